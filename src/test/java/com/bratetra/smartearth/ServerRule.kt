package com.bratetra.smartearth

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.bratetra.smartearth.bean.login.LoginBean
import com.bratetra.smartearth.bean.login.LoginRequestBody
import com.bratetra.smartearth.dialog.CommentBottomDialog
import com.bratetra.smartearth.global.ChangeUrlSetByEnvironment
import com.bratetra.smartearth.global.Constant
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.LoginRepository
import com.bratetra.smartearth.util.UserUtil
import com.bratetra.smartearth.stubserver.StubServer
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Points the app's server setting at the server stand-in, which runs in-process on a free port,
 * one for the whole test run: the app's HTTP clients are singletons built on first use.
 */
class ServerRule : ExternalResource() {
    companion object {
        /**
         * Port 0 lets the system choose a free port. The lazy start means the server starts on
         * first use and is shared by every test class.
         */
        val server: StubServer by lazy { StubServer.start(0) }
    }

    override fun before() {
        // This is written before every test, not once, because each test's app starts with its own
        // Hawk storage.
        Hawk.put(ChangeUrlSetByEnvironment.KEY_BASE_URL, "http://127.0.0.1:${server.port()}/")
    }
}

/** Runs the main looper until done holds (the server answers on other threads), at most 15 s. */
fun waitFor(what: String, done: () -> Boolean) {
    // When time runs out, check throws with the awaited step's name, unlike the silent 10 s wait
    // in LoginTest.
    val deadline = System.currentTimeMillis() + 15_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
    // One more idle runs whatever the finishing step posted.
    ShadowLooper.idleMainLooper()
}

/** Captcha login through the app's repository, then cached as the login screen does. */
fun logIn(phone: String = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')): LoginBean = runBlocking {
    val repo = LoginRepository()
    repo.getVerifyCode(LoginRequestBody().apply { action = "REGISTER"; telOrMail = phone; sendType = "APP" })
    // The cast throws if registration returns anything but Result.Success.
    val user = (repo.register(LoginRequestBody().apply {
        telOrMail = phone; captcha = ServerRule.server.lastCaptcha(phone)
    }) as Result.Success).data
    UserUtil.cacheUser(user)
    // REG_STATUS 1 marks the user as logged in, as the login screen does.
    Hawk.put(Constant.REG_STATUS, 1)
    user
}

/** The next screen that was started and not yet taken. */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Creates, starts and resumes the screen that intent names, after checking that it names type. */
fun <T : Activity> start(intent: Intent, type: Class<T>): T {
    assertEquals(type.name, intent.component?.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The text of the latest toast (MyToastUtil shows it in its own view). */
fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** Taps the confirm button of the options picker that shows (the picker's only Button). */
fun confirmPicker() = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).touchables
    .filterIsInstance<Button>().single().performClick()

/** Writes the text in the comment sheet that the tap opened and sends it. */
fun send(text: String) {
    val sheet = ShadowDialog.getLatestDialog() as CommentBottomDialog
    sheet.findViewById<TextView>(R.id.et_content)!!.text = text
    sheet.findViewById<TextView>(R.id.tv_send)!!.performClick()
}
