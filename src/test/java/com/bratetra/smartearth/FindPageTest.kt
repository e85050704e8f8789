/*
 * Robolectric tests, run against the ServerRule server, of the Find page and the screens it leads
 * to. They cover the Find list's rows and their all-links, the service grid, the activities list,
 * the studio's intro, cases and tasks tabs, and an uploader's page. Most tests build the screen,
 * lay out its RecyclerView so view holders exist, and click a row or a button. They then check the
 * intent that nextStarted reports, or the state the adapter reaches.
 */
package com.bratetra.smartearth

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bratetra.smartearth.activity.CommonWebViewActivity
import com.bratetra.smartearth.activity.WonderfulActivityActivity
import com.bratetra.smartearth.activity.find.EngineStudioActivity
import com.bratetra.smartearth.activity.find.ScriptCaseActivity
import com.bratetra.smartearth.activity.uploader.UpLoaderActivity
import com.bratetra.smartearth.bean.find.BannerBean
import com.bratetra.smartearth.bean.find.ScriptCaseBean
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.bean.mine.MineItemBean
import com.bratetra.smartearth.dialog.MyNormalDialog
import com.bratetra.smartearth.fragment.FindFragment
import com.bratetra.smartearth.fragment.find.MyTaskFragment
import com.bratetra.smartearth.fragment.find.ProductionIntroFragment
import com.bratetra.smartearth.fragment.find.ScriptCaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The Find page, its services and activities, the studio and an uploader's page. */
@RunWith(RobolectricTestRunner::class)
class FindPageTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Hosts FindFragment in a bare AppCompatActivity and sets userVisibleHint as a visible page
     * would have it. The test then waits for more than one row and lays the list out 20000 pixels
     * tall, so every row gets a view holder.
     */
    private fun findPage(): RecyclerView {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = FindFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.userVisibleHint = true
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        waitFor("the find data") { (list.adapter?.itemCount ?: 0) > 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return list
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<BannerBean, *>).data

    /**
     * Finds the studio's fragment of the given class; single() fails the test if there is none or
     * more than one.
     */
    private fun <T : Fragment> studioTab(studio: EngineStudioActivity, type: Class<T>): T =
        studio.supportFragmentManager.fragments.filterIsInstance(type).single()

    private fun startStudio(): EngineStudioActivity =
        Robolectric.buildActivity(EngineStudioActivity::class.java).setup().get()

    @Test
    fun findPageShowsTheServersDataSetsAndItsAllLinks() {
        val list = findPage()
        val rows = rows(list)
        // The server's data gives three rows, of item types 4, 1 and 3. The data set row is
        // rows[1] but sits at adapter position 2, because the adapter position runs one ahead of
        // the data index.
        assertEquals(listOf(4, 1, 3), rows.map { it.itemType })
        assertEquals("开放数据集 1", rows[1].datas!![0].mainTitle)
        val dataRow = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("开放数据集 1", dataRow.findViewById<TextView>(R.id.tv_title).text.toString())

        dataRow.findViewById<TextView>(R.id.tv_all).performClick()
        val web = nextStarted()!!
        assertEquals(CommonWebViewActivity::class.java.name, web.component?.className)
        assertEquals("https://portal.example/dataservice/index.html", web.getStringExtra("url"))
        // Position 3 is the row after the data sets, and its all-link opens the activities screen
        // instead of a web page.
        list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<TextView>(R.id.tv_all).performClick()
        assertEquals(WonderfulActivityActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun serviceEntriesOpenTheirWebPageAndTheStudioWhenLoggedIn() {
        logIn("13800000021")
        // Position 1 is the services row; its nested grid is laid out so that its entries can be
        // found by their label.
        val grid = findPage().findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<RecyclerView>(R.id.recyclerview)
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 400)
        fun tap(label: String) = (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_type).text == label }.performClick()

        tap("数据生产")
        assertEquals("https://api.example/statics/service/factory.html", nextStarted()?.getStringExtra("url"))
        // This entry opens the studio instead of a web page, and the test is logged in for it.
        tap("实时计算")
        assertEquals(EngineStudioActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun wonderfulActivitiesListTwoActivitiesThatOpenTheirPages() {
        val screen = Robolectric.buildActivity(WonderfulActivityActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("https://apidevplus.example/statics/banner/forum.html", nextStarted()?.getStringExtra("url"))
    }

    @Test
    fun studioShowsTheIntroAndCasesAndACaseOpensItsDetail() {
        val studio = startStudio()
        val intro = studioTab(studio, ProductionIntroFragment::class.java)
        // The intro tab fills its features and its cases separately, so the wait ends only when
        // both adapters have data.
        waitFor("the intro") { intro.featureAdapter.data.isNotEmpty() && intro.caseAdapter.data.isNotEmpty() }
        assertEquals(3, intro.featureAdapter.data.size)
        assertEquals(2, intro.caseAdapter.data.size)
        val cases = studioTab(studio, ScriptCaseFragment::class.java)
        // The cases tab is read without a wait, so its 4 cases must already be in its adapter.
        assertEquals(4, cases.adapter.data.size)

        cases.recyclerView.measure(0, 0)
        cases.recyclerView.layout(0, 0, 1080, 4000)
        cases.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val open = nextStarted()!!
        assertEquals(ScriptCaseActivity::class.java.name, open.component?.className)
        // The intent started by the case tap is replayed to build ScriptCaseActivity. Its title
        // must match the ScriptCaseBean passed under "Serializable", and its image list must hold
        // 2 images.
        val detail = Robolectric.buildActivity(ScriptCaseActivity::class.java, open).setup().get()
        val case = open.getSerializableExtra("Serializable") as ScriptCaseBean
        assertEquals(case.name, detail.binding.tvTitle.text.toString())
        assertEquals(2, detail.binding.rvImage.adapter!!.itemCount)
    }

    @Test
    fun myTasksListTheUsersTasksAndARunningOneCanBeCancelled() {
        logIn("13800000022")
        val tasks = studioTab(startStudio(), MyTaskFragment::class.java)
        waitFor("the tasks") { tasks.adapter.data.isNotEmpty() }
        assertEquals(6, tasks.adapter.data.size)
        // The first task with status RUNNING is the one cancelled. Its taskId is kept so that the
        // wait below finds the task by id, not by position.
        val running = tasks.adapter.data.indexOfFirst { it.status == "RUNNING" }
        val taskId = tasks.adapter.data[running].taskId

        tasks.recyclerView.measure(0, 0)
        tasks.recyclerView.layout(0, 0, 1080, 8000)
        tasks.recyclerView.findViewHolderForAdapterPosition(running)!!.itemView
            .findViewById<TextView>(R.id.tvTaskOperation).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MyNormalDialog
        val confirm = ArrayList<View>()
        // The confirm button is found by its text in the dialog's window; single() fails the test
        // unless exactly one view shows exactly that text.
        dialog.window!!.decorView.findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT)
        confirm.single { (it as TextView).text == "确定" }.performClick()
        waitFor("the cancelled task") { tasks.adapter.data.first { it.taskId == taskId }.status == "CANCEL" }
    }

    @Test
    fun uploaderPageListsTheAccountsContentsByType() {
        // The uploader is passed as a MineItemBean of account "1" under "Serializable", and its
        // typeName becomes the page title.
        val account = MineItemBean(3).apply { account = "1"; typeName = "遥感观察" }
        val intent = Intent(RuntimeEnvironment.getApplication(), UpLoaderActivity::class.java)
            .putExtra("Serializable", account)
        val page = Robolectric.buildActivity(UpLoaderActivity::class.java, intent).setup().get()
        assertEquals("遥感观察", page.findViewById<TextView>(R.id.tvUploaderName).text.toString())
        val pager = page.findViewById<ViewPager>(R.id.viewPager)
        // The pager must have four tabs, and the first UploaderFragment found is taken as the tab
        // checked for contents.
        assertEquals(4, pager.adapter!!.count)
        val all = page.supportFragmentManager.fragments.filterIsInstance<com.bratetra.smartearth.activity.uploader.UploaderFragment>().first()
        waitFor("the uploader's contents") { all.adapter.data.isNotEmpty() }
        assertTrue(all.adapter.data.all { it is IndustryItem })
    }
}
