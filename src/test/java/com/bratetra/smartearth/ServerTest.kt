/*
 * Calls the app's repositories against the in-process server with no UI involved. The first test
 * registers through a verify code, posts a comment with the returned user and token, then reads
 * the content's comments back to find it. The second posts without any user or token and expects
 * an error result.
 */
package com.bratetra.smartearth

import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.login.LoginRequestBody
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.repository.LoginRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's repositories against the server stand-in: state changes round-trip. */
@RunWith(RobolectricTestRunner::class)
class ServerTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun commentPostedThroughTheApiIsThenListed() = runBlocking {
        val login = LoginRepository()
        // lastCaptcha returns the code the server issued for this phone, so register can pass it
        // without reading a message.
        val phone = "13800000001"
        login.getVerifyCode(LoginRequestBody().apply { action = "REGISTER"; telOrMail = phone; sendType = "APP" })
        val user = (login.register(LoginRequestBody().apply {
            telOrMail = phone; captcha = ServerRule.server.lastCaptcha(phone)
        }) as Result.Success).data
        val home = HomeRepository()
        // nanoTime keeps the text unique, so first finds this run's comment even when content 1
        // already has others.
        val text = "round trip ${System.nanoTime()}"
        val posted = home.comment(CommonRequestBody().apply {
            contentId = 1L; content = text; userId = user.userId; userToken = user.tokenInfo?.accessToken
        })
        assertTrue(posted is Result.Success)

        val page = home.getAllCommentList(CommonRequestBody().apply { contentId = 1L; pn = 1; ps = 10 })
        val items = (page as Result.Success).data.items!!
        assertEquals(text, items.first { it.content == text }.content)
    }

    @Test
    fun commentWithoutTokenIsRefusedAsNotLoggedIn() = runBlocking {
        // No userId or userToken is set; only the Error type of the result is checked.
        val posted = HomeRepository().comment(CommonRequestBody().apply { contentId = 1L; content = "x" })
        assertTrue(posted is Result.Error)
    }
}
