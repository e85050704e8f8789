/*
 * Shows one subject page. It reads a subject id and two title strings from the launching intent,
 * asks SpecialTopicViewModel for the subject detail, and fills a collapsing header plus a
 * RecyclerView of blocks. A TabLayout and a filter popup list mirror those blocks one entry per
 * row. Three observed states feed the screen: subject detail builds the header, tabs, filter
 * entries and rows; the comment list adds one more tab, one more filter entry and a comment
 * footer; block pages replace or extend one row's cells. Tab taps, filter picks and list scrolling
 * are kept in step through isRecyclerScroll, lastPos and the two-step scroll in moveToPosition.
 */
package com.bratetra.smartearth.activity.topic

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.bratetra.smartearth.adapter.topic.BlockAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.base.MyLifeCycleObserver
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.FilterBean
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.bean.topic.Block
import com.bratetra.smartearth.bean.topic.BlockCellBean
import com.bratetra.smartearth.bean.topic.SubjectDetailBean
import com.bratetra.smartearth.bean.topic.VideoBean
import com.bratetra.smartearth.bean.wisdomclass.ImagePreviewBean
import com.bratetra.smartearth.databinding.ActivitySpecialTopicBinding
import com.bratetra.smartearth.dialog.ShareDialog
import com.bratetra.smartearth.listener.AppBarStateChangeListener
import com.bratetra.smartearth.listener.FilterItemClickListener
import com.bratetra.smartearth.listener.OnItemClickListener
import com.bratetra.smartearth.listener.ShareResultCallBack
import com.bratetra.smartearth.popwin.FilterPopWin
import com.bratetra.smartearth.util.GlideUtil
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.viewmodel.subject.SpecialTopicViewModel
import com.previewlibrary.GPreviewBuilder
import com.umeng.socialize.UMShareAPI

/**
 * The activity is the click listener for the header views and the block adapter's item click
 * handler. Its private fields hold scroll-sync state shared by the tab, filter, touch and scroll
 * listeners.
 */
class SpecialTopicActivity :BaseVMActivity(), View.OnClickListener, OnItemClickListener {
    /**
     * Null when the extra is missing. Discussion launches are then skipped, and requests carry a
     * null subject id.
     */
    private var subjectId:String?=null
    private var serTitle:String?=null
    private var serName:String?=null
    /**
     * First visible row seen by the previous onScrolled pass while isRecyclerScroll was true. Tabs
     * and filter entries are updated only when the top row differs from it.
     */
    private var lastPos=0
    /**
     * Replaced by setMainInfo with the loaded subject. showShareDialog substitutes an empty
     * SubjectDetailBean if sharing is opened before any detail has arrived.
     */
    private var shareSubjectbean:SubjectDetailBean?=null
    /**
     * Target row for the second leg of a long scroll. It is read only while canScroll is true.
     */
    private   var scrollToPosition=0
    val binding by binding<ActivitySpecialTopicBinding>(R.layout.activity_special_topic)
    private val subjectVM:SpecialTopicViewModel by viewModels()
    private lateinit var blockAdapter: BlockAdapter
    /**
     * Adapter index of the block whose look-more card was tapped last. blockUiState writes every
     * returned page into the row at this index.
     */
    var blockPos=0
    private  var loadSir: LoadService<Any>?=null
    /**
     * Set by moveToPosition when the target lies below the visible range. The next scroll-state
     * change consumes it and scrolls again.
     */
    private var canScroll=false
    private var showAll=false
    private lateinit var manager: LinearLayoutManager
    private var filterPopWin: FilterPopWin? = null
    private lateinit var commentAdapter:CommentListAdapter
    private var footView:View?=null
    /**
     * Last state reported by the app bar listener, starting as EXPANDED. The filter button and tab
     * selection collapse the bar unless this is already COLLAPSED.
     */
    private var appbarState= AppBarStateChangeListener.State.EXPANDED
    /**
     * One entry per block in adapter row order, plus one comments entry once comments load. The
     * select flag marks the entry that matches the current row.
     */
    private var filterDatas: ArrayList<FilterBean> = arrayListOf()
    private var shareDialog: ShareDialog? = null
    /**
     * True after the user drags the list or picks a filter entry, false after a tab tap. Only
     * while it is true does onScrolled push the visible row back to the tabs and filter, so a
     * tab-driven scroll cannot re-select tabs midway.
     */
    private var isRecyclerScroll=false;
    /**
     * Extras are read first because the header title and the discussion launches use them later.
     * commentAdapter and footView are created here, before any comment result can reach the
     * commentUiState observer that uses them.
     */
    override fun initView() {
        BarUtils.transparentStatusBar(this)
        subjectId=intent.getStringExtra("subjectId")
        serTitle=intent.getStringExtra("serTitle")
        serName=intent.getStringExtra("serName")
        val mFace = Typeface.createFromAsset(
            assets,
            "fonts/庞门正道标题体3.0.ttf"
        )
        binding.tvHot.typeface=mFace
        initAppbarLayout()
        initRecyclerview()
        initFootView()
        initClickListener()
        // A MyLifeCycleObserver instance is attached to this activity's lifecycle.
        lifecycle.addObserver(MyLifeCycleObserver())
        
    }

