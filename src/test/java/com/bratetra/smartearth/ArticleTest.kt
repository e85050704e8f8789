/*
 * Robolectric tests that drive the article detail screen against the server held by ServerRule.
 * Each test logs in, seeds or opens an article by id, and checks both the screen and what the
 * server then holds. The helpers read the server back through the repositories, so the assertions
 * cover the stored state and not only the views. The tests wait on loads with waitFor before they
 * touch views that depend on them.
 */
package com.bratetra.smartearth

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.smartearth.activity.information.ArticleDetailActivity
import com.bratetra.smartearth.activity.mine.SuggestionAndReportActivity
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.dialog.DeleteDialog
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.repository.VideoRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.runBlocking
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

/** An article's own jobs: delete an own comment, like and favourite, report. */
@RunWith(RobolectricTestRunner::class)
class ArticleTest {
    @get:Rule
    val server = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Opens the article screen with an IndustryItem extra under "content" that carries the id and
     * type 1, and takes the screen through setup so its views and first requests exist.
     */
    private fun article(id: Long): ArticleDetailActivity = Robolectric.buildActivity(ArticleDetailActivity::class.java,
        Intent(app, ArticleDetailActivity::class.java).putExtra("content", IndustryItem().apply { contentId = id; type = 1 })
    ).setup().get()

    /**
     * Reads up to 50 comments of the article straight from the server; the cast fails the test if
     * the call errors.
     */
    private fun serverComments(id: Long) = runBlocking {
        (HomeRepository().getAllCommentList(CommonRequestBody().apply { contentId = id; pn = 1; ps = 50 }) as Result.Success).data.items!!.map { it.content }
    }

    /** The viewer's {liked, faved} of an article, read back as the article screen reads it. */
    private fun action(id: Long) = runBlocking {
        (VideoRepository().getVideoDetail(CommonRequestBody().apply { contentId = id }) as Result.Success).data.action!!
    }

    /**
     * Compares the resource that an image view's drawable was created from, and gives false when
     * the view has no drawable.
     */
    private fun shows(view: ImageView, image: Int) = view.drawable?.let { shadowOf(it).createdFromResId } == image

    @Test
    fun ownCommentDeleteAsksFirstAndConfirmRemovesItFromTheServer() {
        logIn()
        // The comment is created through the repository before the screen opens, so the screen
        // gets it from the server's list.
        runBlocking { HomeRepository().comment(CommonRequestBody().apply { contentId = 12L; content = "mine"; categoryType = 1 }) }
        val list = article(12L).findViewById<RecyclerView>(R.id.recyclerview)
        @Suppress("UNCHECKED_CAST")
        val comments = list.adapter as BaseQuickAdapter<CommentDetail, *>
        waitFor("the comment") { comments.data.any { it.content == "mine" } }
        // Measuring and laying out the list creates its view holders, so the delete icon can be
        // found and clicked.
        list.run { measure(0, 0); layout(0, 0, 1080, 4000) }
        val delete = list.findViewHolderForAdapterPosition(comments.data.indexOfFirst { it.content == "mine" })!!
            .itemView.findViewById<View>(R.id.iv_delete)
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        (ShadowDialog.getLatestDialog() as DeleteDialog).findViewById<View>(R.id.tv_cancel).performClick()
        // Cancel must leave the comment on the server; only the confirm in the second dialog
        // deletes it.
        assertTrue("mine" in serverComments(12L))
        delete.performClick()
        (ShadowDialog.getLatestDialog() as DeleteDialog).findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("the list without it") { comments.data.none { it.content == "mine" } }
        assertFalse("mine" in serverComments(12L))
    }

    @Test
    fun likeAndFavouriteIconsShowTheServerStateAndEachTapTogglesIt() {
        logIn()
        runBlocking {
            // Both marks are set before the screen opens, so the first icons must come from the
            // server's answer.
            HomeRepository().commentLike(CommonRequestBody().apply { contentId = 13L; positive = true })
            HomeRepository().commentFave(CommonRequestBody().apply { contentId = 13L; positive = true })
        }
        val detail = article(13L)
        val like = detail.findViewById<ImageView>(R.id.iv_like)
        val fave = detail.findViewById<ImageView>(R.id.iv_collect)
        waitFor("the server's state") { shows(like, R.mipmap.liked) && shows(fave, R.mipmap.keeped) }
        // The first pass taps both marks off and the second taps them back on; after each pass the
        // icons and the server's liked and faved values must agree.
        for (on in listOf(false, true)) {
            detail.findViewById<View>(R.id.rl_like).performClick()
            detail.findViewById<View>(R.id.rl_collect).performClick()
            waitFor("icons $on") { shows(like, if (on) R.mipmap.liked else R.mipmap.like) && shows(fave, if (on) R.mipmap.keeped else R.mipmap.keep) }
            assertEquals(listOf(on, on), action(13L).run { listOf(liked, faved) })
        }
    }

    @Test
    fun reportFromTheTitleBarReachesTheServerForThisArticle() {
        logIn()
        article(14L).findViewById<View>(R.id.ll_right_extra_one).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.ll_root).performClick()
        val next = nextStarted()!!
        assertEquals(listOf("举报", "14"), listOf(next.getStringExtra("type"), next.getStringExtra("contentId")))
        val report = start(next, SuggestionAndReportActivity::class.java)
        report.findViewById<View>(R.id.rl_type).performClick()
        // The picker dialog's content holds a row whose second child contains the NumberPicker,
        // and the test sets its value directly instead of scrolling.
        val picker = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        ((picker.getChildAt(1) as ViewGroup).getChildAt(0) as NumberPicker).value = 1
        confirmPicker()
        assertEquals("敏感信息", report.findViewById<TextView>(R.id.tv_type).text.toString())
        report.findViewById<TextView>(R.id.ed_content).text = "spam in the article"
        report.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("the report sent") { report.isFinishing }
        assertEquals("举报成功", toast())
        val saved = ServerRule.server.rows("feedback").single { it["description"].asString == "spam in the article" }
        // Picker value 1 is expected to reach the server as reasonType "2", and the saved row
        // records the report kind, with the article id 14 as relevance.
        assertEquals(listOf("report", "14", "2"), listOf("kind", "relevance", "reasonType").map { saved[it].asString })
    }
}
