/*
 * Checks that the comment entry on DiscussActivity runs only for a logged-in user. tapCommentEntry
 * builds the screen with subject "sub1", taps the comment view through its data binding and
 * advances the looper one second. Logged out, no CommentBottomDialog may appear and
 * LoginMainActivity must be started. Logged in, the sheet must show.
 */
package com.bratetra.smartearth

import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bratetra.smartearth.activity.login.LoginMainActivity
import com.bratetra.smartearth.activity.topic.DiscussActivity
import com.bratetra.smartearth.bean.login.LoginBean
import com.bratetra.smartearth.bean.login.TokenInfo
import com.bratetra.smartearth.databinding.ActivityDiscussBinding
import com.bratetra.smartearth.dialog.CommentBottomDialog
import com.bratetra.smartearth.util.UserUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.util.concurrent.TimeUnit

/** The woven @CheckLogin guard: the discussion's comment entry needs a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class LoginGuardTest {
    @get:Rule
    val server = ServerRule()

    private fun tapCommentEntry() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            DiscussActivity::class.java,
            Intent(app, DiscussActivity::class.java).putExtra("subjectId", "sub1")
        ).setup().get()
        // getBinding returns a binding only for the root view it was bound to, which is the first
        // child of the content frame.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        DataBindingUtil.getBinding<ActivityDiscussBinding>(root)!!.comment.tvComment.performClick()
        // Advancing one second runs any delayed work the click posted before the assertions look.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun guardedActionWhileLoggedOutDoesNotRunAndStartsLogin() {
        tapCommentEntry()
        // An `is` check also passes when no dialog was shown at all.
        assertFalse(ShadowDialog.getLatestDialog() is CommentBottomDialog)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginMainActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun guardedActionWhileLoggedInRuns() {
        // No server login happens here: a user cached locally, with any token, is enough for the
        // entry to open.
        UserUtil.cacheUser(LoginBean().apply {
            userId = "u1"; nickname = "tester"; tokenInfo = TokenInfo().apply { accessToken = "t" }
        })
        tapCommentEntry()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is CommentBottomDialog && dialog.isShowing)
    }
}
