/*
 * Shows a topic's detail screen: its cover, a blurred backdrop, title, follower count, a foldable
 * description and a follow button, with one or two tabs of TopicContentFragment below. initView
 * reads topicId from the intent, starts a recommendation query that decides how many tabs to
 * build, and wires the app bar and the click handlers. initData creates the LoadSir wrapper and
 * asks the view model for the detail, and startObserve turns each state into UI. Because topicId
 * is read in initView and used by initData, and the observer in startObserve uses the lateinit
 * loadSir set in initData, the base class must call initView before initData. The topicDetailState
 * observer must also not fire before initData has run.
 */
package com.bratetra.smartearth.activity.topic

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.kingja.loadsir.core.LoadService
import com.bratetra.smartearth.R
import com.bratetra.smartearth.adapter.CustomFragmentPagerAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.find.TopicDetailVO
import com.bratetra.smartearth.bean.find.TopicVTO
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.databinding.ActivityTopicAllDetailBinding
import com.bratetra.smartearth.fragment.topic.TopicContentFragment
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.listener.CustomViewPageChangeListener
import com.bratetra.smartearth.view.TabView
import com.bratetra.smartearth.viewmodel.topic.TopicDetailViewModel
import com.umeng.socialize.UMShareAPI
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.dialog.CommonShareDialog
import com.bratetra.smartearth.listener.AppBarStateChangeListener
import com.bratetra.smartearth.listener.ShareResultCallBack
import com.bratetra.smartearth.util.LoadSirUtils
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.util.BlurTransformation
import com.bratetra.smartearth.util.ImageLoader
import com.bratetra.smartearth.util.ScreenUtils
import com.bratetra.smartearth.util.ToastUtils2
import com.bratetra.smartearth.util.UserUtil as UserSession
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 话题详情
 */
class TopicDetailActivity : BaseVMActivity(), View.OnClickListener {
    /**
     * The first read of binding calls setContentView, so whatever touches binding first installs
     * the layout. The lifecycle owner lets LiveData bound in the layout update with this activity.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityTopicAllDetailBinding>(
            this,
            R.layout.activity_topic_all_detail,
        )
            .apply { lifecycleOwner = this@TopicDetailActivity }
    }

    private val viewModel: TopicDetailViewModel by viewModels()

    /**
     * Holds the last rendered topic. It stays null until detail data arrives, so the share and
     * comment clicks do nothing before then.
     */
    private var topic: TopicVTO? = null
    /**
     * This local follow flag is seeded from the server's action.followed and flipped after each
     * successful follow request.
     */
    private var follow = false
    /**
     * Stays 0 when the intent carries no "topicId" extra.
     */
    private var topicId = 0L
    private var fragmentList = arrayListOf<Fragment>()
    /**
     * Titles are matched to fragmentList by index. initTab inserts "推荐" at index 0 when there are
     * recommendations, giving ["推荐", "讨论区"] to match [recommended, discussion].
     */
    var tabTitles = arrayListOf("讨论区")
    private lateinit var loadSir: LoadService<Any>
    /**
     * Holds the two-line form ending in "...全部". notElipseString holds the full text ending in
     * "收起". Both are set only when the description runs past two lines, and tvDes clicks swap
     * between them.
     */
    private var elipseString: SpannableString? = null
    private var notElipseString: SpannableString? = null
    private var shareDialog: CommonShareDialog? = null
    override fun initData() {
        // The retry callback shows the loading page again and reloads the same topicId.
        loadSir = LoadSirUtils.register(binding.clRoot) {
            LoadSirUtils.showLoading(loadSir)
            viewModel.loadTopicDetail(topicId)
        }
        viewModel.loadTopicDetail(topicId)
    }

    override fun initView() {
        setStatusBar()

        topicId = intent.getLongExtra("topicId", 0)
        //查询话题是否有推荐的内容
        getRecData()
        initAppbarLayout()
        initListener()
    }

    override fun startObserve() {
        // When showLoading is false the content is shown. Success data is cast to TopicDetailVO
        // and rendered, and no data gives the empty page. An error message then switches to the
        // error page and shows a toast, so on failure the error page wins over the empty page set
        // just before it.
        viewModel.topicDetailState.observe(this) {
            if (!it.showLoading) {
                loadSir.showSuccess()
            }
            if (it.successData != null) {
                setMainInfo((it.successData as TopicDetailVO).topic)
            } else {
                LoadSirUtils.showEmpty(loadSir)
            }
            it.errorMsg?.let { msg ->
                LoadSirUtils.showError(loadSir)
                ToastUtils2.show(msg)
            }
        }
        viewModel.followState.observe(this) {
            // A true value only means the request succeeded. Since the request asked for !follow,
            // flipping the flag mirrors it. For example, follow=false sends followTopic(id, true),
            // and success sets follow=true and shows "关注成功".
            if (it) {
                follow = !follow
                ToastUtils2.show(if (follow) "关注成功" else "已取消关注")
                setFollowStatus(follow)
            }
        }
    }

