/*
 * Tests the subject screens: SpecialTopicActivity's blocks, cell taps that start the VR player or
 * the image preview, a block's next page and the filter popup, sharing a link to the clipboard,
 * and the discussion screen's posting, replying, sorting and deleting, plus a replay's PPT pages.
 * Views are laid out at a fixed 1080 px width so RecyclerViews bind their rows and rows can be
 * fetched by adapter position. Expected data is read with the same repository calls the screens
 * use, and each check after an asynchronous load is gated by waitFor on a condition of the adapter
 * data.
 */
package com.bratetra.smartearth

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bratetra.smartearth.activity.information.VideoReviewActivity
import com.bratetra.smartearth.activity.topic.DiscussActivity
import com.bratetra.smartearth.activity.topic.SpecialTopicActivity
import com.bratetra.smartearth.activity.video.ExoVRPlayActivity
import com.bratetra.smartearth.adapter.industry_info.CommentListAdapter
import com.bratetra.smartearth.adapter.topic.BlockAdapter
import com.bratetra.smartearth.adapter.topic.CellAdapter
import com.bratetra.smartearth.adapter.wisdomclass.DetailPPTAdapter
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.topic.VideoBean
import com.bratetra.smartearth.dialog.DeleteDialog
import com.bratetra.smartearth.dialog.ShareDialog
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.http2.Repository2
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.repository.SpecialTopicRepository
import com.bratetra.smartearth.util.GlideUtil
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.previewlibrary.GPreviewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

/**
 * A subject: its blocks (a block's next page, the filter), its VR and image blocks (the player and the
 * image preview), its share, its discussion; a replay's PPT pages.
 */
@RunWith(RobolectricTestRunner::class)
class SubjectTest {
    @get:Rule
    val server = ServerRule()

