package com.bratetra.smartearth

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bratetra.smartearth.activity.information.VideoReviewActivity
import com.bratetra.smartearth.activity.topic.SpecialTopicActivity
import com.bratetra.smartearth.activity.video.ExoVRPlayActivity
import com.bratetra.smartearth.adapter.topic.BlockAdapter
import com.bratetra.smartearth.adapter.topic.CellAdapter
import com.bratetra.smartearth.adapter.wisdomclass.DetailPPTAdapter
import com.bratetra.smartearth.bean.topic.VideoBean
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.util.GlideUtil
import com.google.gson.Gson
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

/** J19 a subject's VR and image blocks, J23 a replay's PPT pages: the player and the image preview. */
@RunWith(RobolectricTestRunner::class)
class SubjectTest {
    @get:Rule
    val server = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()


    private fun layout(v: View, height: Int) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, height)
    }

    /** The cells of subject sub1's block titled title, drawn. */
    private fun cells(title: String): RecyclerView {
        val screen = Robolectric.buildActivity(SpecialTopicActivity::class.java,
            Intent(app, SpecialTopicActivity::class.java).putExtra("subjectId", "sub1")).setup().get()
        val blocks = screen.binding.recyclerView
        val adapter = blocks.adapter as BlockAdapter
        waitFor("the blocks") { adapter.data.isNotEmpty() }
        layout(blocks, 40_000)
        val at = adapter.data.indexOfFirst { it.title == title }
        return blocks.findViewHolderForAdapterPosition(at)!!.itemView.findViewById(R.id.rvCells)
    }

    /** The preview that a tap started: it opens on url, page index + 1 of count. */
    private fun assertPreview(url: String, index: Int, count: Int) {
        val next = shadowOf(app).nextStartedActivity!!
        assertEquals(GPreviewActivity::class.java.name, next.component?.className)
        val preview = Robolectric.buildActivity(GPreviewActivity::class.java, next).setup().get()
        val root = preview.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val pager = root.getChildAt(0) as ViewPager2
        assertEquals(index, pager.currentItem)
        assertEquals("${index + 1}/$count", (root.getChildAt(1) as TextView).text.toString())
        assertEquals(GlideUtil.getLoadUrl(url), GlideUtil.getLoadUrl(next.getStringArrayListExtra("imagePaths")!![index]))
        layout(root, 1920)
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)!!.itemView as ImageView
        waitFor("the image") { page.drawable != null }
    }

    @Test
    fun vrCellShowsItsCoverAndPlaysItsVideo() {
        val vr = cells("VR 全景")
        val cell = (vr.adapter as CellAdapter).data[1]
        val video = Gson().fromJson(cell.relative, VideoBean::class.java)
        assertTrue(video.url!!.startsWith("vr/") && video.cv != null)
        val row = vr.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(cell.title, row.findViewById<TextView>(R.id.tv_title).text.toString())
        waitFor("the cover") { row.findViewById<ImageView>(R.id.iv_img_content).drawable != null }
        row.performClick()
        val next = shadowOf(app).nextStartedActivity!!
        assertEquals(ExoVRPlayActivity::class.java.name, next.component?.className)
        assertEquals(GlideUtil.getLoadUrl(video.url!!), next.getStringExtra("vrUrl"))
    }

    @Test
    fun imageCellsAndPptPagesOpenThePreviewOnTheTappedImage() {
        val images = cells("影像图集")
        val cells = (images.adapter as CellAdapter).data
        images.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertPreview(cells[2].relative!!, 2, cells.size)

        val replay = runBlocking { (HomeRepository().getWisdomClassDetail("1", "1") as Result.Success).data.playBack!![0] }
        val screen = Robolectric.buildActivity(VideoReviewActivity::class.java,
            Intent(app, VideoReviewActivity::class.java).putExtra("viewDetail", replay)).setup().get()
        val pages = screen.findViewById<RecyclerView>(R.id.recyclerview)
        layout(pages, 40_000)
        pages.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertPreview((pages.adapter as DetailPPTAdapter).data[1].url!!, 1, 12)
    }
}
