/*
 * Shows one topic screen: a collapsing header with cover, title, description and a discussion
 * summary, then a list of content blocks with a tab strip that tracks the list. initView wires the
 * views, initData requests the topic, and startObserve handles three view-model results. The topic
 * result fills the header and builds the tabs, filter entries and block list. The comment result
 * appends a hot-comments tab, filter entry and list footer, and the block-cell result merges one
 * page of cells into the block at blockPos. Tabs, filterDatas and adapter positions share one
 * index, and the scroll flags stop the tabs and the list from driving each other in a loop.
 */
package com.bratetra.smartearth.activity.subject

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.kingja.loadsir.core.LoadService
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.information.ArticleDetailActivity
import com.bratetra.smartearth.activity.video.ExoVRPlayActivity
import com.bratetra.smartearth.adapter.industry_info.CommentListAdapter
import com.bratetra.smartearth.adapter.subject.BlockAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.base.MyLifeCycleObserver
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.FilterBean
import com.bratetra.smartearth.bean.PageVO
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.bean.subject.Block
import com.bratetra.smartearth.bean.subject.BlockCellBean
import com.bratetra.smartearth.bean.subject.SubjectBean
import com.bratetra.smartearth.bean.subject.SubjectDetailBean
import com.bratetra.smartearth.bean.subject.VideoBean
import com.bratetra.smartearth.bean.wisdomclass.ImagePreviewBean
import com.bratetra.smartearth.databinding.ActivitySpecialTopicBinding
import com.bratetra.smartearth.dialog.ShareDialog
import com.bratetra.smartearth.listener.AppBarStateChangeListener
import com.bratetra.smartearth.listener.FilterItemListener
import com.bratetra.smartearth.listener.OnItemClickListener
import com.bratetra.smartearth.listener.ShareResultCallBack
import com.bratetra.smartearth.loadsir.LoadSirUtils
import com.bratetra.smartearth.popwin.TopicFilterPopWin
import com.bratetra.smartearth.utils.ImageLoader
import com.bratetra.smartearth.utils.ToastUtils2
import com.bratetra.smartearth.viewmodel.subject.SpecialTopicViewModel
import com.previewlibrary.GPreviewBuilder
import com.umeng.socialize.UMShareAPI

class SpecialTopicActivity : BaseVMActivity(), View.OnClickListener,OnItemClickListener {


    /**
     * The first access inflates the layout and sets it as the content view, so initView must touch
     * binding before any view is used. The lifecycle owner lets LiveData expressions in the layout
     * update.
     */
    private val binding: ActivitySpecialTopicBinding by lazy {
        DataBindingUtil.setContentView<ActivitySpecialTopicBinding>(this@SpecialTopicActivity, R.layout.activity_special_topic)
            .apply {
                lifecycleOwner = this@SpecialTopicActivity
            }
    }

    private val subjectVM by viewModels<SpecialTopicViewModel>()
    /**
     * Rebuilt from scratch on every image-cell click, so it only ever holds the image list of the
     * latest preview.
     */
    private  val imageList = ArrayList<ImagePreviewBean>()
    private lateinit var blockAdapter:BlockAdapter
    private lateinit var commentAdapter:CommentListAdapter
    private lateinit var manager:LinearLayoutManager

    /**
     * True once the user drags the list or picks a filter entry; onScrolled syncs tabs only while
     * it is set. Tab selection clears it so the scroll it starts does not move the tab back.
     */
    private var isRecyclerScroll = false
    /**
     * canScroll and scrollToPosition hold the second step of moveToPosition when the target block
     * lay below the visible range.
     */
    private var canScroll = false
    /**
     * First-visible position last synced to the tabs; onScrolled re-selects a tab only when this
     * changes, not on every scroll frame.
     */
    private var lastPos:Int = 0
    private var scrollToPosition = 0
    /**
     * Latest app bar state from the offset listener; tab selection and the filter button read it
     * to decide whether to collapse the bar first.
     */
    private var appbarState = AppBarStateChangeListener.State.EXPANDED

