/*
 * Drives the hot feed fragment, the globe fragment and the screens they launch under Robolectric,
 * against the in-process server that ServerRule points the app at. Each test either hosts a
 * fragment with host or builds an activity with open. It then uses waitFor until server data lands
 * in an adapter or view model, taps a row, view or globe marker, and checks the Intent that
 * started() takes from the shadow application. The globe tests share hostEarth and read what was
 * loaded through the fragment's EarthViewModel, so assertions compare the screen against the
 * server's own answer. Tests that follow, publish, comment or like call logIn first.
 */
package com.bratetra.smartearth

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import com.bratetra.smartearth.databinding.ActivityTopicContentDetailBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.smartearth.activity.find.MiniVideoActivity
import com.bratetra.smartearth.activity.information.ArticleDetailActivity
import com.bratetra.smartearth.activity.information.VideoReviewActivity
import com.bratetra.smartearth.activity.search.FindSearchActivity
import com.bratetra.smartearth.activity.topic.ParticipateTopicActivity
import com.bratetra.smartearth.activity.topic.TopicContentDetailActivity
import com.bratetra.smartearth.activity.topic.TopicDetailActivity
import com.bratetra.smartearth.activity.topic.TopicListActivity
import com.bratetra.smartearth.activity.video.ExoVRPlayActivity
import com.bratetra.smartearth.adapter.find.HotBannerAdapter
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.earth.ContentEarthVO
import com.bratetra.smartearth.bean.find.TopicVTO
import com.bratetra.smartearth.bean.home.ContentUnitDetailVO
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.bean.wisdomclass.WisdomClassListDetail
import com.bratetra.smartearth.dialog.ContentSelectDialog
import com.bratetra.smartearth.dialog.EarthSearchDialog
import com.bratetra.smartearth.fragment.earth.EarthFragment
import com.bratetra.smartearth.fragment.earth.LocalGlobeFragment
import com.bratetra.smartearth.fragment.new_find.HotFragment
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.tiktok.VideoPlayActivity
import com.bratetra.smartearth.viewmodel.home.EarthViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mousebird.maply.Point2d
import com.mousebird.maply.ScreenMarker
import com.mousebird.maply.SelectedObject
import com.orhanobut.hawk.Hawk
import com.tbruyelle.rxpermissions2.RxPermissionsFragment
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The hot page, the globe page and the screens they open: videos and topics. */
@RunWith(RobolectricTestRunner::class)
class HotEarthPageTest {
    /**
     * The rule runs before each test and writes the server's base URL into Hawk, so repositories
     * built afterwards reach that server.
     */
    @get:Rule
    val server = ServerRule()


