/*
 * Robolectric tests of captcha, password and one-key carrier login, of picking a country code and
 * of resetting a forgotten password, run against the server that ServerRule provides. Users are
 * made through LoginRepository and Repository2 calls rather than screens. The screens are then
 * driven by typing into fields and tapping views by id. Server answers arrive on another thread,
 * so await idles the main looper in 20 ms steps until a condition holds. passSlider reads the
 * latest dialog, so it must follow directly after the tap that shows the puzzle. reset clears the
 * one-key state after every test.
 */
package com.bratetra.smartearth

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.smartearth.activity.MainActivity
import com.bratetra.smartearth.activity.login.ForgetPassWordActivity
import com.bratetra.smartearth.activity.login.LoginMainActivity
import com.bratetra.smartearth.activity.login.OneKeyLoginUtil
import com.bratetra.smartearth.activity.login.SelectCountryActivity
import com.bratetra.smartearth.activity.login.SetPassWordActivity
import com.bratetra.smartearth.bean.body.SetChangePasswordBody
import com.bratetra.smartearth.bean.login.CountryBean
import com.bratetra.smartearth.bean.login.LoginRequestBody
import com.bratetra.smartearth.dialog.BlockPuzzleDialog
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.http2.Repository2
import com.bratetra.smartearth.repository.LoginRepository
import com.bratetra.smartearth.util.UserUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cmic.sso.sdk.auth.AuthnHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** One-key, captcha and password login, the country code, and the password reset. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val server = ServerRule()

    /** No carrier again; the next test's app sets the one-key login up anew. */
    @After
    fun reset() {
        // Both values are static. Without this reset, the token set by
        // oneKeyLoginSendsTheCarrierTokenAndLogsIn would carry over into later tests.
        AuthnHelper.setTestToken(null)
        OneKeyLoginUtil.authnHelper = null
    }

    /** Runs the main looper until [done] holds: the server answers on another thread (10 s at most). */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            // The 20 ms sleep gives the server thread time to answer between looper runs.
            Thread.sleep(20)
        }
        // Checking done once more means a condition that is still false after 10 s fails the test
        // rather than letting it go on quietly.
        assertTrue(done())
    }

    /**
     * A wrong id yields a null view, so setText throws and fails the test.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /** MainActivity, whose pages start the one-key login. */
    private fun mainScreen(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun loginScreen(): LoginMainActivity = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()

    /** Lets go of the puzzle's slider over its gap. */
    private fun passSlider() {
        // One second of main-looper time runs first, so tasks the tap posted within that span have
        // run before the dialog is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val dialog = ShadowDialog.getLatestDialog() as BlockPuzzleDialog
        val track = dialog.findViewById<View>(R.id.fl_puzzle)
        // The gap as a fraction of the block's travel: the gap view's translationX over the track
        // width less the block width. A translationX of 150 on a 400 px track with a 100 px block
        // gives 150 / 300 = 0.5.
        val gap = dialog.findViewById<View>(R.id.v_gap).translationX / (track.width - dialog.findViewById<View>(R.id.v_block).width)
        val bar = dialog.findViewById<SeekBar>(R.id.sb_puzzle)
        // Maps the same fraction onto the seek bar's inner width, starting at its left padding.
        // With 20 px padding on each side and a width of 440, 0.5 gives x = 20 + 0.5 × 400 = 220.
        val x = bar.paddingLeft + gap * (bar.width - bar.paddingLeft - bar.paddingRight)
        // A down and an up at the same x form a release over the gap. After it, the dialog must no
        // longer be showing.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
        }
        assertTrue(!dialog.isShowing)
    }

    /** Checks what every login of a phone ends in: the user cached and MainActivity launched anew. */
    private fun assertLoggedIn(phone: String) {
        // The user id is awaited first because the login answer comes from another thread. Only
        // then are the cached phone and the started intent read.
        await { UserUtil.getUserId() != null }
        assertEquals(phone, UserUtil.getUserMobile())
        val main = nextStarted()!!
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // The MainActivity intent must carry FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    /** A user with a password, made through the app's own API calls. */
    private fun userWithPassword(phone: String, pwd: String) = runBlocking {
        // A REGISTER captcha is requested first so the server holds one for this phone. Its code
        // is then what authorizes setting the password.
        LoginRepository().getVerifyCode(LoginRequestBody().apply { action = "REGISTER"; telOrMail = phone; sendType = "APP" })
        Repository2.Account.setAndChangePassword(SetChangePasswordBody(phone, ServerRule.server.lastCaptcha(phone)!!, pwd))
    }

    @Test
    fun captchaLoginOfANewPhoneAfterTheSliderAndTheTerms() {
        val phone = "13900000051"
        val login = loginScreen()
        login.type(R.id.tv_phone, phone)
        login.tap(R.id.tv_get)
        passSlider()
        // Two waits in order: first the server has stored a captcha, then the success toast is
        // shown.
        await { ServerRule.server.lastCaptcha(phone) != null }
        await { toast() == "验证码已发送" }
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        // The code typed in is the one the server recorded for this phone.
        login.type(R.id.tv_code, ServerRule.server.lastCaptcha(phone)!!)
        login.tap(R.id.tv_login)
        // A tap on login before rb_agree is ticked must be refused with the terms toast.
        await { toast() == "请先同意隐私政策及用户协议" }

        login.tap(R.id.rb_agree)
        login.tap(R.id.tv_login)
        assertLoggedIn(phone)
    }

    @Test
    fun passwordLogin() {
        val phone = "13900000052"
        userWithPassword(phone, "secret52")
        val login = loginScreen()
        // ll_pw switches to password mode, where tv_code takes the password instead of a captcha.
        login.tap(R.id.ll_pw)
        login.type(R.id.tv_phone, phone)
        login.type(R.id.tv_code, "secret52")
        login.tap(R.id.rb_agree)
        login.tap(R.id.tv_login)
        assertLoggedIn(phone)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndLogsNobodyIn() {
        val phone = "13900000053"
        userWithPassword(phone, "secret53")
        val login = loginScreen()
        login.tap(R.id.ll_pw)
        login.type(R.id.tv_phone, phone)
        login.type(R.id.tv_code, "wrong")
        login.tap(R.id.rb_agree)
        login.tap(R.id.tv_login)
        // A wrong password must bring the server's message as a toast, leave no user id cached and
        // start no screen.
        await { toast() == "账号或密码错误" }
        assertNull(UserUtil.getUserId())
        assertNull(nextStarted())
    }

    @Test
    fun oneKeyLoginWithoutCarrierFallsBackToTheLoginScreen() {
        // No token is set here, so the one-key attempt ends by starting the login screen.
        OneKeyLoginUtil.getPhoneNo(mainScreen())
        ShadowLooper.idleMainLooper()
        assertEquals(LoginMainActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun oneKeyLoginSendsTheCarrierTokenAndLogsIn() {
        // With a carrier token set on AuthnHelper, getPhoneNo sends it to the server and the user
        // is logged in.
        AuthnHelper.setTestToken("carrier-token-50")
        OneKeyLoginUtil.getPhoneNo(mainScreen())
        await { UserUtil.getUserId() != null }
        assertNotNull(UserUtil.getUserToken())
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun pickedCountryCodeGoesBackToTheLoginScreen() {
        val login = loginScreen()
        login.tap(R.id.tv_country)
        // tv_country starts the picker for a result. The pending request is read from the login
        // screen's shadow.
        val pick = shadowOf(login).nextStartedActivityForResult
        assertEquals(SelectCountryActivity::class.java.name, pick.intent.component?.className)

        val countries = Robolectric.buildActivity(SelectCountryActivity::class.java, pick.intent).setup().get()
        val list = countries.findViewById<RecyclerView>(R.id.recyclerview)
        // Rows are matched by their zh name. indexOfFirst gives -1 if none matches, and the holder
        // lookup below then fails.
        val position = (list.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as CountryBean).zh == "日本" }
        list.scrollToPosition(position)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ll_code).performClick()
        // Tapping a row's ll_code must finish the picker.
        assertTrue(countries.isFinishing)

        val result = shadowOf(countries)
        // Activities built separately do not pass results to each other, so the picker's result
        // code and intent are delivered to the login screen by hand.
        shadowOf(login).receiveResult(pick.intent, result.resultCode, result.resultIntent)
        // The login screen must now show the picked country's dialling code.
        assertEquals("+81", login.findViewById<TextView>(R.id.tv_country).text.toString())
    }

    @Test
    fun forgottenPasswordIsResetWithACaptchaAndThenLogsIn() {
        val phone = "13900000054"
        val login = loginScreen()
        login.tap(R.id.ll_pw)
        login.tap(R.id.tv_forget)
        // Built from the intent that tv_forget started, so the screen gets whatever extras the
        // login screen passed.
        val forget = Robolectric.buildActivity(ForgetPassWordActivity::class.java, nextStarted()).setup().get()
        forget.type(R.id.tv_phone, phone)
        forget.tap(R.id.tv_get)
        passSlider()
        await { ServerRule.server.lastCaptcha(phone) != null }
        forget.type(R.id.tv_code, ServerRule.server.lastCaptcha(phone)!!)
        // A correct captcha makes tv_next start SetPassWordActivity, whose intent is checked
        // below.
        forget.tap(R.id.tv_next)

        val setIntent = nextStarted()!!
        assertEquals(SetPassWordActivity::class.java.name, setIntent.component?.className)
        val set = Robolectric.buildActivity(SetPassWordActivity::class.java, setIntent).setup().get()
        set.type(R.id.et_pw, "newSecret54")
        set.tap(R.id.tv_confirm)
        await { set.isFinishing }

        // The new password is checked directly through LoginRepository rather than the login
        // screen. A Result.Success shows that the server took the reset.
        val relogin = runBlocking {
            LoginRepository().login(LoginRequestBody().apply { loginAccount = phone; pwd = "newSecret54" })
        }
        assertTrue(relogin is Result.Success)
    }
}
