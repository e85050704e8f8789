/*
 * Robolectric tests of the home page tabs, an article's comments, the new find page's video tabs
 * and search, run against the server that ServerRule provides. Each test builds its screen with
 * host, homeTab or findTab. It waits through waitFor until the server's data fills an adapter,
 * taps a row with clickItem and reads the started intent from nextStarted. Lists are found by the
 * shared R.id.recyclerview id and cast to BaseQuickAdapter. Their header rows shift every adapter
 * position by headerLayoutCount, so data indexes and adapter positions differ wherever a header is
 * shown.
 */
package com.bratetra.smartearth

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.smartearth.activity.SearchActivity
import com.bratetra.smartearth.activity.information.ArticleDetailActivity
import com.bratetra.smartearth.activity.information.VideoReviewActivity
import com.bratetra.smartearth.activity.topic.SpecialTopicActivity
import com.bratetra.smartearth.activity.video.ExoVRPlayActivity
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.bean.wisdomclass.WisdomClassListDetail
import com.bratetra.smartearth.dialog.AllCommentsDialog
import com.bratetra.smartearth.fragment.HomeFragment
import com.bratetra.smartearth.fragment.IndustryInfoFragment
import com.bratetra.smartearth.fragment.WisdomClassFragment
import com.bratetra.smartearth.fragment.new_find.FindNewFragment
import com.bratetra.smartearth.fragment.topic.BeautifulChinaFragment
import com.bratetra.smartearth.fragment.topic.IndustryApplyFragment
import com.bratetra.smartearth.fragment.video.MiniVideoFragment
import com.bratetra.smartearth.fragment.video.VRVideoFragment
import com.bratetra.smartearth.tiktok.TikTokActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.youth.banner.Banner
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/**
 * The home page, an article's comments and the new find page (short and panoramic videos, its
 * entries, search).
 */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    @get:Rule
    val server = ServerRule()

    /**
     * A getter rather than a stored value, so each use asks Robolectric for the application of the
     * test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun <F : Fragment> host(fragment: F): F {
        // A bare AppCompatActivity serves only as the host. setup() takes it through create, start
        // and resume, so the fragment is added to a live activity.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its view exists when host returns. A plain
        // commit would leave requireView() throwing until the looper ran.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.userVisibleHint = true
        // The visibility hint is set after attaching, and the looper is idled after that, so
        // whatever the fragment posts on becoming visible has run before the caller reads its
        // views.
        ShadowLooper.idleMainLooper()
        return fragment
    }

    private fun <F : Fragment> homeTab(type: Class<F>): F {
        // The setting is stored before HomeFragment is built. With "false" the home shows only two
        // tabs (see homeShowsTwoOrFourTabsByTheContentSetting), and the wanted tab might not be
        // attached.
        Hawk.put("CONTENT_INFO_SHOW", "true")
        val home = host(HomeFragment())
        // Picks the first child fragment of the requested type. first() throws
        // NoSuchElementException if no such tab is attached.
        val tab = home.childFragmentManager.fragments.filterIsInstance(type).first()
        tab.userVisibleHint = true
        return tab
    }

    private fun <F : Fragment> findTab(type: Class<F>): F {
        // The same lookup as homeTab, under FindNewFragment, which needs no setting stored first.
        val tab = host(FindNewFragment()).childFragmentManager.fragments.filterIsInstance(type).first()
        tab.userVisibleHint = true
        return tab
    }

    /**
     * The cast is unchecked because T is erased. A wrong item type fails only later, where an item
     * is read as T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> list(fragment: Fragment): BaseQuickAdapter<T, *> =
        fragment.requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter as BaseQuickAdapter<T, *>

    private fun clickItem(fragment: Fragment, position: Int) {
        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        val adapter = rv.adapter as BaseQuickAdapter<*, *>
        // position counts data items only. Adding headerLayoutCount turns it into an adapter
        // position: with one header row, position 1 is adapter position 2.
        rv.scrollToPosition(position + adapter.headerLayoutCount)
        // Scrolling and then idling lays the row out. findViewHolderForAdapterPosition returns
        // null for a row that is not bound, and the !! then fails the test.
        ShadowLooper.idleMainLooper()
        rv.findViewHolderForAdapterPosition(position + adapter.headerLayoutCount)!!.itemView.performClick()
    }

    @Test
    fun homeShowsTwoOrFourTabsByTheContentSetting() {
        // The same fragment class is built once with each setting, which shows that the tab count
        // is read when the view is made, not fixed.
        Hawk.put("CONTENT_INFO_SHOW", "false")
        val two = host(HomeFragment())
        assertEquals(2, two.requireView().findViewById<TabLayout>(R.id.tabLayout).tabCount)
        Hawk.put("CONTENT_INFO_SHOW", "true")
        val four = host(HomeFragment())
        assertEquals(4, four.requireView().findViewById<TabLayout>(R.id.tabLayout).tabCount)
    }

    @Test
    fun beautifulChinaListsTheSeriesSubjectsAndOpensOne() {
        val tab = homeTab(BeautifulChinaFragment::class.java)
        val adapter = list<Any>(tab)
        // The test goes on only once the adapter holds the server's data. The size check then
        // expects exactly three subjects.
        waitFor("subjects") { adapter.data.isNotEmpty() }
        assertEquals(3, adapter.data.size)
        clickItem(tab, 0)
        val next = nextStarted()!!
        assertEquals(SpecialTopicActivity::class.java.name, next.component?.className)
        // The serName extra must equal this literal series name.
        assertEquals("美丽中国", next.getStringExtra("serName"))
    }

    @Test
    fun industryNewsListsCategoryOneAndOpensAnArticle() {
        val tab = homeTab(IndustryInfoFragment::class.java)
        val adapter = list<IndustryItem>(tab)
        waitFor("news") { adapter.data.isNotEmpty() }
        assertEquals(10, adapter.data.size)
        // all() is true on an empty list, so the size check of 10 above is what makes this check
        // meaningful.
        assertTrue(adapter.data.all { it.category == 1 })
        clickItem(tab, 1)
        val next = nextStarted()!!
        assertEquals(ArticleDetailActivity::class.java.name, next.component?.className)
        // The article goes out as a Serializable IndustryItem under "content". Only contentId is
        // compared, because the extra is a deserialized copy and not the listed object.
        assertEquals(adapter.data[1].contentId, (next.getSerializableExtra("content") as IndustryItem).contentId)
        // an item that comes without its action (a guest's) is listed with the plain state
        adapter.addData(0, IndustryItem().apply { type = 3; title = "no action" })
        val rv = tab.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        rv.scrollToPosition(0)
        ShadowLooper.idleMainLooper()
        // addData at index 0 makes the new item the first data item. That is adapter position
        // headerLayoutCount, not 0, while a pinned header is shown.
        val row = rv.findViewHolderForAdapterPosition(adapter.headerLayoutCount)!!.itemView
        assertEquals("no action", row.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun industryNewsShowsThePinnedItemsAboveTheList() {
        val tab = homeTab(IndustryInfoFragment::class.java)
        val adapter = list<IndustryItem>(tab)
        // The pinned items sit in a header that holds its own RecyclerView, so a header count of 1
        // means they have loaded.
        waitFor("pinned news") { adapter.headerLayoutCount == 1 }
        @Suppress("UNCHECKED_CAST")
        val pinned = adapter.headerLayout!!.findViewById<RecyclerView>(R.id.recyclerview).adapter as BaseQuickAdapter<IndustryItem, *>
        // Both titles must appear in this order and no others.
        assertEquals(listOf("行业资讯第1期：卫星遥感新进展", "行业资讯第2期：卫星遥感新进展"), pinned.data.map { it.title })
    }

    @Test
    fun articleFooterOpensAllCommentsAndABottomBarCommentAfterAReplyIsTopLevel() {
        // Commenting is tested as a logged-in user of this phone number.
        logIn("13800000031")
        // The detail screen receives this item through the "content" extra, just as a tap on a
        // list row would pass it.
        val article = IndustryItem().apply { contentId = 7L; type = 1 }
        val intent = Intent(app, ArticleDetailActivity::class.java).putExtra("content", article)
        val detail = Robolectric.buildActivity(ArticleDetailActivity::class.java, intent).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.recyclerview)
        @Suppress("UNCHECKED_CAST")
        val comments = list.adapter as BaseQuickAdapter<CommentDetail, *>
        detail.findViewById<TextView>(R.id.tv_comment).performClick()
        send("first")
        waitFor("the comment") { comments.data.any { it.content == "first" } }
        // The footer's first child opens the full comment sheet. ShadowDialog reports the sheet as
        // the latest dialog shown.
        comments.footerLayout!!.getChildAt(0).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is AllCommentsDialog)

        ShadowDialog.getLatestDialog().dismiss()
        val first = comments.data.indexOfFirst { it.content == "first" }
        // Measuring and laying the list out over a 1080 by 4000 area binds the row at index first
        // without scrolling, so its holder can be found.
        list.run { measure(0, 0); layout(0, 0, 1080, 4000) }
        // iv_comment on a row starts a reply to that comment, not a top-level comment.
        list.findViewHolderForAdapterPosition(first)!!.itemView.findViewById<View>(R.id.iv_comment).performClick()
        send("a reply")
        // The reply appears as a count of 1 on the commented row, not as a row of its own.
        waitFor("the reply") { comments.data[first].numComment == 1 }
        // After a reply, the bottom bar must post a top-level comment again, not another reply to
        // the comment at index first.
        detail.findViewById<TextView>(R.id.tv_comment).performClick()
        send("second")
        // The list holds the server's top-level comments only.
        waitFor("the new top-level comment") { comments.data.any { it.content == "second" } }
        // Reopened, the all-comments sheet asks the server again.
        comments.footerLayout!!.getChildAt(0).performClick()
        val all = ShadowDialog.getLatestDialog() as AllCommentsDialog
        // data.value may still be null while the reopened sheet waits for the server, so orEmpty
        // keeps the condition false rather than throwing.
        waitFor("the reopened sheet's new comment") { all.data.value.orEmpty().any { it.content == "second" } }
    }

    @Test
    fun wisdomClassListsReplaysWithTheBannerAndOpensAReplay() {
        val tab = homeTab(WisdomClassFragment::class.java)
        val adapter = list<WisdomClassListDetail>(tab)
        waitFor("replays") { adapter.data.isNotEmpty() }
        // Every listed class must have class_state 1. Since all() holds on an empty list, the wait
        // above ensures there is at least one.
        assertTrue(adapter.data.all { it.class_state == 1 })
        val banner = tab.requireView().findViewById<Banner<*, *>>(R.id.banner)
        // realCount counts the banner's data items, not the extra pages that a looping banner
        // adds, so 4 is the number of banner entries.
        assertEquals(4, banner.adapter.realCount)
        clickItem(tab, 0)
        val next = nextStarted()!!
        assertEquals(VideoReviewActivity::class.java.name, next.component?.className)
    }

    @Test
    fun joiningALiveClassReportsThatItCannotBeJoinedHere() {
        // The join is attempted with camera and audio permission already granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val tab = homeTab(WisdomClassFragment::class.java)
        // Safe calls and the default 0 keep the condition false, not throwing, while the tab's
        // view or the banner adapter does not exist yet.
        waitFor("banner") { tab.view?.findViewById<Banner<*, *>>(R.id.banner)?.adapter?.realCount ?: 0 > 0 }
        val banner = tab.requireView().findViewById<Banner<*, *>>(R.id.banner)
        @Suppress("UNCHECKED_CAST")
        val adapter = banner.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Finds the first position whose data has class_state 0. first() throws if the banner
        // holds none. getRealData maps each adapter position, extra loop pages included, to its
        // data item.
        val live = (0 until adapter.itemCount).first { (banner.adapter.getRealData(it) as WisdomClassListDetail).class_state == 0 }
        // The holder is created and bound by hand on the ViewPager2's inner RecyclerView, so the
        // click does not depend on which page the banner shows.
        val holder = adapter.createViewHolder(banner.viewPager2.getChildAt(0) as RecyclerView, adapter.getItemViewType(live))
        adapter.bindViewHolder(holder, live)
        // Clearing the log first means the count below holds only entries from this click.
        ShadowLog.clear()
        holder.itemView.performClick()
        val failed = ShadowLog.getLogsForTag("进入课堂失败")
        assertEquals(1, failed.size)
        // The single failure entry must name the live class's classroom_id.
        assertTrue(failed[0].msg.contains((banner.adapter.getRealData(live) as WisdomClassListDetail).classroom_id!!))
    }

    @Test
    fun industryApplicationsListCategoryFiveAndOpenOne() {
        val tab = homeTab(IndustryApplyFragment::class.java)
        val adapter = list<IndustryItem>(tab)
        waitFor("applications") { adapter.data.isNotEmpty() }
        // The applications tab lists category 5 only, where the news tab lists category 1.
        assertTrue(adapter.data.all { it.category == 5 })
        clickItem(tab, 0)
        assertEquals(ArticleDetailActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun findNewListsShortVideosAndOpensTheSwipePlayer() {
        val mini = findTab(MiniVideoFragment::class.java)
        val adapter = list<IndustryItem>(mini)
        waitFor("short videos") { adapter.data.isNotEmpty() }
        // The first page of short videos holds 20 items.
        assertEquals(20, adapter.data.size)
        clickItem(mini, 2)
        val next = nextStarted()!!
        assertEquals(TikTokActivity::class.java.name, next.component?.className)
        // A tap at index 2 must pass 2 under both extras.
        assertEquals(2, next.getIntExtra("currentPos", -1))
        assertEquals(2, next.getIntExtra("lastPN", -1))
        // The started intent is handed to TikTokActivity itself, which must show the same 20
        // videos in rv_tiktok.
        val player = Robolectric.buildActivity(TikTokActivity::class.java, next).setup().get()
        assertEquals(20, player.findViewById<RecyclerView>(R.id.rv_tiktok).adapter!!.itemCount)
    }

    @Test
    fun findNewVrTabListsPanoramicVideosAndPlaysOneWithItsDetail() {
        val vr = findTab(VRVideoFragment::class.java)
        val adapter = list<ContentDetailVO>(vr)
        waitFor("panoramic videos") { adapter.data.isNotEmpty() }
        clickItem(vr, 0)
        val next = nextStarted()!!
        assertEquals(ExoVRPlayActivity::class.java.name, next.component?.className)
        // The list holds ContentDetailVO items, yet the player receives an IndustryItem under
        // "videoDetail", so the two are matched by contentId.
        assertEquals(adapter.data[0].contentId, (next.getSerializableExtra("videoDetail") as IndustryItem).contentId)
        val player = Robolectric.buildActivity(ExoVRPlayActivity::class.java, next).setup().get()
        // tv_desc must come to show the tapped row's title once the player's detail arrives.
        waitFor("the video's detail") { player.findViewById<TextView>(R.id.tv_desc).text == adapter.data[0].title }
    }

    @Test
    fun searchEntriesOpenTheSearchScreen() {
        val home = host(HomeFragment())
        home.requireView().findViewById<View>(R.id.ll_search_layout).performClick()
        val fromHome = nextStarted()!!
        assertEquals(SearchActivity::class.java.name, fromHome.component?.className)
        // The "from" extra tells the two search entries apart: "home" from here and "newFind" from
        // the find page.
        assertEquals("home", fromHome.getStringExtra("from"))
        val find = host(FindNewFragment())
        find.requireView().findViewById<View>(R.id.ll_search_layout).performClick()
        assertEquals("newFind", nextStarted()?.getStringExtra("from"))
    }

    @Test
    fun searchListsMatchingContentKeepsTheHistoryAndOpensAResult() {
        val search = Robolectric.buildActivity(
            SearchActivity::class.java, Intent(app, SearchActivity::class.java).putExtra("from", "home")
        ).setup().get()
        // setQuery with submit set to true runs the search as if the user had pressed enter.
        search.findViewById<SearchView>(R.id.search_view).setQuery("遥感", true)
        val results = search.findViewById<RecyclerView>(R.id.rv_search_result)
        @Suppress("UNCHECKED_CAST")
        val adapter = results.adapter as BaseQuickAdapter<IndustryItem, *>
        waitFor("results") { adapter.data.isNotEmpty() }
        // title!! fails the test on any result without a title.
        assertTrue(adapter.data.all { it.title!!.contains("遥感") })
        val history = search.findViewById<View>(R.id.layout_search_history).findViewById<RecyclerView>(R.id.rv)
        // After one search, the history list must hold exactly the submitted query.
        assertEquals(listOf("遥感"), (history.adapter as BaseQuickAdapter<*, *>).data)

        // Tapping the first result opens the article, with that result passed under "content".
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = nextStarted()!!
        assertEquals(ArticleDetailActivity::class.java.name, next.component?.className)
        assertEquals(adapter.data[0].contentId, (next.getSerializableExtra("content") as IndustryItem).contentId)
    }
}
