/*
 * Drives LaunchActivity under Robolectric and checks where the splash leads: with privacy not yet
 * accepted, a PrivacyDialog holds navigation until it is agreed to; then it leads to GuideActivity
 * on a first install, to MainActivity on later starts, and to SpecialTopicActivity for a VIEW
 * intent carrying a subject link. Each test sets the cached flags through CacheUtil, builds the
 * splash with splash(), idles the main looper four seconds so delayed work runs, and then reads
 * the next started intent. The config test instead polls Hawk on the wall clock, because those
 * values appear without the looper being idled.
 */
package com.bratetra.smartearth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.bratetra.smartearth.activity.GuideActivity
import com.bratetra.smartearth.activity.LaunchActivity
import com.bratetra.smartearth.activity.MainActivity
import com.bratetra.smartearth.activity.topic.SpecialTopicActivity
import com.bratetra.smartearth.dialog.PrivacyDialog
import com.bratetra.smartearth.util.CacheUtil
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The splash, the privacy terms, the system configs, the guide and the wake-up route. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Kotlin puts the annotation on the getter, so JUnit finds the rule through a public method
     * and applies it around each test.
     */
    @get:Rule
    val server = ServerRule()

    /**
     * With no intent, Robolectric builds the activity with its default launch intent; setup()
     * takes it through create, start and resume before it is returned.
     */
    private fun splash(intent: Intent? = null): Activity {
        val controller = if (intent == null) Robolectric.buildActivity(LaunchActivity::class.java)
        else Robolectric.buildActivity(LaunchActivity::class.java, intent)
        return controller.setup().get()
    }

    @Test
    fun privacyNotAcceptedShowsDialogAndAcceptingLetsTheSplashGoOn() {
        splash()
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PrivacyDialog && dialog.isShowing)
        // Nothing may be started while the dialog is up.
        assertNull(nextStarted())

        // Only the first-install flag is still unset, so agreeing must lead to the guide and not
        // to the main screen.
        dialog.findViewById<TextView>(R.id.tv_agree).performClick()
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertTrue(CacheUtil.isPrivacyAccepted())
        assertEquals(GuideActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun firstInstallGoesThroughTheGuideToMain() {
        CacheUtil.cachePrivacyAccepted()
        splash()
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        val guideIntent = nextStarted()!!
        assertEquals(GuideActivity::class.java.name, guideIntent.component?.className)

        // The guide is built from the very intent the splash sent, so any extras it carries reach
        // it.
        val guide = Robolectric.buildActivity(GuideActivity::class.java, guideIntent).setup().get()
        guide.findViewById<TextView>(R.id.tv_skip).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        // Only checks that MainActivity gets through setup without throwing.
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @Test
    fun laterStartsGoStraightToMain() {
        CacheUtil.cachePrivacyAccepted()
        CacheUtil.cacheFirstInStall()
        val launch = splash()
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        // The splash finishes itself once it hands over to the main screen.
        assertTrue(launch.isFinishing)
    }

    @Test
    fun systemConfigsFromTheServerAreStored() {
        CacheUtil.cachePrivacyAccepted()
        splash()
        // Expected values come from the test resource data.json as a map from config id to value.
        val configs = JsonParser.parseString(javaClass.getResource("/data.json")!!.readText())
            .asJsonObject.getAsJsonArray("configs").associate {
                it.asJsonObject["id"].asString to it.asJsonObject["value"].asString
            }
        // Polls every 50 ms for at most 10 s, keyed on CONTENT_INFO_SHOW alone, so the other three
        // keys must be stored no later than it; on timeout the asserts below fail on the mismatch.
        val deadline = System.currentTimeMillis() + 10_000
        while (Hawk.get<String>("CONTENT_INFO_SHOW") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        // The SUBJECT_SERIES_BEACHINA config is expected under the Hawk key SUBJECT_ID, not under
        // its own id.
        assertEquals(configs["SUBJECT_SERIES_BEACHINA"], Hawk.get<String>("SUBJECT_ID"))
        assertEquals(configs["SUBJECT_SHARE_H5_URL"], Hawk.get<String>("SUBJECT_SHARE_H5_URL"))
        assertEquals(configs["CONTENT_SHARE_H5_URL"], Hawk.get<String>("CONTENT_SHARE_H5_URL"))
        assertEquals(configs["CONTENT_INFO_SHOW"], Hawk.get<String>("CONTENT_INFO_SHOW"))
    }

    @Test
    fun wakeUpDataForASubjectOpensTheSubjectScreen() {
        CacheUtil.cachePrivacyAccepted()
        CacheUtil.cacheFirstInStall()
        // appendQueryParameter URL-encodes the JSON, and the splash must decode it to read the
        // page and id.
        val data = Uri.parse("smartearth://open").buildUpon()
            .appendQueryParameter("data", """{"page":"special","id":"sub1"}""").build()
        splash(Intent(Intent.ACTION_VIEW, data))
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        val next = nextStarted()!!
        assertEquals(SpecialTopicActivity::class.java.name, next.component?.className)
        assertEquals("sub1", next.getStringExtra("subjectId"))

        // A subject link without an id still opens the main screen.
        val noId = data.buildUpon().clearQuery().appendQueryParameter("data", """{"page":"special"}""").build()
        // clearQuery drops the first data parameter; without it the link would carry two data
        // parameters.
        splash(Intent(Intent.ACTION_VIEW, noId))
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component?.className)
    }
}