    /**
     * A getter, so the application is looked up on every use rather than held in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()


    /**
     * A RecyclerView only binds holders for rows that fit its height, and
     * findViewHolderForAdapterPosition returns null for unbound rows; callers pass heights like
     * 40_000 to get every row bound.
     */
    private fun layout(v: View, height: Int) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, height)
    }

    /** The screen of subject id once its blocks are in. */
    private fun subject(id: String = "sub1"): SpecialTopicActivity {
        val screen = Robolectric.buildActivity(SpecialTopicActivity::class.java,
            Intent(app, SpecialTopicActivity::class.java).putExtra("subjectId", id)).setup().get()
        // The screen is not returned until BlockAdapter has data, so callers can index blocks at
        // once.
        waitFor("the blocks") { (screen.binding.recyclerView.adapter as BlockAdapter).data.isNotEmpty() }
        return screen
    }

    /** The cells of subject sub1's block titled title, drawn. */
    private fun cells(title: String): RecyclerView {
        val blocks = subject().binding.recyclerView
        // Tall enough that the wanted block's row is bound, whatever its position.
        layout(blocks, 40_000)
        // If no block has this title, indexOfFirst gives -1, the lookup returns null and the !!
        // below throws.
        val at = (blocks.adapter as BlockAdapter).data.indexOfFirst { it.title == title }
        return blocks.findViewHolderForAdapterPosition(at)!!.itemView.findViewById(R.id.rvCells)
    }

    /** Subject sub2's top-level comment ids as the server sorts them. */
    private fun serverComments(sortType: String) = runBlocking {
        (SpecialTopicRepository().getSubjectCommentList(CommonRequestBody().apply {
            // The cast to Result.Success throws if the call fails, so a server error ends the test
            // here.
            subjectId = "sub2"; this.sortType = sortType; pn = 1; ps = 10
        }) as Result.Success).data!!.items!!.map { it.id }
    }

    /** The preview that a tap started: it opens on url, page index + 1 of count. */
    private fun assertPreview(url: String, index: Int, count: Int) {
        val next = shadowOf(app).nextStartedActivity!!
        assertEquals(GPreviewActivity::class.java.name, next.component?.className)
        val preview = Robolectric.buildActivity(GPreviewActivity::class.java, next).setup().get()
        // The preview's layout is read by position: the root's first child is the ViewPager2 and
        // its second the page counter.
        val root = preview.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val pager = root.getChildAt(0) as ViewPager2
        assertEquals(index, pager.currentItem)
        // For example, index 2 of 5 images must read "3/5".
        assertEquals("${index + 1}/$count", (root.getChildAt(1) as TextView).text.toString())
        // Both sides go through GlideUtil.getLoadUrl, so the check is on the URL as it is loaded,
        // not on the raw path form.
        assertEquals(GlideUtil.getLoadUrl(url), GlideUtil.getLoadUrl(next.getStringArrayListExtra("imagePaths")!![index]))
        // ViewPager2's first child is its inner RecyclerView; laying out the root binds the
        // current page so its ImageView can be found.
        layout(root, 1920)
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)!!.itemView as ImageView
        waitFor("the image") { page.drawable != null }
    }

    @Test
    fun vrCellShowsItsCoverAndPlaysItsVideo() {
        val vr = cells("VR 全景")
        // Position 1 of the block's cells; its relative field is JSON holding the video.
        val cell = (vr.adapter as CellAdapter).data[1]
        val video = Gson().fromJson(cell.relative, VideoBean::class.java)
        assertTrue(video.url!!.startsWith("vr/") && video.cv != null)
        val row = vr.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(cell.title, row.findViewById<TextView>(R.id.tv_title).text.toString())
        waitFor("the cover") { row.findViewById<ImageView>(R.id.iv_img_content).drawable != null }
        row.performClick()
        val next = shadowOf(app).nextStartedActivity!!
        assertEquals(ExoVRPlayActivity::class.java.name, next.component?.className)
        // The player must receive the load URL of the video's path, not the raw vr/ path.
        assertEquals(GlideUtil.getLoadUrl(video.url!!), next.getStringExtra("vrUrl"))
    }

    @Test
    fun imageCellsAndPptPagesOpenThePreviewOnTheTappedImage() {
        val images = cells("影像图集")
        val cells = (images.adapter as CellAdapter).data
        // Tapping cell 2 must open the preview on that image: page 2, counter "3/N" over all N
        // cells of the block.
        images.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertPreview(cells[2].relative!!, 2, cells.size)

        val replay = runBlocking { (HomeRepository().getWisdomClassDetail("1", "1") as Result.Success).data.playBack!![0] }
        // The replay item from the class detail is passed whole as the viewDetail extra.
        val screen = Robolectric.buildActivity(VideoReviewActivity::class.java,
            Intent(app, VideoReviewActivity::class.java).putExtra("viewDetail", replay)).setup().get()
        val pages = screen.findViewById<RecyclerView>(R.id.recyclerview)
        layout(pages, 40_000)
        pages.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The replay's test data has 12 pages; tapping page 1 must show "2/12".
        assertPreview((pages.adapter as DetailPPTAdapter).data[1].url!!, 1, 12)
    }

    @Test
    fun blockMoreAppendsTheNextPageAndTheFilterPicksABlock() {
        val screen = subject()
        val blocks = screen.binding.recyclerView
        val adapter = blocks.adapter as BlockAdapter
        val news = adapter.data[0]
        // Page 2 is fetched directly with the same request the screen makes, to know which ids
        // must be appended.
        val page2 = runBlocking {
            (SpecialTopicRepository().getBlockCellPage(CommonRequestBody().apply {
                subjectId = "sub1"; blockId = news.id; pn = 2; ps = 10
            }) as Result.Success).data!!.cells!!.items!!.map { it.id }
        }
        // Page 1 ids are read before the tap, since the screen appends into this same block
        // object.
        val page1 = news.cells!!.items!!.map { it.id }
        layout(blocks, 40_000)
        blocks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cv_look_more).performClick()
        waitFor("page 2") { news.cells!!.items!!.size > page1.size }
        // The cells must be exactly page 1 then page 2, in order and with nothing repeated or
        // lost.
        assertEquals(page1 + page2, news.cells!!.items!!.map { it.id })

        // Shortened again so only some blocks fit; at 40_000 every block is visible and the first
        // visible position would stay 0.
        layout(blocks, 1920)
        screen.binding.ivFilter.performClick()
        // The filter opens as a popup window, not a dialog, so it is found through the
        // application's shadow.
        val filter = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        layout(filter, 1920)
        filter.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // One second lets the scroll to the picked block run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(1, (blocks.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // Choosing block 1 in the filter must both scroll it to the top and select the tab at the
        // same index.
        assertTrue(screen.binding.tabLayout.getTabAt(1)!!.view.isSelected)
    }

    @Test
    fun shareCopiesTheSubjectLinkWithItsId() {
        val configs = runBlocking { Repository2.System.getSystemConfig() }.data!!
        val base = configs.first { it.id == "SUBJECT_SHARE_H5_URL" }.value
        Hawk.put("SUBJECT_SHARE_H5_URL", base) // as the splash screen stores it
        subject().binding.ivRight.performClick()
        val targets = (ShadowDialog.getLatestDialog() as ShareDialog).findViewById<RecyclerView>(R.id.recyclerView)!!
        // The share targets become child views only once laid out; 400 px is enough height for
        // them.
        layout(targets, 400)
        (0 until targets.childCount).map { targets.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_platform).text == "复制链接" }.performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        // The copied link is the configured base with the subject id as query, e.g. base?id=sub1.
        assertEquals("$base?id=sub1", clip.toString())
    }

    @Test
    fun discussionFromTheSubjectPostsSortsByTimeOrHotAndDeletesOwnComments() {
        logIn()
        subject("sub2").binding.rlDiscuss.performClick()
        val next = nextStarted()!!
        assertEquals("sub2", next.getStringExtra("subjectId"))
        // The discussion screen is built from the intent the subject screen sent, so it receives
        // subjectId sub2.
        val screen = start(next, DiscussActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        val comments = list.adapter as CommentListAdapter
        // Lays the list out again on each call because the rows change after each post; adapter
        // positions count header rows before the comments, so with one header, comment 0 is at
        // position 1.
        fun row(text: String): View {
            layout(list, 4000)
            val at = comments.data.indexOfFirst { it.content == text } + comments.headerLayoutCount
            return list.findViewHolderForAdapterPosition(at)!!.itemView
        }
        // Each post is awaited before the next, so "older" is stored before "newer".
        for (text in listOf("older", "newer")) {
            screen.findViewById<View>(R.id.tv_comment).performClick()
            send(text)
            waitFor(text) { comments.data.any { it.content == text } }
        }
        row("older").findViewById<View>(R.id.iv_comment).performClick()
        send("a reply")
        // The reply must raise the parent's reply count to 1 without showing up as a top-level
        // comment.
        waitFor("the reply") { comments.data.first { it.content == "older" }.numComment == 1 }
        assertEquals(listOf("older", "newer"), comments.data.map { it.content })
        // The default order, oldest first, must equal what the server returns for sortType "2".
        assertEquals(serverComments("2"), comments.data.map { it.id })
        comments.headerLayout!!.findViewById<View>(R.id.tv_sort_time).performClick()
        waitFor("newest first") { comments.data.map { it.content } == listOf("newer", "older") }
        // After the time-sort tap, newest first must equal the server's order for sortType "1".
        assertEquals(serverComments("1"), comments.data.map { it.id })

        // The id is taken before deleting, since the row is gone afterwards.
        val newer = comments.data[0].id
        row("newer").findViewById<View>(R.id.iv_delete).performClick()
        (ShadowDialog.getLatestDialog() as DeleteDialog).findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("the deletion") { comments.data.none { it.id == newer } }
        // Checks the server too, so a deletion that only left the screen's list would fail.
        assertTrue(newer !in serverComments("1"))
    }
}