    private fun initClickListener() {
        binding.llLeft.setOnClickListener(this)
        binding.ivRight.setOnClickListener(this)
        binding.rlDiscuss.setOnClickListener(this)
        binding.llShow.setOnClickListener(this)
        binding.ivFilter.setOnClickListener(this)
    }

    /**
     * The footer is inflated once with no parent and reused. It stays detached until the comment
     * observer adds it to blockAdapter.
     */
    private fun initFootView() {
        commentAdapter= CommentListAdapter()
        footView=layoutInflater.inflate(R.layout.item_block_hot_discuss,null)
        // This card and rl_discuss both open DiscussActivity with the subject id and the current
        // text of the comment-count label. When the subject has no comments, that text is the
        // prompt set in setMainInfo.
        footView?.findViewById<CardView>(R.id.cv_look_more)?.setOnClickListener {
            subjectId?.let {
                DiscussActivity.launch(this, it,binding.tvCommenterCount.text.toString())}
        }
        footView?.findViewById<TextView>(R.id.tvBlock)?.text="热门观点"
        footView?.findViewById<RecyclerView>(R.id.rvCells)?.layoutManager= LinearLayoutManager(this)
        footView?.findViewById<RecyclerView>(R.id.rvCells)?.adapter=commentAdapter
        footView?.findViewById<TextView>(R.id.tvLookMore)?.setOnClickListener(this)

    }

    /**
     * Dispatches by view id. Ids not matched by any branch do nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_left->{
                finish()
            }
            R.id.iv_right->{
                showShareDialog()
            }
            R.id.rl_discuss->{
                subjectId?.let {
                    DiscussActivity.launch(this, it,binding.tvCommenterCount.text.toString())}
            }
            // Each tap flips showAll. Expanded removes the line limit; collapsed returns the
            // description to five lines, and the label and arrow icon switch with it.
            R.id.ll_show->{
                showAll=!showAll
                if(showAll){
                    binding.tvShowAll.text="收起"
                    binding.ivShow.setImageResource(R.mipmap.more_coll)
                    binding.tvDes.maxLines=Integer.MAX_VALUE
                }else{
                    binding.tvShowAll.text="展开"
                    binding.ivShow.setImageResource(R.mipmap.more_cell)
                    binding.tvDes.maxLines=5
                }
            }
            // The app bar is collapsed first, unless appbarState already says COLLAPSED, and then
            // the filter dropdown opens below rl_top.
            R.id.iv_filter->{
                if(appbarState!=AppBarStateChangeListener.State.COLLAPSED){
                    binding.appbarLayout.setExpanded(false)
                }
                showFilterPopWin()
            }
        }
    }

    /**
     * The dialog is built once, on the first tap, around whatever shareSubjectbean holds at that
     * moment, and reused afterwards. Each share outcome only shows its message as a toast.
     */
    private fun showShareDialog() {
        if (shareDialog == null) {
            if(shareSubjectbean==null){
                shareSubjectbean=SubjectDetailBean()
            }
            shareDialog = ShareDialog(this, R.style.shareDialog, shareSubjectbean!!)
            shareDialog!!.setResultCallBack(object :
                ShareResultCallBack {
                override fun onSuccess(successMsg: String) {
                    MyToastUtil.showShort(successMsg)
                }

                override fun onError(errorMsg: String) {
                    MyToastUtil.showShort(errorMsg)
                }

                override fun onCancel(cancelMsg: String) {
                    MyToastUtil.showShort(cancelMsg)
                }

            })
        }
        // Showing only when hidden keeps repeated taps from calling show on a dialog that is
        // already up.
        if (!shareDialog!!.isShowing) {
            shareDialog!!.show()
        }
    }
    /**
     * The popup and its listener are created once. A pick sets isRecyclerScroll so the scroll it
     * starts updates tabs and filter flags from onScrolled. It then scrolls to the picked index,
     * which equals the row index because entries follow row order.
     */
    private fun showFilterPopWin() {
        if (filterPopWin == null) {
            filterPopWin = FilterPopWin(this, filterDatas, object :
                FilterItemClickListener {
                override fun onItemClickListener(item: FilterBean, pos: Int) {
                    isRecyclerScroll=true
                    moveToPosition(manager, binding.recyclerView, pos)

                }

            })
            // vMeng is made visible when the popup opens and hidden again on every dismissal,
            // however the popup closes.
            filterPopWin!!.setOnDismissListener {
                binding.vMeng.visibility = View.GONE
            }
        }
        // setData is called on every open, so the popup gets the current filterDatas list even
        // after setRecyclerView has replaced it with a new one.
        if (!filterPopWin!!.isShowing) {
            binding.vMeng.visibility = View.VISIBLE
            filterPopWin!!.showAsDropDown(binding.rlTop)
            filterPopWin!!.setData(filterDatas)
        }
    }