    private fun initAppbarLayout() {
        // When collapsed, the compact info row llBaseInfo is shown and the lower block and
        // description are hidden. EXPANDED and the in-between IDLE state both show the full lower
        // block instead.
        binding.appbarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            @SuppressLint("ResourceType")
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: AppBarStateChangeListener.State?,
                i: Int,
            ) {
                when (state) {
                    AppBarStateChangeListener.State.EXPANDED -> {
                        binding.llBaseInfo.visibility = View.GONE
                        binding.llBaseBelow.visibility = View.VISIBLE
                        binding.tvDes.visibility = View.VISIBLE
                    }

                    AppBarStateChangeListener.State.COLLAPSED -> {
                        binding.llBaseInfo.visibility = View.VISIBLE
                        binding.llBaseBelow.visibility = View.GONE
                        binding.tvDes.visibility = View.GONE
                    }

                    AppBarStateChangeListener.State.IDLE -> //中间状态
                    {
                        binding.llBaseInfo.visibility = View.GONE
                        binding.llBaseBelow.visibility = View.VISIBLE
                        binding.tvDes.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }
        })
    }

    private fun initListener() {
        // All four views send their clicks to onClick. tvDes gets its listener only in
        // setMainInfo, and only when the description is long.
        binding.llLeft.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding.tvFollow.setOnClickListener(this)
        binding.tvComment.setOnClickListener(this)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded to UMShareAPI so the share SDK receives the outcome of share
        // screens started from the dialog.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    @CheckLogin
    private fun followAction() {
        // Asks for the opposite of the current flag. The flag itself changes only in the
        // followState observer, after the request succeeds.
        viewModel.followTopic(topicId, !follow)
    }

    /**
     * 查询话题下是否有推荐内容
     */
    private fun getRecData() {
        // Requests page 1 with 10 items for this topic. userId is set only when a user id is
        // available.
        val req = CommonRequestBody().apply {
            UserSession.getUserId()?.let { this.userId = it }
            this.pn = 1
            this.ps = 10
            this.topicId = this@TopicDetailActivity.topicId
        }

        // The await right after async runs the call in sequence. A Success with a non-empty item
        // list builds the recommended tab. Null or empty items, or any non-Success result, build
        // the discussion tab only, so a tab set is always built.
        lifecycleScope.launch {
            val result = async {
                HomeRepository().topicRecommend(req)
            }.await()
            if (result is Result.Success) {
                val data = (result.data as PageVO<*>).items
                if (data != null && data.size > 0) {
                    initTab(true)
                } else {
                    initTab(false)
                }
            } else {
                initTab(false)
            }
        }
    }

    private fun initTab(isAddRec: Boolean) {
        fragmentList.clear()
        // With recommendations the pages are [contentType 1, contentType 2] under ["推荐", "讨论区"].
        // Without them there is only [contentType 2] under ["讨论区"].
        if (isAddRec) {
            fragmentList.add(
                TopicContentFragment.newInstance(Bundle().apply {
                    putInt("contentType", 1)
                    putLong("topicId", topicId)
                }),
            )
            tabTitles.add(0, "推荐")
        }
        fragmentList.add(
            TopicContentFragment.newInstance(Bundle().apply {
                putInt("contentType", 2)
                putLong("topicId", topicId)
            }),
        )

        binding.viewPager.adapter =
            CustomFragmentPagerAdapter(supportFragmentManager, fragmentList)
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(
            CustomViewPageChangeListener(binding.viewPager),
        )
        // With two pages the limit is 1, which keeps both alive. With one page it is 0, which
        // ViewPager raises to its minimum of 1.
        binding.viewPager.offscreenPageLimit = fragmentList.size - 1
        val tabLayout = binding.tabLayout
        tabLayout.removeAllTabs()
        // Builds one tab per adapter page from the adapter's titles. The custom views set below
        // then replace how those tabs look.
        tabLayout.setupWithViewPager(binding.viewPager, false)
        for (i in fragmentList.indices) {
            tabLayout.newTab()
        }

        val len = fragmentList.size
        if (len > 0) {
            // Each tab gets a TabView titled from tabTitles at the same index. Only tab 0 starts
            // selected, matching currentItem = 0.
            for (i in 0 until len) {
                //为各tab设置自定义视图及标题
                val tabFix = tabLayout.getTabAt(i)
                if (tabFix != null) {
                    val tabView = TabView(this)
                    tabView.setTitle(tabTitles[i])
                    tabView.setSelect(false)
                    tabFix.customView = tabView
                    //默认选中第一个
                    if (i == 0) {
                        (tabFix.customView as TabView).setSelect(true)
                    }
                }
            }
        }

        // Selecting a tab highlights its TabView and moves the pager. tvComment is visible only at
        // position 1, which is the discussion tab when recommendations exist. With a single tab,
        // position 1 never occurs, so this listener never shows the button.
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    if (tab.customView == null) return
                    (tab.customView as TabView).setSelect(true)
                    binding.viewPager.currentItem = tab.position
                    if (tab.position == 1) { //说明底下的讨论区获得点击事件
                        binding.tvComment.visibility = View.VISIBLE
                    } else {
                        binding.tvComment.visibility = View.GONE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    if (tab.customView == null) return
                    (tab.customView as TabView).setSelect(false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun setFollowStatus(follow: Boolean) {
        // A followed topic shows "已关注" on bg_1a_corner_13 with white text. Otherwise it shows "+
        // 关注" on bg_ff_corner_13 with blue text.
        if (follow) {
            binding.tvFollow.setBackgroundResource(R.drawable.bg_1a_corner_13)
            binding.tvFollow.setTextColor(Color.parseColor("#FFFFFFFF"))
            binding.tvFollow.text = "已关注"
        } else {
            binding.tvFollow.setBackgroundResource(R.drawable.bg_ff_corner_13)
            binding.tvFollow.setTextColor(Color.parseColor("#FF3A69F1"))
            binding.tvFollow.text = "+ 关注"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setMainInfo(topicVO: TopicVTO?) {
        // A null topic leaves the screen as it is. Otherwise the topic is kept for the share and
        // comment clicks.
        topicVO?.let {
            topic = it
            //背景图片
            it.coverUrl?.let { url ->
                ImageLoader.loadRoundImage(
                    url,
                    binding.ivTopic,
                    4,
                )
                // The same cover URL is loaded three times: rounded with radius 4 into ivTopic and
                // ivTopicBelow, and blurred into the ivBgTop background.
                Glide.with(this)
                    .load(ImageLoader.getImageUrl(url))
                    .apply(
                        bitmapTransform(
                            BlurTransformation(
                                this,
                            ),
                        ),
                    ).into(binding.ivBgTop)
                ImageLoader.loadRoundImage(url, binding.ivTopicBelow, 4)
            }
            // 话题名称
            it.title?.let { title ->
                binding.tvTitle.text = "#$title"
                binding.tvTitleBelow.text = "#$title"
            }
            // 关注人数
            it.statistics?.let { s ->
                binding.tvFollowCount.text = "关注 ${s.followingCount} 人"
                binding.tvFollowCountBelow.text = "关注 ${s.followingCount} 人"
            }
            //简介
            it.description?.let { des ->
                val builder = SpannableStringBuilder()
                // The prefix "话题简介:" is exactly 5 characters, which is why every span below splits
                // at index 5.
                builder.append("话题简介:").append(des)
                //提前判定字符串是否超过了两行,超过了设置折叠,否则还是正常显示
                val layout =
                    StaticLayout(
                        builder,
                        binding.tvDes.paint,
                        resources.displayMetrics.widthPixels - ScreenUtils.dp2px(this, 0F),
                        Layout.Alignment.ALIGN_NORMAL,
                        1.0f,
                        0.0f,
                        false,
                    )
                // Measured with tvDes's paint, this asks whether the text would need more than two
                // lines. Only then are the folded and unfolded strings built and the click toggle
                // enabled.
                if (layout.lineCount > 2) {  //超过两行的时候设置
                    //展开后的完整文本
                    var str = builder.toString()
                    // Four spaces plus "收起" are appended, and the last span covers only those
                    // final 2 characters. For example, a 10-character description gives a builder
                    // of length 15 and str of length 21. The spans are then 0..5 for the prefix,
                    // 5..19 for the body and spaces, and 19..21 for "收起".
                    str += "    收起"
                    notElipseString = SpannableString(str)

                    notElipseString?.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#FFFFFFFF"),
                        ),
                        0,
                        5,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                    notElipseString?.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#CCFFFFFF"),
                        ),
                        5,
                        str.length - 2,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                    notElipseString?.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#FFFFFFFF"),
                        ),
                        str.length - 2,
                        str.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )

                    // Cuts the text so "...全部" fits in two lines. getLineStart(2) is where the
                    // third line starts. Dropping 1 + 9 characters before it leaves room for the
                    // 5-character suffix. For example, if the third line starts at index 40,
                    // characters 0..29 are kept, giving a 35-character string. The end index is
                    // kept at 5 or more, so the prefix always remains.
                    val s =
                        builder.subSequence(0, (layout.getLineStart(2) - 1 - 9).coerceAtLeast(5)).toString() + "...全部"
                    // The suffix "...全部" is 5 characters, so the spans split at s.length - 5. For
                    // the 35-character example, the spans are 0..5 white, 5..30 dimmed and 30..35
                    // white.
                    elipseString = SpannableString(s)
                    elipseString?.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#FFFFFFFF"),
                        ),
                        0,
                        5,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                    elipseString?.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#CCFFFFFF"),
                        ),
                        5,
                        s.length - 5,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                    elipseString?.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#FFFFFFFF"),
                        ),
                        s.length - 5,
                        s.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )

                    // The folded form is shown first. isSelected = true records "folded" for
                    // onClick to read.
                    binding.tvDes.text = elipseString
                    binding.tvDes.setOnClickListener(this)
                    binding.tvDes.isSelected = true
                } else {
                    // limitSb is the same builder object, so the spans are applied to it in place.
                    // This path assumes the builder has at least 5 characters, which the prefix
                    // guarantees.
                    val limitSb = builder
                    //简介前缀与正文的字色不一样
                    val boldStyle =
                        ForegroundColorSpan(
                            Color.parseColor("#FFFFFFFF"),
                        )
                    val unBoldStyle =
                        ForegroundColorSpan(
                            Color.parseColor("#CCFFFFFF"),
                        )
                    limitSb.setSpan(boldStyle, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    limitSb.setSpan(unBoldStyle, 5, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    binding.tvDes.text = limitSb
                    // Removing the listener stops a short description from toggling. It also
                    // clears any listener left from an earlier long description.
                    binding.tvDes.setOnClickListener(null)
                }
            }
            // 关注
            it.action?.let { a ->
                follow = a.followed
                // The button takes the server's follow state rather than the local flag.
                setFollowStatus(follow)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_left -> finish()
            R.id.iv_share -> {
                // The share payload carries only the topic id, as contentId, and the topic title.
                topic?.let { t ->
                    val vo = ContentDetailVO()
                    vo.contentId = t.id!!
                    vo.title = t.title
                    showShareDialog(vo)
                }
            }

            R.id.tv_follow -> followAction()
            //发起话题讨论
            R.id.tv_comment -> {
                topic?.let {
                    // Opens the discussion screen for the loaded topic. Nothing happens before the
                    // detail has loaded.
                    ParticipateTopicActivity.launch(
                        this,
                        it,
                    )
                }
            }

            R.id.tv_des -> { //点击简介
                // Selected means the folded text is showing, so a click expands it and clears the
                // flag. The next click folds it again.
                if (v.isSelected) { //被选中,展开所有的简介内容
                    binding.tvDes.text = notElipseString
                    binding.tvDes.isSelected = false
                } else {
                    binding.tvDes.text = elipseString
                    binding.tvDes.isSelected = true
                }
            }
        }
    }

    private fun showShareDialog(vo: ContentDetailVO) {
        // The dialog is built once, with the first payload and callbacks. Later clicks reuse it
        // and show it only when it is not already showing.
        if (shareDialog == null) {
            shareDialog = CommonShareDialog(
                this,
                R.style.BottomSheetDialog,
                vo,
                object : ShareResultCallBack {
                    override fun onCancel(cancelMsg: String) {
                        ToastUtils2.show(cancelMsg)
                    }

                    override fun onError(errorMsg: String) {
                        ToastUtils2.show(errorMsg)
                    }

                    override fun onSuccess(successMsg: String) {
                        ToastUtils2.show(successMsg)
                    }
                },
            )
        }
        if (shareDialog?.isShowing == false) {
            shareDialog?.show()
        }
    }
}