    /**
     * commitNow attaches the fragment synchronously, so its views and binding exist before the
     * hint is set. Idling the main looper then runs whatever the attach and the visibility change
     * posted to the main thread.
     */
    private fun <F : Fragment> host(fragment: F): Pair<AppCompatActivity, F> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.userVisibleHint = true
        ShadowLooper.idleMainLooper()
        return activity to fragment
    }

    /** The activity started last (the older ones are dropped). */
    private fun started(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity removes the intent it returns, and the `!!` fails the test when no
        // screen was started at all.
        val latest = app.nextStartedActivity!!
        // Draining the rest of the queue means the next call sees only intents started after this
        // point, so each tap in a test is checked on its own.
        while (app.nextStartedActivity != null) continue
        return latest
    }

    /**
     * Rows may not be attached yet under Robolectric, so a missing holder makes the view measure
     * and lay itself out at exactly 1080 by 1920 before looking again. The `!!` still fails when
     * position lies beyond what fits in that area.
     */
    private fun tap(rv: RecyclerView, position: Int) {
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
        }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * setClass overwrites any component already in the intent, so both an intent captured by
     * started() and a bare Intent() run the requested screen with their extras.
     */
    private fun <A : AppCompatActivity> open(clz: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(clz, intent.setClass(RuntimeEnvironment.getApplication(), clz)).setup().get()

    /**
     * The video adapter filling up is taken as the sign that the whole hot response arrived. The
     * expected counts of 5 topics, 3 banner pages and 10 videos, and the title prefix, are what
     * the server returns for this feed.
     */
    @Test
    fun hotPageShowsBannersTopicsAndShortVideosFromTheServer() {
        val (_, hot) = host(HotFragment())
        val videos = hot.binding.recyclerview.adapter as BaseQuickAdapter<*, *>
        waitFor("the hot data") { videos.data.isNotEmpty() }
        val topics = hot.binding.header.layoutTopic.rvTopic.adapter as BaseQuickAdapter<*, *>
        assertEquals(View.VISIBLE, hot.binding.header.layoutTopic.cvTopic.visibility)
        assertEquals(5, topics.data.size)
        assertEquals(3, (hot.binding.header.banner.adapter as HotBannerAdapter).realCount)
        assertEquals(10, videos.data.size)
        assertTrue(videos.data.all { (it as ContentDetailVO).title!!.startsWith("短视频") })
    }

    /**
     * The taps run in sequence: topic row, video row, search bar, then topic square. Each
     * started() call drains the queue, so every assertion sees only the intent from its own tap.
     */
    @Test
    fun hotPageTapsOpenTopicsVideosTheTopicSquareAndSearch() {
        val (activity, hot) = host(HotFragment())
        val videos = hot.binding.recyclerview.adapter as BaseQuickAdapter<*, *>
        waitFor("the hot data") { videos.data.isNotEmpty() }
        // One more idle lets the adapter updates reach the RecyclerViews before tap looks for a
        // holder.
        ShadowLooper.idleMainLooper()
        val topics = hot.binding.header.layoutTopic.rvTopic
        tap(topics, 0)
        val topic = (topics.adapter as BaseQuickAdapter<*, *>).data[0] as TopicVTO
        started().let {
            assertEquals(TopicDetailActivity::class.java.name, it.component?.className)
            // The default of -1 makes a missing extra fail the comparison with the topic's real
            // id.
            assertEquals(topic.id, it.getLongExtra("topicId", -1))
        }
        tap(hot.binding.recyclerview, 0)
        started().let {
            assertEquals(VideoPlayActivity::class.java.name, it.component?.className)
            assertEquals((videos.data[0] as ContentDetailVO).contentId, it.getLongExtra("contentId", -1))
        }
        activity.findViewById<View>(R.id.ll_search_layout).performClick()
        assertEquals(FindSearchActivity::class.java.name, started().component?.className)

        hot.binding.header.layoutTopic.llTopic.performClick()
        // The intent the topic-square tap started is fed to open, so the list screen runs with
        // exactly the extras the hot page sent; it must then show 6 topics.
        val square = open(TopicListActivity::class.java, started())
        val list = square.findViewById<RecyclerView>(R.id.recyclerview)
        waitFor("the topic square") { (list.adapter as BaseQuickAdapter<*, *>).data.size == 6 }
    }

    @Test
    fun searchOfTheHotPageListsMatchingTopicsAndOpensOne() {
        val search = open(FindSearchActivity::class.java, Intent())
        // Passing true as submit fires the query listener as a keyboard search would.
        search.findViewById<SearchView>(R.id.search_view).setQuery("我眼中的地球", true)
        val results = search.findViewById<RecyclerView>(R.id.rv_search_result)
        val adapter = results.adapter as BaseQuickAdapter<*, *>
        waitFor("the results") { adapter.data.isNotEmpty() }
        assertEquals(6, adapter.data.size)
        // Every result must have unitType 3, and tapping the first must open TopicDetailActivity.
        assertTrue(adapter.data.all { (it as ContentUnitDetailVO).unitType == 3 })
        ShadowLooper.idleMainLooper()
        tap(results, 0)
        assertEquals(TopicDetailActivity::class.java.name, started().component?.className)
    }

    @Test
    fun shortVideosScreenListsVideosAndPlaysOne() {
        val screen = open(MiniVideoActivity::class.java, Intent())
        // The list is reached as the second child of the title bar's parent, so this lookup breaks
        // if that layout reorders its children.
        val rv = (screen.findViewById<View>(R.id.title_bar).parent as android.view.ViewGroup).getChildAt(1) as RecyclerView
        waitFor("the videos") { (rv.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        ShadowLooper.idleMainLooper()
        tap(rv, 0)
        assertEquals(VideoPlayActivity::class.java.name, started().component?.className)
    }

    /** Hosts the globe page; the location permissions are refused, so it asks for what is near no place. */
    private fun hostEarth(): Triple<AppCompatActivity, EarthFragment, LocalGlobeFragment> {
        // hostEarth hosts EarthFragment, answers its permission request and waits until the globe
        // page has loaded.
        val (activity, earth) = host(EarthFragment())
        // The fragment asks for these three permissions through RxPermissions, which keeps a
        // headless fragment under the tag "RxPermissionsFragment". Calling its result callback
        // directly with every entry DENIED settles the request without a system dialog. 42 is the
        // request code that library fragment uses for its own requests, so the answer is not
        // ignored.
        val perms = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        (earth.childFragmentManager.findFragmentByTag("RxPermissionsFragment") as RxPermissionsFragment)
            .onRequestPermissionsResult(42, perms, IntArray(3) { PackageManager.PERMISSION_DENIED })
        val globe = earth.childFragmentManager.findFragmentById(R.id.fl_whilyglobel) as LocalGlobeFragment
        // The topic strip turning visible marks that the earth detail answer has been applied.
        waitFor("the globe's data") { earth.binding.slTopic.visibility == View.VISIBLE }
        return Triple(activity, earth, globe)
    }

    /**
     * ViewModelProvider scoped to the fragment returns the instance the fragment itself uses.
     * Later identity checks (`!==`) rely on each load publishing a new state object.
     */
    private fun state(earth: EarthFragment) =
        ViewModelProvider(earth)[EarthViewModel::class.java].earthDetailState.value!!

    /** What the markers that the globe itself holds carry. */
    private fun markedItems(globe: LocalGlobeFragment) =
        globe.globeControl.objects.flatMap { it.items }.map { (it as ScreenMarker).userObject }

    /** Taps the globe's own marker that carries item. */
    private fun select(globe: LocalGlobeFragment, item: Any) {
        // Identity (===) picks the exact marker built for item, and first throws when no such
        // marker exists yet.
        val marker = globe.globeControl.objects.flatMap { it.items }.first { (it as ScreenMarker).userObject === item }
        // The selection callback is invoked directly, as a tap on that marker would, with null for
        // the remaining arguments.
        globe.userDidSelect(globe.globeControl, arrayOf(SelectedObject(marker)), null, null)
    }

    @Test
    fun globeShowsTheHotTopicsAndTheWisdomClassMarker() {
        val (_, earth, globe) = hostEarth()
        val topics = state(earth).successData!!.topics!!
        // The fragment puts one space before each title, hence the leading space in the expected
        // text.
        assertEquals(" ${topics[0].title}", earth.binding.tvTopic1.text.toString())
        assertEquals(" ${topics[1].title}", earth.binding.tvTopic2.text.toString())
        earth.binding.slTopic.performClick()
        assertEquals(topics[0].id, started().getLongExtra("topicId", -1))

        // FromDegrees takes longitude then latitude and returns radians, the unit positionGeo
        // uses, so only the longitude is compared, to within 1e-9.
        val default = Point2d.FromDegrees(120.631320, 31.302270)
        assertEquals(default.x, globe.globeControl.positionGeo.x, 1e-9)
        // The lambda reads the markers again on each call because they are added asynchronously
        // after the data arrives.
        val wisdom = { markedItems(globe).filterIsInstance<WisdomClassListDetail>() }
        waitFor("the wisdom class marker") { wisdom().isNotEmpty() }
        select(globe, wisdom()[0])
        assertEquals(VideoReviewActivity::class.java.name, started().component?.className)
    }

    @Test
    fun globeMarkersOfTheEarthDetailOpenArticlesVideosAndPanoramas() {
        val (_, earth, globe) = hostEarth()
        val detail = state(earth).successData!!
        // The marker count must equal the combined size of the three lists, while the contentId
        // sets check which contents got one regardless of order.
        val all = detail.contents!! + detail.panoramicVideos!! + detail.smartVideos!!
        val marked = { markedItems(globe).filterIsInstance<ContentEarthVO>() }
        waitFor("a marker for each content, once its cover is served") { marked().size == all.size }
        assertEquals(all.map { it.contentId }.toSet(), marked().map { it.contentId }.toSet())
        // The assertions below tie type 2 to ArticleDetailActivity with an IndustryItem extra,
        // type 3 to VideoPlayActivity with a contentId, and type 4 to ExoVRPlayActivity with the
        // item's vrs as "vrUrl".
        val article = marked().first { it.type == 2 }
        select(globe, article)
        started().let {
            assertEquals(ArticleDetailActivity::class.java.name, it.component?.className)
            assertEquals(article.contentId!!.toLong(), (it.getSerializableExtra("content") as IndustryItem).contentId)
        }
        val video = marked().first { it.type == 3 }
        select(globe, video)
        started().let {
            assertEquals(VideoPlayActivity::class.java.name, it.component?.className)
            assertEquals(video.contentId!!.toLong(), it.getLongExtra("contentId", -1))
        }
        val vr = marked().first { it.type == 4 }
        select(globe, vr)
        started().let {
            assertEquals(ExoVRPlayActivity::class.java.name, it.component?.className)
            assertEquals(vr.vrs, it.getStringExtra("vrUrl"))
        }
    }

    @Test
    fun contentFilterAndRefreshAskForTheChosenTypes() {
        val (activity, earth, _) = hostEarth()
        activity.findViewById<View>(R.id.iv_filter).performClick()
        // The latest dialog after the filter tap must be the content picker, or the cast fails.
        val dialog = ShadowDialog.getLatestDialog() as ContentSelectDialog
        val rows = dialog.findViewById<RecyclerView>(R.id.recyclerview)!!
        ShadowLooper.idleMainLooper()
        for (i in listOf(0, 1, 3)) tap(rows, i) // leaves only type 18 chosen
        val before = state(earth)
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // The state object changing identity is the only signal that the filtered load finished.
        waitFor("the filtered data") { state(earth) !== before }
        state(earth).successData!!.let {
            // With only one type left chosen, articles and smart videos come back empty and every
            // panoramic video has type 4. The refresh below must keep that choice.
            assertTrue(it.contents!!.isEmpty() && it.smartVideos!!.isEmpty())
            assertTrue(it.panoramicVideos!!.isNotEmpty() && it.panoramicVideos!!.all { v -> v.type == 4 })
        }
        assertFalse(dialog.isShowing)

        val filtered = state(earth)
        activity.findViewById<View>(R.id.iv_refresh).performClick()
        waitFor("the refreshed data") { state(earth) !== filtered }
        assertTrue(state(earth).successData!!.contents!!.isEmpty())
    }

    @Test
    fun placeSearchAndLocateMoveTheGlobe() {
        // The history is seeded before the page is hosted so that the search dialog lists it. The
        // chengdu point below shows its third and fourth values are latitude and longitude.
        Hawk.put("EARTH_SEARCH_HISTORY", listOf(EarthSearchDialog.History("成都", "成都市", 30.67, 104.06)))
        val (activity, _, globe) = hostEarth()
        activity.findViewById<View>(R.id.tv_search).performClick()
        val dialog = ShadowDialog.getLatestDialog() as EarthSearchDialog
        ShadowLooper.idleMainLooper()
        tap(dialog.findViewById(R.id.rv_history)!!, 0)
        assertFalse(dialog.isShowing)
        // This advances the shadow clock by two seconds so the globe's move can run to its end
        // before position and height are read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val chengdu = Point2d.FromDegrees(104.06, 30.67)
        assertEquals(chengdu.x, globe.globeControl.positionGeo.x, 1e-9)
        assertEquals(0.2, globe.globeControl.height, 1e-9)

        // The north button returns the globe to the default latitude at height 1.2.
        activity.findViewById<View>(R.id.iv_north).performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(Point2d.FromDegrees(120.631320, 31.302270).y, globe.globeControl.positionGeo.y, 1e-9)
        assertEquals(1.2, globe.globeControl.height, 1e-9)
    }

    @Test
    fun topicDetailShowsTheTopicItsTabsAndFollows() {
        // Following requires a logged-in user, so the test registers one first.
        logIn()
        val detail = open(TopicDetailActivity::class.java, Intent().putExtra("topicId", 1L))
        val title = detail.findViewById<TextView>(R.id.tv_title)
        waitFor("the topic") { title.text.isNotEmpty() }
        assertEquals("#我眼中的地球 1", title.text.toString())
        val tabs = detail.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        waitFor("the tabs") { tabs.tabCount == 2 }
        val follow = detail.findViewById<TextView>(R.id.tv_follow)
        follow.performClick()
        // The follow label changes only after the server accepts the follow.
        waitFor("the follow") { follow.text.toString() == "已关注" }
        detail.findViewById<View>(R.id.tv_comment).performClick()
        assertEquals(ParticipateTopicActivity::class.java.name, started().component?.className)
    }

    @Test
    fun postPublishedIntoATopicIsListedUnderIt() {
        logIn()
        // The topic is sent as an object extra rather than an id.
        val topic = TopicVTO().apply { id = 2L; title = "我眼中的地球 2" }
        val screen = open(ParticipateTopicActivity::class.java, Intent().putExtra("topic", topic))
        // The server lives for the whole run, so nanoTime makes the text unique and the search
        // below cannot match an earlier post.
        val text = "发布测试 ${System.nanoTime()}"
        screen.findViewById<EditText>(R.id.et_content).setText(text)
        screen.findViewById<View>(R.id.tv_publish).performClick()
        // The screen finishing is taken as success, and the post is then looked for among the
        // topic's first 50 posts, read straight through HomeRepository.
        waitFor("the publish") { screen.isFinishing }
        val page = runBlocking {
            HomeRepository().topicContent(CommonRequestBody().apply { topicId = 2L; pn = 1; ps = 50 })
        }
        assertTrue((page as Result.Success).data.items!!.any { it.content?.content == text })
    }

    @Test
    fun postDetailShowsThePostAndTakesAComment() {
        logIn()
        // The first post of topic 1 (pn 1, ps 1) is fetched through the repository and passed to
        // the screen as its "content" extra.
        val post = runBlocking {
            (HomeRepository().topicContent(CommonRequestBody().apply { topicId = 1L; pn = 1; ps = 1 })
                as Result.Success).data.items!![0].content!!
        }
        val screen = open(TopicContentDetailActivity::class.java, Intent().putExtra("content", post))
        val content = screen.findViewById<TextView>(R.id.tv_content)
        waitFor("the post") { content.text.isNotEmpty() }
        assertEquals(post.content, content.text.toString())
        val text = "评论测试 ${System.nanoTime()}"
        // sendComment is called directly, with null as its second argument, instead of through the
        // comment sheet.
        screen.sendComment(text, null)
        // findBinding walks up from the content view to the root that holds the binding.
        val binding = DataBindingUtil.findBinding<ActivityTopicContentDetailBinding>(content)!!
        val comments = binding.recyclerview.adapter as BaseQuickAdapter<*, *>
        waitFor("the comment") { comments.data.any { (it as CommentDetail).content == text } }
    }

    @Test
    fun videoScreenShowsTheVideoAndTakesALike() {
        logIn()
        // The first item with categoryType 18 gives a real contentId and title to compare against.
        val video = runBlocking {
            (HomeRepository().getIndustryInfo(CommonRequestBody().apply { categoryType = 18; pn = 1; ps = 1 })
                as Result.Success).data.items!![0]
        }
        val screen = open(VideoPlayActivity::class.java, Intent().putExtra("contentId", video.contentId))
        val desc = screen.findViewById<TextView>(R.id.tv_desc)
        waitFor("the video") { desc.text.isNotEmpty() }
        assertEquals(video.title, desc.text.toString())
        val likes = screen.findViewById<TextView>(R.id.tv_like)
        // toInt throws if the like label is not a plain number; the count must then rise by
        // exactly one.
        val before = likes.text.toString().toInt()
        screen.findViewById<View>(R.id.ll_like).performClick()
        waitFor("the like") { likes.text.toString() == (before + 1).toString() }
    }
}
