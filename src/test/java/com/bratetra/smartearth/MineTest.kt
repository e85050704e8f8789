/*
 * Robolectric tests of MainActivity's Mine page and the screens it opens: favourites and history,
 * feedback, help, messages, account safety with setting and changing a password, settings and
 * logout, and contacts. Tests reach the page through MainActivity's single MineFragment. Its
 * header and entry list are rows of one RecyclerView, read with mineHeader and mineEntry. Server
 * state is prepared inside runBlocking with HomeRepository, LoginRepository and Repository2 calls.
 * Results are checked on screen and again through direct repository calls or the rows the server
 * stored. captchaStep covers the phone, puzzle and captcha steps that setting and changing a
 * password share, and returns the intent of the next screen.
 */
package com.bratetra.smartearth

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.smartearth.activity.CommonWebViewActivity
import com.bratetra.smartearth.activity.HelpActivity
import com.bratetra.smartearth.activity.MainActivity
import com.bratetra.smartearth.activity.login.ChangePasswordActivity
import com.bratetra.smartearth.activity.login.LoginMainActivity
import com.bratetra.smartearth.activity.login.MobileCaptchaInputActivity
import com.bratetra.smartearth.activity.login.SetPassWordActivity
import com.bratetra.smartearth.activity.mine.AccountSafetyActivity
import com.bratetra.smartearth.activity.mine.ContactActivity
import com.bratetra.smartearth.activity.mine.MessageActivity
import com.bratetra.smartearth.activity.mine.SettingActivity
import com.bratetra.smartearth.activity.mine.SuggestionAndReportActivity
import com.bratetra.smartearth.activity.mine.TravelHistoryCollectActivity
import com.bratetra.smartearth.adapter.industry_info.IndustryListAdapter
import com.bratetra.smartearth.adapter.mine.MineListAdapter
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.body.SetChangePasswordBody
import com.bratetra.smartearth.bean.login.LoginRequestBody
import com.bratetra.smartearth.dialog.BlockPuzzleDialog
import com.bratetra.smartearth.dialog.DeleteDialog
import com.bratetra.smartearth.dialog.LogoutDialog
import com.bratetra.smartearth.fragment.MineFragment
import com.bratetra.smartearth.global.Constant
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.http2.Repository2
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.repository.LoginRepository
import com.bratetra.smartearth.util.UserUtil
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.orhanobut.hawk.Hawk
import com.tbruyelle.rxpermissions2.RxPermissionsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** The Mine page, favourites and history, feedback, help, account safety (set / change password) and logout. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    @get:Rule
    val server = ServerRule()

    /**
     * A getter, so each use returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()


    /**
     * Returns the repository's Result. Tests use Success or Error to tell which password the
     * server now accepts.
     */
    private fun passwordLogin(phone: String, pwd: String) = runBlocking {
        LoginRepository().login(LoginRequestBody().apply { loginAccount = phone; this.pwd = pwd })
    }

    /** The header of the Mine page, or the row at position. */
    private fun mineHeader(main: MainActivity, position: Int = 0): View {
        // single() fails if MainActivity holds no MineFragment or more than one.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // 100 ms of looper time lets posted binding work finish, so the holder lookup does not
        // return null for an unbound row.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return mine.binding.recyclerview.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the row named name in the Mine page's entry list. */
    private fun mineEntry(main: MainActivity, name: String) {
        // The entries are a nested RecyclerView, rv_bottom, inside the row at position 1.
        // indexOfFirst gives -1 for an unknown name, and the holder lookup then fails.
        val rows = mineHeader(main, 1).findViewById<RecyclerView>(R.id.rv_bottom)
        val at = (rows.adapter as MineListAdapter).data.indexOfFirst { it.typeName == name }
        rows.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
    }

    /** The content ids that a favourites / history screen lists. */
    private fun listed(screen: TravelHistoryCollectActivity): List<Long> =
        (screen.findViewById<RecyclerView>(R.id.recyclerview).adapter as IndustryListAdapter).data.map { it.contentId }.sorted()

    /** Phone, slider puzzle and the captcha that the server sent (or, wrong, another): on to the password screen. */
    private fun captchaStep(safety: AccountSafetyActivity, row: Int, phone: String, wrong: Boolean = false): Intent {
        // Clicking before the row is VISIBLE could hit a hidden view, so the step waits for it
        // first.
        waitFor("password row") { safety.findViewById<View>(row).visibility == View.VISIBLE }
        safety.findViewById<View>(row).performClick()
        val input = start(nextStarted()!!, MobileCaptchaInputActivity::class.java)
        input.findViewById<TextView>(R.id.tv_phone).text = phone
        input.findViewById<View>(R.id.tv_get).performClick()
        val puzzle = ShadowDialog.getLatestDialog() as BlockPuzzleDialog
        // gapFraction is read by reflection as a declared field of the dialog. The slider can then
        // be set without measuring the puzzle's views.
        val gap = BlockPuzzleDialog::class.java.getDeclaredField("gapFraction").apply { isAccessible = true }
        val bar = puzzle.findViewById<SeekBar>(R.id.sb_puzzle)
        // The fraction becomes a progress value. With a max of 100 and a gapFraction of 0.37, the
        // progress is round(37.0) = 37.
        bar.progress = Math.round(gap.getFloat(puzzle) * bar.max)
        // Calling the listener's onStopTrackingTouch by hand stands for the finger leaving the bar
        // after the progress was set.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        waitFor("captcha") { ServerRule.server.lastCaptcha(phone) != null }
        val code = ServerRule.server.lastCaptcha(phone)!!
        // A wrong code is the sent one plus one, kept to six digits. "123456" gives "123457", and
        // "999999" gives (999999 + 1) % 1000000 = 0, written "000000". Either way it differs from
        // the sent code.
        input.findViewById<TextView>(R.id.et_captcha).text = if (wrong) "%06d".format((code.toInt() + 1) % 1_000_000) else code
        input.findViewById<View>(R.id.tv_next).performClick()
        // The intent the next button started. The caller builds it into the set or change password
        // screen.
        return nextStarted()!!
    }

    @Test
    fun loggedOutNameTapStartsLogin() {
        // With READ_PHONE_STATE granted, the name tap reaches the login screen after one second of
        // looper time.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val name = mineHeader(main).findViewById<TextView>(R.id.tv_user_name)
        // lay_not_logged_in is the name shown while no user is logged in.
        assertEquals(main.getString(R.string.lay_not_logged_in), name.text.toString())
        name.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(LoginMainActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun loggedOutNameTapWithThePhonePermissionRefusedStartsLogin() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No permission is granted here, so the tap leaves a pending request.
        mineHeader(main).findViewById<TextView>(R.id.tv_user_name).performClick()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        (mine.childFragmentManager.findFragmentByTag("RxPermissionsFragment") as RxPermissionsFragment)
            .onRequestPermissionsResult(42, arrayOf(Manifest.permission.READ_PHONE_STATE), intArrayOf(PackageManager.PERMISSION_DENIED))
        // After the denial is delivered straight to RxPermissionsFragment, idling runs the
        // fragment's reaction: the toast, and still the login screen.
        ShadowLooper.idleMainLooper()
        assertEquals("拒绝权限将无法获取你的手机号，您需手动填写手机号！", toast())
        assertEquals(LoginMainActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun loggedInMineShowsTheUserAndTheCountsFromTheServer() {
        // One favourite and two viewed items are recorded before MainActivity is built, so the
        // header must come to read 1 and 2.
        val user = logIn("13900000101")
        runBlocking {
            val home = HomeRepository()
            home.commentFave(CommonRequestBody().apply { contentId = 1L; positive = true })
            home.contentView(CommonRequestBody().apply { contentIds = listOf(1L, 2L) })
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The wait is on the history count of 2. The name and the favourite count of 1 are checked
        // once it has arrived.
        waitFor("counts") { mineHeader(main).findViewById<TextView>(R.id.tv_history_count).text == "2" }
        val header = mineHeader(main)
        assertEquals(user.nickname, header.findViewById<TextView>(R.id.tv_user_name).text.toString())
        assertEquals("1", header.findViewById<TextView>(R.id.tv_collect_count).text.toString())
    }

    @Test
    fun loggedInMessageRowOpensTheMessages() {
        logIn("13900000105")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        mineHeader(main).findViewById<View>(R.id.ll_msg).performClick()
        assertEquals(MessageActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun countRowsListTheFavesAndTheHistoryWhichClearsOnTheServer() {
        logIn()
        runBlocking {
            val home = HomeRepository()
            // Content 3 is faved while 1 and 2 are viewed. The favourites list must hold only 3,
            // and the history only 1 and 2.
            home.commentFave(CommonRequestBody().apply { contentId = 3L; positive = true })
            home.contentView(CommonRequestBody().apply { contentIds = listOf(1L, 2L) })
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        mineHeader(main).findViewById<View>(R.id.ll_collect).performClick()
        val faves = start(nextStarted()!!, TravelHistoryCollectActivity::class.java)
        waitFor("favourites") { listed(faves) == listOf(3L) }
        // On the favourites screen ll_right_extra_one is hidden. On the history screen the same
        // view clears the list.
        assertEquals(View.GONE, faves.findViewById<View>(R.id.ll_right_extra_one).visibility)
        mineHeader(main).findViewById<View>(R.id.ll_history).performClick()
        val history = start(nextStarted()!!, TravelHistoryCollectActivity::class.java)
        waitFor("history") { listed(history) == listOf(1L, 2L) }
        history.findViewById<View>(R.id.ll_right_extra_one).performClick()
        (ShadowDialog.getLatestDialog() as DeleteDialog).findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("history cleared") { listed(history).isEmpty() }
        // The server is asked again directly for page 1 of size 10, showing that the clear reached
        // it and not only the screen.
        val left = runBlocking { HomeRepository().getTravelHistory(CommonRequestBody().apply { pn = 1; ps = 10 }) }
        assertTrue((left as Result.Success).data.items.isEmpty())
    }

    @Test
    fun feedbackEntrySendsTheTypeTextAndTheUploadedPicture() {
        val user = logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        mineEntry(main, "意见反馈")
        val screen = start(nextStarted()!!, SuggestionAndReportActivity::class.java)
        // rl_type opens a picker. Accepting its preselection is expected to store feedbackType
        // "1", as checked below.
        screen.findViewById<View>(R.id.rl_type).performClick()
        confirmPicker()
        screen.findViewById<TextView>(R.id.ed_content).text = "地图加载慢"
        // Position 0 of the picture grid opens the picture selector. Its result is delivered below
        // through PictureSelectionConfig.listener with a three-byte file from the cache dir.
        screen.findViewById<RecyclerView>(R.id.recyclerview).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val shot = File(app.cacheDir, "shot.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = shot.path; mimeType = "image/png" }))
        screen.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("feedback sent") { screen.isFinishing }
        assertEquals("反馈成功", toast())
        // single() picks this user's one stored row. Its pictures array must hold one URL ending
        // with the uploaded file's name.
        val sent = ServerRule.server.rows("feedback").single { it["userId"].asString == user.userId }
        assertEquals("1", sent["feedbackType"].asString)
        assertEquals("地图加载慢", sent["description"].asString)
        val url = sent["pictures"].asJsonArray.single().asString
        assertTrue(url, url.endsWith("/shot.png"))
    }

    @Test
    fun helpEntryOpensTheManualAndTheSite() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        mineEntry(main, "在线帮助")
        val help = start(nextStarted()!!, HelpActivity::class.java)
        // Each row must open CommonWebViewActivity with its URL in the "url" extra. The page's
        // WebView then loads that URL with "?id=0" appended.
        for ((row, url) in listOf(R.id.tvHelp to "https://api-dev.example/statics/server/userManual/index.html",
                R.id.tvSite to "https://engine.example/")) {
            help.findViewById<View>(row).performClick()
            val web = nextStarted()!!
            assertEquals(CommonWebViewActivity::class.java.name, web.component?.className)
            assertEquals(url, web.getStringExtra("url"))
            val page = start(web, CommonWebViewActivity::class.java)
            assertEquals("$url?id=0", shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        }
    }

    @Test
    fun drawerMineRowShowsTheMinePageAndSettingRowOpensSettings() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The drawer is opened first so that its rlMine row can be tapped.
        main.openDrawer()
        main.binding.rlMine.performClick()
        ShadowLooper.idleMainLooper()
        // instantiateItem returns the fragment the pager already holds for its current position,
        // so the check reads which page is showing.
        val page = main.binding.viewPager.adapter!!.instantiateItem(main.binding.viewPager, main.binding.viewPager.currentItem)
        assertTrue(page is MineFragment)
        // Choosing Mine must also close the drawer on the left side.
        assertFalse(main.binding.drawerLayout.isDrawerOpen(Gravity.LEFT))
        main.binding.llSetting.performClick()
        assertEquals(SettingActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun passwordSetThroughAccountSafetyThenLogsIn() {
        val phone = "13900000102"
        logIn(phone)
        val safety = Robolectric.buildActivity(AccountSafetyActivity::class.java).setup().get()
        // captchaStep opens the set-password screen through the rl_pw row with the real captcha.
        val setPw = start(captchaStep(safety, R.id.rl_pw, phone), SetPassWordActivity::class.java)
        setPw.findViewById<TextView>(R.id.et_pw).text = "secret1"
        setPw.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("password set") { setPw.isFinishing }
        // The password counts as set only if the server now accepts it for login.
        assertTrue(passwordLogin(phone, "secret1") is Result.Success)
    }

    @Test
    fun passwordChangedThroughAccountSafetyThenLogsIn() {
        val phone = "13900000103"
        logIn(phone)
        // An old password is set through the API first, so the change half of the flow has a
        // password to replace.
        runBlocking {
            LoginRepository().getVerifyCode(LoginRequestBody().apply { action = "REGISTER"; telOrMail = phone; sendType = "APP" })
            Repository2.Account.setAndChangePassword(SetChangePasswordBody(phone, ServerRule.server.lastCaptcha(phone)!!, "old111"))
        }
        val safety = Robolectric.buildActivity(AccountSafetyActivity::class.java).setup().get()
        val change = start(captchaStep(safety, R.id.rl_change_password, phone), ChangePasswordActivity::class.java)
        change.findViewById<TextView>(R.id.et_new_pass_word).text = "new222"
        change.findViewById<TextView>(R.id.et_confirm_password).text = "new222"
        change.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("password changed") { change.isFinishing }
        assertTrue(passwordLogin(phone, "new222") is Result.Success)
        // The old password must now be refused.
        assertTrue(passwordLogin(phone, "old111") is Result.Error)
    }

    @Test
    fun refusedCaptchaKeepsTheSetAndTheChangePasswordScreensOpen() {
        val phone = "13900000106"
        logIn(phone)
        // wrong = true sends a code the server did not issue. The set screen must stay open with
        // the refusal toast.
        val setPw = start(captchaStep(Robolectric.buildActivity(AccountSafetyActivity::class.java).setup().get(),
            R.id.rl_pw, phone, wrong = true), SetPassWordActivity::class.java)
        setPw.findViewById<TextView>(R.id.et_pw).text = "secret1"
        setPw.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("refused set") { toast() == "验证码错误或已过期" }
        assertFalse(setPw.isFinishing)
        // The refused set must leave the account without that password.
        assertTrue(passwordLogin(phone, "secret1") is Result.Error)
        // A password is then set through the API for the change half of the test.
        runBlocking {
            LoginRepository().getVerifyCode(LoginRequestBody().apply { action = "REGISTER"; telOrMail = phone; sendType = "APP" })
            Repository2.Account.setAndChangePassword(SetChangePasswordBody(phone, ServerRule.server.lastCaptcha(phone)!!, "old111"))
        }
        // Resetting the toasts means the wait below sees a new refusal and not the one already
        // shown.
        ShadowToast.reset()
        val change = start(captchaStep(Robolectric.buildActivity(AccountSafetyActivity::class.java).setup().get(),
            R.id.rl_change_password, phone, wrong = true), ChangePasswordActivity::class.java)
        change.findViewById<TextView>(R.id.et_new_pass_word).text = "new222"
        change.findViewById<TextView>(R.id.et_confirm_password).text = "new222"
        change.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("refused change") { toast() == "验证码错误或已过期" }
        assertFalse(change.isFinishing)
        // The refused change must leave the old password working.
        assertTrue(passwordLogin(phone, "old111") is Result.Success)
    }

    @Test
    fun logoutClearsTheUserAndRelaunchesMain() {
        val user = logIn("13900000104")
        // The controller is kept so that the same MainActivity can receive the relaunch intent
        // later.
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(user.nickname, mainController.get().binding.tvName.text.toString())
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.tv_login_out).performClick()
        val dialog = ShadowDialog.getLatestDialog() as LogoutDialog
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("logout") { setting.isFinishing }
        assertNull(UserUtil.getLoginInfo())
        // REG_STATUS is read with a default of 1, so a result of 0 shows that logout stored 0
        // rather than leaving the key absent.
        assertEquals(0, Hawk.get(Constant.REG_STATUS, 1))
        val relaunch = nextStarted()!!
        assertEquals(MainActivity::class.java.name, relaunch.component?.className)
        // newIntent followed by resume hands the relaunch to the existing activity. Its name must
        // then read main_not_logged_in.
        mainController.newIntent(relaunch).resume()
        assertEquals(setting.getString(R.string.main_not_logged_in), mainController.get().binding.tvName.text.toString())
    }

    @Test
    fun contactScreenListsTheOfficesOfTheFirstRegion() {
        val contact = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        // Both lists are read right after setup with no waiting, so they must be filled by then,
        // each with more than one item.
        val regions = contact.findViewById<RecyclerView>(R.id.rvRegion).adapter!!
        val offices = contact.findViewById<RecyclerView>(R.id.rvOffice).adapter!!
        assertTrue(regions.itemCount > 1)
        assertTrue(offices.itemCount > 1)
    }
}
