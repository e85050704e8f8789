package com.bratetra.smartearth

import com.bratetra.smartearth.util.CacheUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstInstallAndPrivacyFlagsPersistOnceSet() {
        assertTrue(CacheUtil.isFirstInstall())
        assertFalse(CacheUtil.isPrivacyAccepted())
        CacheUtil.cacheFirstInStall()
        CacheUtil.cachePrivacyAccepted()
        assertFalse(CacheUtil.isFirstInstall())
        assertTrue(CacheUtil.isPrivacyAccepted())
    }
}
