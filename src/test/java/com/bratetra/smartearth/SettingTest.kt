/*
 * Exercises the settings screen and the screens it opens under Robolectric, with the server from
 * ServerRule. Screens are reached by tapping a row, taking the started intent with nextStarted()
 * and building it with start(), which also checks the target class. profile() reads the account
 * back through MineRepository using the user that logIn cached, so saved edits are checked on the
 * server. The other tests cover the notification row, the cache row and the environment screen.
 */
package com.bratetra.smartearth

import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.bratetra.smartearth.activity.mine.ChangeEnvironmentActivity
import com.bratetra.smartearth.activity.mine.EditInfoActivity
import com.bratetra.smartearth.activity.mine.EditUserNameActivity
import com.bratetra.smartearth.activity.mine.SettingActivity
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.login.AccountBean
import com.bratetra.smartearth.dialog.DeleteDialog
import com.bratetra.smartearth.global.ChangeUrlSetByEnvironment
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.MineRepository
import com.bratetra.smartearth.util.UserUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import java.io.File

/** The settings screen's profile editing, notification row, cache row and environment switch. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @get:Rule
    val server = ServerRule()

    /**
     * The getter fetches the application on each access.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun setting(): SettingActivity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /** The profile that the server holds, read as EditInfoActivity reads it. */
    private fun profile(): AccountBean = (runBlocking {
        MineRepository().getUserInfo(CommonRequestBody().apply { userToken = UserUtil.getUserToken(); userId = UserUtil.getUserId() })
    } as Result.Success).data

    @Test
    fun editInfoSavesTheAreaAndANicknameAndRefusesABadNickname() {
        val user = logIn()
        setting().findViewById<View>(R.id.rl_edit).performClick()
        // start fails first if the tapped row did not open EditInfoActivity.
        val edit = start(nextStarted()!!, EditInfoActivity::class.java)
        // The name shown must match the nickname logIn registered, which shows the profile has
        // loaded.
        waitFor("profile") { edit.findViewById<TextView>(R.id.tv_name).text == user.nickname }
        edit.findViewById<View>(R.id.rl_address).performClick()
        // Confirming the picker unchanged saves its current selection, and the area then shown
        // must equal the server's areaName.
        confirmPicker()
        waitFor("area saved") { toast() == "保存成功" }
        assertEquals(edit.findViewById<TextView>(R.id.tv_address).text.toString(), profile().areaName)
        edit.findViewById<View>(R.id.rl_name).performClick()
        val rename = start(nextStarted()!!, EditUserNameActivity::class.java)
        val field = rename.findViewById<TextView>(R.id.et_name)
        assertEquals(user.nickname, field.text.toString())
        // This nickname must be refused: a toast appears, the screen stays open and the server's
        // nickname is unchanged.
        field.text = "abc_"
        rename.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("用户名格式错误", toast())
        assertFalse(rename.isFinishing)
        assertEquals(user.nickname, profile().account.nickname)
        // A valid name closes the screen once saved and must then read back from the server.
        field.text = "地球人_1"
        rename.findViewById<View>(R.id.tv_save).performClick()
        waitFor("nickname saved") { rename.isFinishing }
        assertEquals("地球人_1", profile().account.nickname)
    }

    /** The started screen is the system's notification settings of this app. */
    private fun assertNotificationSettings(opened: Intent) {
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        assertEquals(app.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun notificationRowOpensTheSystemSettingsAfterAConfirmOnlyWhileEnabled() {
        // The controller is kept so the screen can later be paused and resumed.
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val row = controller.get().findViewById<View>(R.id.rl_notifi)
        row.performClick()
        // The first tap may not start anything yet; it must open a DeleteDialog, and only its
        // confirm opens the system page.
        assertNull(nextStarted())
        val dialog = ShadowDialog.getLatestDialog() as DeleteDialog
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertNotificationSettings(nextStarted()!!)
        // Once notifications are off, pausing and resuming lets the screen read the new state. The
        // next tap must then open the system page directly, without showing the earlier dialog
        // again.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        controller.pause().resume()
        row.performClick()
        assertFalse(dialog.isShowing)
        assertNotificationSettings(nextStarted()!!)
    }

    @Test
    fun cacheRowEmptiesTheCacheAndShowsZero() {
        // A 4096-byte file under the cache dir makes the cache label nonzero before the row is
        // tapped.
        File(app.cacheDir, "tiles").apply { mkdirs() }.resolve("t.bin").writeBytes(ByteArray(4096))
        val screen = setting()
        val label = screen.findViewById<TextView>(R.id.tv_cache)
        assertNotEquals("0K", label.text.toString())
        screen.findViewById<View>(R.id.rl_cache).performClick()
        assertEquals("0K", label.text.toString())
        // An empty listing means the tiles directory itself was removed too.
        assertTrue(app.cacheDir.listFiles()!!.isEmpty())
    }

    @Test
    fun environmentScreenStoresItsUrlAndStageAndEmptyFieldsFallBackToTheShippedOnes() {
        val screen = setting()
        // Each call opens the environment screen anew from the settings row, fills both fields and
        // saves; saving must finish the screen.
        fun save(url: String, stage: String) {
            screen.findViewById<View>(R.id.rl_change_enviro).performClick()
            val env = start(nextStarted()!!, ChangeEnvironmentActivity::class.java)
            val views = env.findViewById<ViewGroup>(android.R.id.content).touchables
            // Destructuring takes the first two EditTexts in view-tree order, so the URL field
            // must come before the stage field.
            val (urlField, stageField) = views.filterIsInstance<EditText>()
            urlField.setText(url)
            stageField.setText(stage)
            // single() fails unless the screen has exactly one Button.
            views.filterIsInstance<Button>().single().performClick()
            assertTrue(env.isFinishing)
        }
        save("http://localhost:9000/", "TEST")
        assertEquals("http://localhost:9000/", ChangeUrlSetByEnvironment.baseUrl)
        assertEquals("TEST", ChangeUrlSetByEnvironment.xStage)
        // Empty fields make both settings fall back to the values in the app's string resources.
        save("", "")
        assertEquals(app.getString(R.string.server_base_url), ChangeUrlSetByEnvironment.baseUrl)
        assertEquals(app.getString(R.string.server_x_stage), ChangeUrlSetByEnvironment.xStage)
    }
}