    private fun initRecyclerview() {
        blockAdapter=BlockAdapter()
        blockAdapter.addChildClickViewIds(R.id.cv_look_more)
        // pageNumber is raised before the request, so the request asks for the next page. A block
        // at pageNumber 1 sends pn 2, and blockUiState then appends the returned cells because
        // pageNumber is no longer 1.
        blockAdapter.setOnItemChildClickListener { adapter, view, position ->
            val blockItem=blockAdapter.data[position]
            blockItem.pageNumber=blockItem.pageNumber+1
            blockPos=position
            Log.e("blockPos===",blockPos.toString())
            getBlockCellPage(blockAdapter.data[position])

        }
        blockAdapter.setOnItemClickListener(this)
        manager=LinearLayoutManager(this)
        binding.recyclerView.layoutManager=manager
        binding.recyclerView.adapter=blockAdapter
        // Returning false leaves the touch to the RecyclerView itself. The listener only marks,
        // when the event's action equals 2, that the following scroll was started by the user.
        binding.recyclerView.setOnTouchListener(object: View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                  Log.e("rv_事件",event?.action.toString())
                    if(event?.action==2){
                        isRecyclerScroll=true
                    }

                return false
            }

        });

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            private  var isScrolling = false

            // Runs only for user or filter driven scrolls. When the last row is visible it wins,
            // because the final rows may never reach the top. For example, with itemCount 6 and
            // rows 3 to 5 visible, row 5 is selected and lastPos becomes 5. Otherwise the top row
            // is applied only when it differs from lastPos.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                  if(isRecyclerScroll){
                      var firstItemPosition = manager.findFirstVisibleItemPosition() // RecyclerView 第一个可见的Item
                      var lastItemPosition = manager.findLastVisibleItemPosition()
                      if(lastItemPosition==manager.itemCount-1){
                          // 滑到最底部
                          setTabBgAndFilterData(lastItemPosition)
                          firstItemPosition=lastItemPosition
                      }else{
                          if(lastPos!=firstItemPosition){
                              setTabBgAndFilterData(firstItemPosition)
                          }}
                      lastPos= firstItemPosition

                  }

            }

            // Any state change after a far jump triggers the second moveToPosition call. By then
            // the target is usually on screen, so the middle branch aligns it to the top. Glide
            // requests pause while dragging or settling and resume on idle only if this listener
            // paused them.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 在这里进行第二次滚动（最后的 100 米）
                if (canScroll) {
                    canScroll = false
                    moveToPosition(manager, recyclerView, scrollToPosition)
                }



                // 在 RecyclerView 滑动和空闲时，分别暂停和重启请求
                when(newState){
                    RecyclerView.SCROLL_STATE_DRAGGING,RecyclerView.SCROLL_STATE_SETTLING->{
                        isScrolling=true
                         Glide.with(getActivity()).pauseRequests()

                    }
                    RecyclerView.SCROLL_STATE_IDLE->{
                        if(isScrolling){
                            Glide.with(getActivity()).resumeRequests()
                        }
                        isScrolling=false
                    }
                }

            }

        })

    }

    /**
     * Asks for ten cells of one block at that block's current pageNumber. The result comes back
     * through blockUiState, not through a return value.
     */
    fun getBlockCellPage(blockItem: Block) {
        val commonRequestBody=CommonRequestBody()
        commonRequestBody.subjectId=subjectId
        commonRequestBody.blockId=blockItem.id
        commonRequestBody.ps=10
        commonRequestBody.pn=blockItem.pageNumber
        subjectVM.getBlockCellPage(commonRequestBody)
    }

    /**
     * Assumes the adapter passes a BlockCellBean; any other item type makes the cast throw
     * ClassCastException. Which action runs is chosen by itemType 1, 3 or 5; other values do
     * nothing.
     */
    override fun onItemClick(v: View?, position: Int, item: Any?) {

        //跳转文章详情
        val cellBean=item as BlockCellBean

        // The content id string is converted with toLong, which throws NumberFormatException on
        // non-numeric text. Fields whose source is null keep IndustryItem's defaults.
        if(cellBean.itemType==1){
            val industryItem=IndustryItem()
            cellBean.relativeContent?.contentId?.let {
                industryItem.contentId= it.toLong()
            }
            industryItem.type=cellBean.type
            cellBean.relativeContent?.plaformType?.let {
                industryItem.plaformType=it
            }
            ArticleDetailActivity.launch(this,industryItem,"")
        }else if(cellBean.itemType==3){
            // The preview list is rebuilt on each click from the cells of every itemType 3 block,
            // in adapter order. The viewer opens at the position passed to onItemClick. A cell
            // with a null relative gives a preview bean with a null URL.
            imageList.clear()
            //查看大图
            this.blockAdapter.data.forEach {
                if(it.itemType==3){
                    it.cells?.items?.forEach {
                        val item = ImagePreviewBean(it.relative?.let { it1 ->
                            GlideUtil.getLoadUrl(
                                it1
                            )
                        })
                        imageList.add(item)
                    }
                }
            }
            GPreviewBuilder.from(this)
                .setData(imageList)
                .setCurrentIndex(position)
                .setSingleFling(false)
                .setDrag(true)
                    // 指示器类型
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start()
        }else if(cellBean.itemType==5){
            //跳转沉浸式视频
            if(cellBean.relative!=null) {
                    // relative is turned into a string and parsed as JSON into VideoBean, so this
                    // works only when toString of relative yields VideoBean-shaped JSON. The
                    // player starts only if both the url and its derived load URL are non-null.
                    val go =Gson();
                    val str=cellBean.relative.toString()
                    val bean=go.fromJson(str,VideoBean::class.java)
                    bean.url?.let {
                        GlideUtil.getLoadUrl(it.toString())?.let {
                            Log.e("vrUrl ==",it)
                            ExoVRPlayActivity.launch(this,
                                it
                            )
                        }
                    }


            }

        }


    }
    /**
     * Reused between clicks and cleared before each rebuild, so previews from an earlier click
     * never remain.
     */
    private var imageList:ArrayList<ImagePreviewBean>  = arrayListOf()

    /**
     * setScrollPosition only moves the indicator and selected text; it does not select the tab. So
     * onTabSelected, and the scroll it would start, is not triggered from here.
     */
    private fun setTabBgAndFilterData(position: Int) {
        Log.e("tab选中",position.toString())
        binding.tabLayout.setScrollPosition(position, 0f, true)
          setFilterData(position);

    }

    /**
     * Clears every flag, then marks one entry. An empty list is left untouched. A non-empty list
     * needs position below its size.
     */
    private fun setFilterData(position: Int) {
        //刷新筛选列表
        if (filterDatas.isNotEmpty()) {
            for (data in filterDatas) {
                data.select=false
            }
            filterDatas[position].select=true

        }
    }

    //RecyclerView move to specify position
    private fun moveToPosition(manager: LinearLayoutManager, mRecyclerView: RecyclerView?, n: Int) {
        val firstItem = manager.findFirstVisibleItemPosition()
        val lastItem = manager.findLastVisibleItemPosition()
        if (n <= firstItem) {
            mRecyclerView!!.smoothScrollToPosition(n)

        } else if (n <= lastItem) {
            // 滚动到屏幕中的位置
            val top: Int = mRecyclerView!!.getChildAt(n-firstItem).getTop()
            mRecyclerView.smoothScrollBy(0, top)

        } else {
            //第一次滚动
            mRecyclerView!!.smoothScrollToPosition(n)
            //记录目标项
            scrollToPosition = n
            //标记需要第二次滚动
            canScroll = true

        }
    }
    /**
     * The state reported by the listener is asserted non-null and stored in appbarState. Expanded
     * gives a transparent status bar with light icons, white back and share icons and no top
     * title. Collapsed and idle both switch to white bars, dark icons and serTitle as the top
     * title.
     */
    private   fun initAppbarLayout(){
        binding.appbarLayout.addOnOffsetChangedListener(object: AppBarStateChangeListener() {

            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: State?,
                verticalOffSet: Int
            ) {
                appbarState=state!!
                when (state) {
                    State.EXPANDED -> {
                        //展开状态
                        BarUtils.setStatusBarLightMode(getActivity(), false);
                        BarUtils.setStatusBarColor(this@SpecialTopicActivity, Color.TRANSPARENT)
                        binding.llTab.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
                        binding.rlTop.setBackgroundColor(Color.TRANSPARENT);
                        binding.ivLeft.setImageResource(R.mipmap.icon_back_white)
                        binding.ivRight.setImageResource(R.mipmap.share_2)
                        binding.tvTopTitle.text=""



                    }
                    State.COLLAPSED -> {
                        //折叠状态
                        BarUtils.setStatusBarLightMode(getActivity(), true);
                        BarUtils.setStatusBarColor(this@SpecialTopicActivity,Color.parseColor("#FFFFFFFF"))
                        binding.llTab.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                        binding.rlTop.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                        binding.ivLeft.setImageResource(R.mipmap.icon_back)
                        binding.ivRight.setImageResource(R.mipmap.share_dark)
                        binding.tvTopTitle.text=serTitle
                    }
                    State.IDLE -> {
                        BarUtils.setStatusBarLightMode(getActivity(), true);
                        BarUtils.setStatusBarColor(this@SpecialTopicActivity,Color.parseColor("#FFFFFFFF"))
                        binding.llTab.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                        binding.rlTop.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                        binding.ivLeft.setImageResource(R.mipmap.icon_back)
                        binding.ivRight.setImageResource(R.mipmap.share_dark)
                        binding.tvTopTitle.text=serTitle
                    }
                }
            }
        })



    }

    /**
     * The filter list is emptied before the first load. setRecyclerView later replaces it
     * wholesale.
     */
    override fun initData() {
        filterDatas.clear()
        getData()
    }

    /**
     * The loading dialog opened here is closed by the uiState observer once it reports no loading,
     * success without data, or an error.
     */
    private fun getData() {
        showLoadingDialog()
        val cbody=CommonRequestBody()
        cbody.subjectId=subjectId
        subjectVM.getSubjectDetail(cbody)
    }

    override fun startObserve() {
        // On success the header is filled before the rows, and setMainInfo may start the comment
        // request from there. When data is missing, or an error message is present, the loading
        // dialog is closed, and an error message is also shown as a toast.
        subjectVM.uiState.observe(this, Observer {
              if(!it.showLoading){
                  closeLoadingDialog()
              }
            if(it.successData!=null){
                //获取数据成功
                setMainInfo(it.successData.subject)
                setRecyclerView(it.successData.blocks)
            }else{
                 //获取失败
                closeLoadingDialog()
            }
            if(it.errorMsg!=null){
                closeLoadingDialog()
                MyToastUtil.showShort(it.errorMsg)
            }
        })
        // The comments entry and tab take index filterDatas.size-1, after any block entries. With
        // 4 blocks loaded, comments become entry 4 and tab 4. More than three comments are cut to
        // the first three and tvLookMore is shown. With three or fewer all are shown, and
        // tvLookMore keeps its layout visibility.
        subjectVM.commentUiState.observe(this, Observer {
            if(it.successData!=null){
                if(it.successData.items!=null){
                    val filterBean=FilterBean()
                    filterBean.select=false
                    filterBean.name="热门观点"
                    filterDatas.add(filterBean)
                    val block=Block()
                    block?.title="热门观点"
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tabView(filterDatas.size-1,block)))

                    val cList=ArrayList<CommentDetail>()
                    var showList: List<CommentDetail> = it.successData.items
                    if(it.successData.items.size>3){
                        cList.add(it.successData.items[0])
                        cList.add(it.successData.items[1])
                        cList.add(it.successData.items[2])
                        footView?.findViewById<TextView>(R.id.tvLookMore)?.visibility=View.VISIBLE
                        showList=cList
                    }
                    // Every comment shown is tagged itemType 6 before it is handed to
                    // commentAdapter.
                    for (element in showList) {
                         element.itemType=6
                    }
                    commentAdapter.setList(showList)
                    footView?.let { it1 -> blockAdapter.addFooterView(it1) }
                }
            }

            if(it.errorMsg!=null){
                MyToastUtil.showShort(it.errorMsg)
            }
        })
        // A page with null cells is ignored. pageNumber 1 replaces the row's cells; any other
        // value appends the new items to the existing list. showMore and lastPage are copied from
        // the result, and only that row is re-bound.
        subjectVM.blockUiState.observe(this, Observer {
            if(it.successData!=null){
                //获取数据成功
               if(it.successData?.cells!=null){
                   if(blockAdapter.data[blockPos].pageNumber==1){
                       blockAdapter.data[blockPos].cells=it.successData?.cells
                   }else{
                       val cellList=blockAdapter.data[blockPos].cells?.items
                       it.successData?.cells?.items?.forEach {
                           cellList?.add(it)
                       }
                       blockAdapter.data[blockPos].cells?.items=cellList
                   }
                   blockAdapter.data[blockPos].showMore= it.successData?.showMore
                   blockAdapter.data[blockPos].cells?.lastPage =it.successData?.cells?.lastPage
                   blockAdapter.notifyItemChanged(blockPos)
               }
            }
            if(it.errorMsg!=null){
                MyToastUtil.showShort(it.errorMsg)
            }
        })

    }

    /**
     * The tabs and filter entries are built from the same block list, in the same order as the
     * adapter rows. The first filter entry, if any, is selected.
     */
    private fun setRecyclerView(blocks: ArrayList<Block>?) {

        //设置block
        if(blocks!=null){
            // When blocks is null none of this runs, so tabs, filter entries and rows keep their
            // current contents.
            initTabLayout(blocks)
            //setfilterData
            filterDatas=ArrayList(blocks.map {
                FilterBean().apply {
                    name=it.title
                    select=false
                }
            })
            filterDatas.firstOrNull()?.select=true
            blockAdapter.setList(blocks)

        }

    }

    /**
     * The title joins serName and the subject title. For serName A and title B it reads "A系列\n之B",
     * and the same text is stored on the share bean. showHot and commentCount are asserted
     * non-null, so a null value throws. Comments are fetched only when commentCount is above zero;
     * otherwise the count label is replaced by the prompt.
     */
    private fun setMainInfo(sub: SubjectDetailBean?) {
        if(sub!=null){
            shareSubjectbean=sub
            binding.tvTitle.text=serName+"系列"+"\n之"+sub.title
            shareSubjectbean!!.sert_subject_title=serName+"系列"+"\n之"+sub.title
            binding.tvDes.text=sub.description
            sub.coverUrl?.let {
                GlideUtil.showCommonPic(this, it,binding.ivTopic)
            }
            initTopicDesc()
            if(sub.showHot!!){
                binding.tvHot.visibility= View.VISIBLE
            }else{
                binding.tvHot.visibility=View.GONE
            }
            binding.tvCommenterCount.text="已有 "+sub.statistics?.commentCount+"条讨论"
            setCommenter(sub.statistics?.commentLatestUsers)
            if(sub.statistics?.commentCount!!>0){
                //获取评论列表
                 getCommentList();
            }else{
                binding.tvCommenterCount.text="暂时没有讨论哦，快去发布你的观点吧"
                //无观点
            }


        }

    }

    /**
     * Sends only the subject id, with no page number or size. The result reaches the
     * commentUiState observer.
     */
    private fun getCommentList() {
        //获取评论列表
        val commonRequestBody=CommonRequestBody()
        commonRequestBody.subjectId=subjectId
        subjectVM.getCommentList(commonRequestBody)

    }

    private fun initTopicDesc() {
        // 这里只创建了 Runnable，并未执行
        binding.tvDes.post {
            Runnable {
                val totalLine = binding.tvDes.lineCount
                Log.e("pieplus_totalLine", totalLine.toString() + "")
                if(totalLine<=5){
                    binding.llShow.visibility= View.GONE
                }else{
                    binding.llShow.visibility=View.GONE
                }
            }
        }

    }

    /**
     * Avatars are filled in list order into the three image views. Entries after the third are
     * ignored, and views without an entry keep their layout visibility.
     */
    private fun setCommenter(commentLatestUsers: List<String>?) {
        if(commentLatestUsers!=null){
            var index=0
            commentLatestUsers.forEach {
                if(index==0){
                    binding.ivCommenter1.visibility=View.VISIBLE
                    GlideUtil.showCirclePic(this,it,binding.ivCommenter1,16,false)
                }
                if(index==1){
                    binding.ivCommenter2.visibility=View.VISIBLE
                    GlideUtil.showCirclePic(this,it,binding.ivCommenter2,16,false)
                }
                if(index==2){
                    binding.ivCommenter3.visibility=View.VISIBLE
                    GlideUtil.showCirclePic(this,it,binding.ivCommenter3,16,false)}
                index++
            }
        }
    }

    /**
     * One tab per block, with tab 0 selected as it is added. The listener is registered after the
     * tabs exist, so that first selection starts no scroll. Reselecting a tab runs the same path
     * as selecting it.
     */
    private fun initTabLayout(blockList: ArrayList<Block>) {
        val size=blockList.size
        for (index in 0 until size) {
            if (index == 0) {

                binding.tabLayout.addTab(
                    binding.tabLayout.newTab()
                        .setCustomView(tabView(index, blockList[index])), true
                )
            }else{
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab()
                        .setCustomView(tabView(index, blockList[index]))
                )
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
                onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    tab.customView
                }
            }

            // isRecyclerScroll is cleared so the scroll this starts does not feed back into the
            // tabs. Tab position equals row index and filter index, because all three follow block
            // order.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    if(appbarState!=AppBarStateChangeListener.State.COLLAPSED){
                        binding.appbarLayout.setExpanded(false)
                    }
                    tab.customView
                    val position = tab.position
                    isRecyclerScroll=false
                    moveToPosition(manager, binding.recyclerView, position)
                    setFilterData(position)


                }
            }
        })
        // The app bar is expanded after the tabs are built.
        binding.appbarLayout.setExpanded(true)
    }

    /**
     * Inflates the tab layout without a parent, sets the block title and colours it black.
     */
    private fun tabView(i: Int, block: Block): View {
        val tabView: View = layoutInflater.inflate(R.layout.tab_view, null )
        val tvTitle = tabView.findViewById<TextView>(R.id.tv_title)
        tabView.findViewById<View>(R.id.v_indicator)
        tvTitle.text = block.title
        tvTitle.setTextColor(Color.parseColor("#FF000000"))
        return tabView
    }
    /**
     * Activity results are forwarded to UMShareAPI, so the share library receives results from the
     * activities it starts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val umShareAPI = UMShareAPI.get(this)
        umShareAPI.onActivityResult(requestCode, resultCode, data)

    }

    companion object{
        /**
         * The three extra keys must match those read in initView; a missing extra arrives there as
         * null.
         */
        fun launch(context: Context,subjectId: String,serTitle:String,serName:String) {
            context.startActivity(Intent(context, SpecialTopicActivity::class.java).apply {
                 putExtra("subjectId",subjectId)
                putExtra("serTitle",serTitle)
                putExtra("serName",serName)
            })
        }


    }
}