    private var filterPopWin: TopicFilterPopWin?=null
    /**
     * One entry per block in list order, plus a hot-comments entry appended once comments load.
     * Its indices must match tab positions, because selectFilterItem indexes it by tab position.
     */
    private var filterDatas:ArrayList<FilterBean> = ArrayList()
    private var footView:View?=null

    private var showAll = false

    private var subjectId:String?=null
    private var serTitle:String?=null
    private var serName:String?=null

    /**
     * Adapter position of the block whose "look more" card was tapped last; the block-cell
     * observer writes the response into this block.
     */
    private var blockPos = 0

    /**
     * Set by setMainInfo; handed to the share dialog when the dialog is first created.
     */
    private var shareSubjectbean:SubjectDetailBean?=null
    private var shareDialog:ShareDialog?=null

    private lateinit var loadSir:LoadService<Any>




    /**
     * Builds the custom tab view for a block, showing its title in opaque black.
     */
    private fun tabView(pos: Int,blockBean:Block): View {
        val view = layoutInflater.inflate(R.layout.tab_view, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val vIndicator = view.findViewById<View>(R.id.v_indicator)
        tvTitle.text = blockBean.title
        tvTitle.setTextColor(Color.parseColor("#FF000000"))
        return view
    }

    /**
     * 请求 block 下的 cell列表
     */
    private fun requestBlockCells(blockBean: Block){
        // Page size is fixed at 10, and the page number comes from the block itself. The
        // child-click handler increments it before calling here, so a block at pageNumber 1 asks
        // for page 2.
        val body = CommonRequestBody()
        body.subjectId = subjectId
        body.blockId = blockBean.id
        body.ps = 10
        body.pn = blockBean.pageNumber
        subjectVM.getBlockCellPage(body)
    }

    /**
     * 请求专题 下的 评论列表
     */
    private fun requestComments(){
        // Called only from setMainInfo, and only when the topic reports more than zero comments.
        val body = CommonRequestBody()
        body.subjectId = subjectId
        subjectVM.getCommentList(body)
    }

    /**
     * 请求专题信息
     */
    private fun requestSubject(){
        // Used both by initData and by the LoadSir retry callback.
        val body = CommonRequestBody()
        body.subjectId = subjectId
        subjectVM.getSubjectDetail(body)
    }


    private fun initAppbarLayout() {
        binding.appbarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            @SuppressLint("ResourceType")
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State?, i: Int) {
                // The non-null assertion throws if the listener ever reports a null state.
                appbarState = state!!
                when (state) {
                    // While the header is open or moving, the status bar and top bar stay
                    // transparent over the cover, with white icons, and the top title stays empty.
                    AppBarStateChangeListener.State.EXPANDED, AppBarStateChangeListener.State.IDLE -> {
                        BarUtils.setStatusBarLightMode(getActivityContext(),false)
                        BarUtils.setStatusBarColor(
                            this@SpecialTopicActivity,
                            0
                        )
                        binding.llTab.setBackgroundColor(Color.parseColor("#FFF7F7F7"))
                        binding.rlTop.setBackgroundColor(0)
                        binding.ivLeft.setImageResource(R.mipmap.icon_back_white)
                        binding.ivRight.setImageResource(R.mipmap.share_2)
                        binding.tvTopTitle.text=""

                    }

                    // Once collapsed, the bars turn white, the icons switch to dark variants, and
                    // the series title from the intent appears in the top bar.
                    AppBarStateChangeListener.State.COLLAPSED -> {
                        BarUtils.setStatusBarLightMode(getActivityContext(),true)
                        BarUtils.setStatusBarColor(
                            this@SpecialTopicActivity,
                            Color.parseColor("#FFFFFFFF")
                        )
                        binding.llTab.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
                        binding.rlTop.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
                        binding.ivLeft.setImageResource(R.mipmap.icon_back)
                        binding.ivRight.setImageResource(R.mipmap.share_dark)
                        binding.tvTopTitle.text = serTitle

                    }
                }
            }
        })
    }

    /**
     * All five views route to the single onClick below, which dispatches on view id.
     */
    private fun initClickListener() {
        binding.llLeft.setOnClickListener(this)
        binding.ivRight.setOnClickListener(this)
        binding.rlDiscuss.setOnClickListener(this)
        binding.llShow.setOnClickListener(this)
        binding.ivFilter.setOnClickListener(this)
    }

    /**
     * Builds the hot-comments footer from the same layout used for a block; it is attached to the
     * list only when comments arrive. The "look more" card opens the discussion screen, passing
     * the current comment-count text.
     */
    private fun initFootView() {
        commentAdapter = CommentListAdapter();

        footView = layoutInflater.inflate(R.layout.item_block_hot_discuss,null)
        val lookMoreComment = footView?.findViewById<CardView>(R.id.cv_look_more)
        lookMoreComment?.setOnClickListener {
            subjectId?.let { it1 -> DiscussActivity.launch(this, it1,binding.tvCommenterCount.text.toString()) }
        }
        val tvTitle = footView?.findViewById<TextView>(R.id.tvBlock)
        tvTitle?.text = "热门观点"

        val rvCells = footView?.findViewById<RecyclerView>(R.id.rvCells)
        rvCells?.layoutManager = LinearLayoutManager(this)
        rvCells?.adapter = commentAdapter

        footView?.findViewById<TextView>(R.id.tvLookMore)?.setOnClickListener(this)
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initRecyclerview() {
        // Tapping a block's "look more" card bumps that block's page number, remembers the block
        // as blockPos and requests its next page.
        blockAdapter = BlockAdapter()
        blockAdapter.addChildClickViewIds(R.id.cv_look_more)
        blockAdapter.setOnItemChildClickListener { adapter, view, position ->
           val blockBean = blockAdapter.data[position] as Block
            blockBean.pageNumber+=1
            blockPos = position
            position.toString()
            requestBlockCells(blockAdapter.data[position] as Block)

        }

        blockAdapter.setOnItemClickListener(this)
        manager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = blockAdapter

        // Returning false leaves the event to RecyclerView, so scrolling still works. ACTION_MOVE
        // only marks the scroll as user-driven.
        binding.recyclerView.setOnTouchListener { v, event ->
            event.action.toString()
            if (event.action == MotionEvent.ACTION_MOVE) isRecyclerScroll = true
            false
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // set while the list is dragged or settling, so image loading resumes once it stops
            var isScrolling = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Completes a pending jump to a block that started below the screen. The first
                // smooth scroll only brings the item into view at the bottom; on the next state
                // change the item is visible, so moveToPosition now scrolls by its top offset to
                // pin it at the top.
                if (canScroll) {
                    canScroll = false
                    moveToPosition(manager, recyclerView, scrollToPosition)
                }
                when (newState) {
                    // Image loading is paused while the list moves and resumed only when it stops
                    // after having moved.
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        isScrolling = true
                        Glide.with(getActivityContext()).pauseRequests()
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (isScrolling) {
                            Glide.with(getActivityContext()).resumeRequests()
                        }
                        isScrolling = false
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The first visible item picks the tab, except when the adapter's last item is on
                // screen, where the last tab is chosen. The bottom blocks may never reach the top,
                // and the footer sits after the blocks at the same index as the hot-comments tab.
                // Example: with items 5 to 7 visible and 8 items in the list, tab 7 is selected.
                if (isRecyclerScroll) {
                    val firstItem: Int = manager.findFirstVisibleItemPosition()
                    var current: Int = firstItem
                    val lastItem: Int = manager.findLastVisibleItemPosition()
                    if (lastItem == manager.itemCount - 1) {
                        current = lastItem
                        setTabSelected(current)
                    } else if (lastPos != current) {
                        setTabSelected(current)
                    }
                    lastPos = current
                }
            }
        })
    }

    /**
     * The first tab is added as selected before the listener is registered, so building the tabs
     * does not start a scroll.
     */
    private fun initTabLayout(blockList: ArrayList<Block>) {
        
        val count = blockList.size
        if (count > 0) {
            var i = 0
            do {
                if (i == 0){
                    val tab = binding.tabLayout.newTab().setCustomView(tabView(i,blockList[i]))
                    binding.tabLayout.addTab(tab, true)
                }else{
                    val tab = binding.tabLayout.newTab().setCustomView(tabView(i,blockList[i]))
                    binding.tabLayout.addTab(tab)

                }
               
                i++
            } while (i < count)
        }
        // Selecting a tab collapses the app bar if needed and clears isRecyclerScroll, so the
        // scroll it starts does not re-select tabs. It then moves the list to the block with the
        // same index and marks the matching filter entry.
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    if (appbarState != AppBarStateChangeListener.State.COLLAPSED) {
                        binding.appbarLayout.setExpanded(false)
                    }
                    val view = tab.customView
                    val position = tab.position
                    isRecyclerScroll = false
                    moveToPosition(manager, binding.recyclerView, position)
                    selectFilterItem(position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    tab.customView
                }
            }

            // Tapping the current tab again scrolls back to its block.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                onTabSelected(tab)
            }
        })
        // Opens the header after the tabs are built.
        binding.appbarLayout.setExpanded(true)
    }

    private fun initTopicDesc() {

        binding.tvDes.post{

        }
    }

    private fun updateShowButton() {
        val lineCount = binding.tvDes.lineCount
        lineCount.toString()
        if (lineCount <= 5) {
            binding.llShow.visibility = View.GONE
        } else {
            binding.llShow.visibility = View.GONE
        }
    }

    /**
     * Brings item n to the top of the list. Example with items 2 to 5 visible: n=1 smooth-scrolls
     * straight to it, and n=4 scrolls by the top of child 2 (4 minus 2) to pin it to the top. n=8
     * first smooth-scrolls it into view and sets canScroll, so the scroll listener finishes the
     * alignment.
     */
    private fun moveToPosition(manager: LinearLayoutManager, mRv: RecyclerView, n: Int) {
        val firstItem = manager.findFirstVisibleItemPosition()
        val lastItem = manager.findLastVisibleItemPosition()
        if (n <= firstItem) {
            mRv.smoothScrollToPosition(n)
        } else if (n <= lastItem) {
            // Child index is the position minus the first visible position, because only visible
            // items are attached as children.
            val top = mRv.getChildAt(n - firstItem).top
            mRv.smoothScrollBy(0, top)
        } else {
            mRv.smoothScrollToPosition(n)
            scrollToPosition = n
            canScroll = true
        }
    }

    /**
     * Only the first three avatar URLs are shown, each in its own slot; extra entries are ignored.
     * A null list leaves the slots as they are.
     */
    private fun setCommenter(commenterList: List<String>?) {
        commenterList?.forEachIndexed { index, s ->
            when(index){
                0->{
                    binding.ivCommenter1.visibility = View.VISIBLE
                    ImageLoader.loadRoundImage(this,s,binding.ivCommenter1,16,false)
                }
                1->{
                    binding.ivCommenter2.visibility = View.VISIBLE
                    ImageLoader.loadRoundImage(this,s,binding.ivCommenter2,16,false)
                }
                2->{
                    binding.ivCommenter3.visibility = View.VISIBLE
                    ImageLoader.loadRoundImage(this,s,binding.ivCommenter3,16,false)
                }
            }
        }

    }



    /**
     * Clears every entry and marks the one at position. It throws if the position is outside
     * filterDatas, which is why every tab added is paired with a filter entry.
     */
    private fun selectFilterItem(position: Int) {
        if (!filterDatas.isEmpty()){
            for (filterBean in filterDatas){
                filterBean.setSelect(false)
            }
            filterDatas[position].setSelect(true)

        }
    }

    /**
     * A null subject leaves the header unchanged. The title joins the series name from the intent
     * and the subject title on two lines, and the share bean gets the same text.
     */
    private fun setMainInfo(sub: SubjectDetailBean?){
        if (sub!=null){
            shareSubjectbean = sub
            binding.tvTitle.text = "${serName}系列\n之${sub.getTitle()}"
            shareSubjectbean?.sert_subject_title = "${serName}系列\n之${sub.getTitle()}"
            binding.tvDes.text = sub.getDescription()
            sub.getCoverUrl()?.let { ImageLoader.loadImage(this,it,binding.ivTopic) }
            initTopicDesc()

            // The non-null assertions here and on the comment count throw if the detail lacks
            // those fields.
            binding.tvHot.visibility =  if (sub.getShowHot()!!) View.VISIBLE else View.GONE
            binding.tvCommenterCount.text = "已有 ${sub.getStatistics()?.getCommentCount()}条讨论"
            setCommenter(sub.getStatistics()?.getCommentLatestUsers())
            // Comments are fetched only when some exist; otherwise the count line is replaced by a
            // prompt to post.
            if ( sub.getStatistics()?.getCommentCount()!!> 0) {
                requestComments()

            }else{
                binding.tvCommenterCount.text = "暂时没有讨论哦，快去发布你的观点吧"

            }

        }
    }

    /**
     * Builds tabs, filter entries and the list from the same block list, so index i means the same
     * block in all three. The first filter entry starts selected, matching the first tab.
     */
    private fun setRecyclerView(blockList: ArrayList<Block>?) {

        if (blockList!=null){
            initTabLayout(blockList)
            filterDatas = ArrayList(blockList.map {
                FilterBean().apply {
                    name = it.title
                    select = false
                    type = 0
                }
            })
            filterDatas.firstOrNull()?.setSelect(true)
            blockAdapter.setList(blockList)
        }



    }


    /**
     * setScrollPosition moves the indicator and highlighted tab without going through the tab
     * selection listener, so no list scroll is started from here.
     */
    private fun setTabSelected(position: Int) {
        position.toString()
        binding.tabLayout.setScrollPosition(position, 0f, true)
        selectFilterItem(position)
    }

    /**
     * The popup is built once around filterDatas. Picking an entry sets isRecyclerScroll before
     * scrolling, so onScrolled then updates the tabs to match.
     */
    private fun showFilterPopWin() {
        if (filterPopWin == null) {
            filterPopWin = TopicFilterPopWin(this,filterDatas,object: FilterItemListener{
                override fun onItemSelected(item: FilterBean, position: Int) {
                    isRecyclerScroll = true
                    moveToPosition(manager, binding.recyclerView, position)
                }
                override fun onFilterResult(datas: ArrayList<FilterBean>) {

                }
            })

            // vMeng is shown while the popup is open and hidden again on any dismissal.
            filterPopWin?.setOnDismissListener {
                binding.vMeng.visibility = View.GONE
            }
        }

        if (filterPopWin?.isShowing != true) {
            binding.vMeng.visibility = View.VISIBLE
            filterPopWin?.showAsDropDown(binding.rlTop)
            // Refreshed on each opening, since entries may have been appended or reselected after
            // the popup was created.
            filterPopWin?.refreshData(filterDatas)
        }
    }

    /**
     * The dialog is built once, on first use. If no topic has loaded yet, an empty bean is used.
     * Share outcomes are shown as toasts.
     */
    private fun showShareDialog() {
        if (shareDialog == null) {
            if (shareSubjectbean == null) shareSubjectbean = SubjectDetailBean()
            shareDialog = ShareDialog(this, R.style.shareDialog, shareSubjectbean!!)
            shareDialog!!.setShareResultCallBack(object:ShareResultCallBack{
                override fun onCancel(cancelMsg: String) {
                    ToastUtils2.showToast(cancelMsg)
                }

                override fun onError(errorMsg: String) {
                    ToastUtils2.showToast(errorMsg)
                }

                override fun onSuccess(successMsg: String) {
                    ToastUtils2.showToast(successMsg)
                }
            })
        }
        if (!shareDialog?.isShowing!!) {
            shareDialog!!.show()
        }
    }

    override fun startObserve() {

        subjectVM.getSubjectResult().observe(this){
             // The load-state steps run in order, so a later one replaces an earlier one. A
             // finished result with data shows the content, and a finished result with an error
             // message ends on the error page.
             if (!it.isLoading()){
                loadSir.showSuccess()
            }
            if (it.getData() != null){
                // Data is cast to SubjectBean; the header and the block list come from its subject
                // and blocks.
                setMainInfo((it.getData() as SubjectBean).subject)

                setRecyclerView((it.getData() as SubjectBean).blocks)

            }else{
                LoadSirUtils.showEmpty(loadSir)

            }

            val errMsg = it.getErrorMsg()
            if (errMsg != null){
                LoadSirUtils.showError(loadSir)
                ToastUtils2.showToast(errMsg)
            }
        }
        // A loaded comment page adds a hot-comments filter entry and a tab at the end, at index
        // filterDatas.size-1. It fills the footer list and attaches the footer after the blocks.
        subjectVM.getCommentResult().observe(this){

            val pageVO = it.getData() as PageVO<CommentDetail>?

            if (pageVO != null ){
                var list = pageVO.getItems()
                if (list != null){

                    FilterBean().apply {
                        select = false
                        name = "热门观点"
                        type = 0
                    }.let { it1 -> filterDatas.add(it1) }

                    val blockBean = Block()
                    blockBean.title="热门观点"
                    val tab = binding.tabLayout.newTab().setCustomView(tabView(filterDatas.size-1,blockBean))
                    binding.tabLayout.addTab(tab)

                    val commentDetails = ArrayList<CommentDetail>()
                    // More than three comments are cut to the first three and the footer's "look
                    // more" link is revealed. Example: 7 comments show 3 plus the link, while 3
                    // comments show all 3 and leave the link as the layout has it.
                    if (list.size>3){
                        commentDetails.add(list[0])
                        commentDetails.add(list[1])
                        commentDetails.add(list[2])
                        val lookMore = footView?.findViewById<TextView>(R.id.tvLookMore)
                        lookMore?.visibility = View.VISIBLE
                        list = commentDetails
                    }
                    // Item type 6 picks the comment layout in the shared comment adapter.
                    list?.forEach { it.itemType = 6 }
                    commentAdapter.setList(list)
                    footView?.let {
                        blockAdapter.addFooterView(it)
                    }
                }
            }

            if (!it.isLoading()){

            }


            val errMsg = it.getErrorMsg()
            if (errMsg != null){
                ToastUtils2.showToast(errMsg)
            }
        }

        // Merges a page of cells into the block at blockPos and then redraws only that item.
        subjectVM.getBlockCellResult().observe(this){
            val respBlock = it.getData() as Block?
            if (respBlock!=null){
                val respCells = respBlock?.cells
                if (respCells != null){
                    // Page 1 replaces the block's cells outright; later pages append their items
                    // to the existing list.
                    if ((blockAdapter.data[blockPos] as Block).pageNumber == 1){
                        (blockAdapter.data[blockPos] as Block).cells = respCells

                    }else{
                       // If the block has no cells yet, blockCells is null, nothing is appended,
                       // and items is set to null.
                       val blockCells = (blockAdapter.data[blockPos] as Block).cells?.items as MutableList<BlockCellBean>?
                        respCells.items?.forEach {
                            blockCells?.add(it)
                        }
                        (blockAdapter.data[blockPos] as Block).cells?.items = blockCells
                    }
                    (blockAdapter.data[blockPos] as Block).showMore = respBlock.showMore
                    (blockAdapter.data[blockPos] as Block).cells?.lastPage = respCells.lastPage
                    blockAdapter.notifyItemChanged(blockPos)
                }
            }


            if (!it.isLoading()){

            }


            val errMsg = it.getErrorMsg()
            if (errMsg != null){
                ToastUtils2.showToast(errMsg)
            }
        }
    }

    /**
     * Intent extras are read first, because requests and the collapsed title depend on them. The
     * LoadSir retry callback shows the loading state and requests the topic again.
     */
    override fun initView() {

        BarUtils.transparentStatusBar(this)
        subjectId = intent.getStringExtra("subjectId")
        serTitle = intent.getStringExtra("serTitle")
        serName = intent.getStringExtra("serName")
        val typeface: Typeface =
            Typeface.createFromAsset(assets, "fonts/庞门正道标题体3.0.ttf")
        binding.tvHot.setTypeface(typeface)
        loadSir = LoadSirUtils.register(binding.clRoot
        ){
            LoadSirUtils.showLoading(loadSir)
            requestSubject()
        }
        initAppbarLayout()
        initRecyclerview()
        // The footer and its comment adapter must exist before comment results arrive in
        // startObserve.
        initFootView()

        initClickListener()


        lifecycle.addObserver(MyLifeCycleObserver())
    }

    /**
     * Filter entries are cleared before the topic is requested, so the new blocks rebuild the list
     * from empty.
     */
    override fun initData() {
        filterDatas.clear()
        requestSubject()
    }

    /**
     * The item is cast to BlockCellBean, and its item type picks the action. Type 1 opens an
     * article, type 3 opens an image preview and type 5 plays a video; other types do nothing.
     */
    override fun onItemClick(view: View?, position: Int, item: Any) {
        item as BlockCellBean
        if(item.getItemType() == 1){
            val contentDetailVO = ContentDetailVO()
            // The content id and platform type are converted to numbers only when present; absent
            // values leave the defaults of ContentDetailVO.
            item.getRelativeContent()?.getContentId()?.let { contentDetailVO.contentId = it.toLong() }
            contentDetailVO.type = item.getType()
            item.getRelativeContent()?.getPlaformType()?.let { contentDetailVO.plaformType = it.toInt() }

            ArticleDetailActivity.launch(this,contentDetailVO,"")
        }else if (item.getItemType() == 3){
            // Collects the images of every block with item type 3, in list order, and opens the
            // preview at the clicked position.
            imageList.clear()
            val allDatas = blockAdapter.data
            for (itemBlock in allDatas as List<Block>) {
                if (itemBlock.itemType == 3) {

                    // Blocks with no cells, or cells with no items, are skipped.
                    val cellBeen = itemBlock.cells ?: continue
                    for (itemCell in cellBeen.items ?: continue) {
                       val path = itemCell.getRelative()?.let { ImageLoader.getFullUrl(it) }
                        val imagePreviewBean =
                            ImagePreviewBean(
                               path
                            )
                        imageList.add(imagePreviewBean)
                    }

                }
            }

            GPreviewBuilder.from(this)
                .setData(imageList)
                .setCurrentIndex(position)
                .setSingleFling(false)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start()

        }else if (item.getItemType() == 5 ){
            if (item.getRelative() != null){
                // The cell's relative field holds JSON for a VideoBean; its url is turned into a
                // full URL before playback.
                val videoBean = Gson().fromJson(item.getRelative(), VideoBean::class.java)
                videoBean.url?.let {
                    val path = ImageLoader.getFullUrl(it.toString())
                    ExoVRPlayActivity.launch(this,path)

                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to the Umeng share SDK, which completes share flows through
        // activity results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        when(v?.id){

            R.id.ll_left -> {
                finish()
            }

            R.id.iv_right -> {
                showShareDialog()
            }

            R.id.rl_discuss -> {
                subjectId?.let { DiscussActivity.launch(this, it,binding.tvCommenterCount.text.toString()) }
            }

            R.id.ll_show -> {
                // Toggles the description between its full length and five lines, with matching
                // label and icon.
                showAll = !showAll
                if (showAll){
                    binding.tvShowAll.text = "收起"
                    binding.ivShow.setImageResource(R.mipmap.more_coll)
                    binding.tvDes.maxLines = Int.MAX_VALUE
                }else{
                    binding.tvShowAll.text = "展开"
                    binding.ivShow.setImageResource(R.mipmap.more_cell)
                    binding.tvDes.maxLines = 5
                }
            }

            R.id.iv_filter -> {
                // The app bar is collapsed before showing the popup, which drops down from the top
                // bar.
                if (appbarState != AppBarStateChangeListener.State.COLLAPSED) {
                    binding.appbarLayout.setExpanded(false)
                }
                showFilterPopWin()
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // Releases Jzvd players so no video keeps playing after the screen leaves the foreground.
        Jzvd.releaseAllVideos()


    }
    companion object {
        /**
         * The extra keys here must match those read in initView.
         */
        fun launch(context: Context, subjectId:String,serTitle:String,serName:String){
            val intent = Intent(context, SpecialTopicActivity::class.java)
            intent.putExtra("subjectId",subjectId)
            intent.putExtra("serTitle",serTitle)
            intent.putExtra("serName",serName)
            context.startActivity(intent)
        }
    }
}
