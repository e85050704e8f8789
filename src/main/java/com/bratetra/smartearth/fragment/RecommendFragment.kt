/*
 * Runs a recommend screen: a pull-to-refresh list of IndustryItem entries with a horizontal header
 * strip on top, plus a banner of WisdomClassListDetail entries, all fed by the activity-scoped
 * RecommendListViewModel. initView wires the adapters and click handlers, initData starts the
 * first loads, and startObserve pushes each LiveData result back into the list, the header strip,
 * the banner or a single row. Like and fave taps store the tapped position in selectPos, so the
 * later result can flip the flag on that same item and redraw only its row. Banner taps and
 * live-dialog taps go through onClickLive, which either joins a room through RoomClient after a
 * camera and audio check, or opens a replay screen. headerAdapter and bannerAdapter are lateinit
 * and set only in initView, so the observers that use them depend on initView having run first.
 */
package com.bratetra.smartearth.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.zalnotra.interfaces.JoinmeetingCallBack
import com.zalnotra.interfaces.MeetingNotify
import com.zalnotra.room.RoomClient
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.information.ArticleDetailActivity
import com.bratetra.smartearth.activity.information.VideoReviewActivity
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.activity.uploader.UpLoaderActivity
import com.bratetra.smartearth.adapter.wisdomclass.WisdomClassBannerAdapter as RecommendTopBannerAdapter
import com.bratetra.smartearth.adapter.industry_info.IndustryListAdapter
import com.bratetra.smartearth.adapter.mine.MineListAdapter
import com.bratetra.smartearth.base.BaseVMRefreshFragment
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.Cap
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.bean.mine.MineItemBean
import com.bratetra.smartearth.bean.wisdomclass.WisdomClassListDetail
import com.bratetra.smartearth.databinding.FragmentRecommendBinding
import com.bratetra.smartearth.dialog.LiveDialog
import com.bratetra.smartearth.listener.OnLivingClickListener
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.viewmodel.RecommendListViewModel
import com.talkcloud.room.TKRoomManager
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.youth.banner.listener.OnBannerListener
import io.reactivex.functions.Consumer

class RecommendFragment :
    BaseVMRefreshFragment<FragmentRecommendBinding>(R.layout.fragment_recommend),
    MeetingNotify, JoinmeetingCallBack {

    /**
     * Scoped to the host activity, so this fragment shares one view model instance with anything
     * else in that activity that asks for the same type.
     */
    private val recommendListViewModel by activityViewModels<RecommendListViewModel>()
    /**
     * This is the very list handed to headerAdapter in solve, so solve clears and refills it
     * rather than replacing it.
     */
    private val headerData = arrayListOf<MineItemBean>()
    private lateinit var headerAdapter: MineListAdapter
    private lateinit var bannerAdapter: RecommendTopBannerAdapter
    private var bannerData: List<WisdomClassListDetail> = listOf()
    /**
     * Holds the card elevation read from the layout in initView, so setBannerBG(false) can put
     * back the original value after scrolling set it to zero.
     */
    private var elevation: Float = 0f
    /**
     * Index into adapter.data, not counting the header, of the row whose child view was tapped
     * last; the fave and like observers and adapterNotifyItem read it.
     */
    private var selectPos: Int = 0
    /**
     * Set only in initData; until then setBannerBG does nothing, so an early call does not touch
     * binding.
     */
    private var viewCreated: Boolean = false

    override fun initData() {
        viewCreated = true
        // Passes true to getRecommendList, the same call refresh makes, while loadMore passes
        // false.
        refresh()
        recommendListViewModel.getBannerData()
        recommendListViewModel.getAccountList()
    }

    override fun initView() {
        // Registers this fragment as both the notify listener and the join callback; every
        // callback it implements further down has an empty body.
        RoomClient.getInstance().regiestInterface(
            this,
            this,
        )
        adapter = IndustryListAdapter()
        recyclerView = binding.refreshViewLayout.recyclerview
        smartRefreshLayout = binding.refreshViewLayout.smartRefreshLayout

        super.initView()

        headerAdapter = MineListAdapter()
        // Only itemType 3 has a branch, and solve builds every header item as MineItemBean(3), so
        // any header tap opens UpLoaderActivity with the bean stored under the key "Serializable".
        headerAdapter.setOnItemClickListener { adapter, view, position ->
            val item = headerAdapter.getItem(position) as MineItemBean
            when (item.itemType) {
                3 -> {
                    Logger.w("item:" + Gson().toJson(item))
                    val bundle = Bundle()
                    bundle.putSerializable("Serializable", item)
                    ActivityUtils.startActivity(bundle, UpLoaderActivity::class.java)
                }
            }
        }

        val headerView =
            LayoutInflater.from(requireContext()).inflate(R.layout.rv_recommend_top, null, false)
        val recyclerview: RecyclerView = headerView.findViewById(R.id.recyclerview)

        recyclerview.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recyclerview.adapter = headerAdapter

        // Taken from the card as laid out, before setBannerBG can have set it to zero.
        elevation = binding.cv.cardElevation

        adapter.run {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as IndustryItem
                this@RecommendFragment.context?.let {
                    ArticleDetailActivity.launch(it, item,"")
                }
            }
            // iv_share is registered but has no branch in the handler below, so a share tap only
            // updates selectPos and builds an unused request.
            addChildClickViewIds(
                R.id.iv_share,
                R.id.iv_like,
                R.id.iv_keep,
                R.id.iv_comment
            )
            // selectPos is stored before any request goes out so the like and fave observers know
            // which row to change; for example, tapping like on the third item sets it to 2.
            setOnItemChildClickListener { adp, view, position ->
                selectPos = position
                val item = adp.data[position] as IndustryItem
                val requestBody = CommonRequestBody()
                requestBody.contentId = item.contentId
                requestBody.contentPlatformType = item.plaformType
                when (view.id) {
                    R.id.iv_comment -> {
                        this@RecommendFragment.context?.let {
                            ArticleDetailActivity.launch(it, item,"")
                        }
                    }
                    R.id.iv_like -> onLike(item, requestBody)
                    R.id.iv_keep -> onFave(item, requestBody)
                }
            }
            // Clearing any earlier header first keeps a second initView run from stacking two
            // copies of the header strip.
            if (headerLayoutCount > 0) {
                removeAllHeaderView()
            }
            addHeaderView(headerView)
        }

        // bannerData is still empty here and is filled by the bannerList observer; with no
        // attached context this throws.
        bannerAdapter = context?.let { RecommendTopBannerAdapter(it, bannerData) }
            ?: throw NullPointerException()
        binding.run {
            banner.setAdapter(bannerAdapter)
            banner.setOrientation(1)
            banner.setOnBannerListener(object : OnBannerListener<WisdomClassListDetail?> {
                override fun OnBannerClick(data: WisdomClassListDetail?, position: Int) {
                    // 点击
                    onClickLive(data)
                }
            })
        }
    }

    /**
     * positive is set to the opposite of the current faved flag, so faved true sends false; the
     * item itself is not changed until the fave LiveData reports true.
     */
    @CheckLogin
    private fun onFave(
        selectItem: IndustryItem,
        requestBody: CommonRequestBody
    ) {
        requestBody.positive = !selectItem.action?.faved!!
        recommendListViewModel.fave(requestBody)
    }

    /**
     * Works like onFave: liked false sends positive true, and the local flag flips later in the
     * like observer.
     */
    @CheckLogin
    private fun onLike(
        selectItem: IndustryItem,
        requestBody: CommonRequestBody
    ) {
        requestBody.positive = !selectItem.action?.liked!!
        recommendListViewModel.like(requestBody)
    }

    /**
     * If CAMERA and RECORD_AUDIO are both already granted, it marks video and audio on and
     * finishes the join right away; otherwise it asks for each one and reacts to every result on
     * its own.
     */
    fun checkPermissions() {
        if ( !(context?.let {
                ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.CAMERA
                )
            } == PackageManager.PERMISSION_GRANTED && context?.let {
                ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.RECORD_AUDIO
                )
            } == PackageManager.PERMISSION_GRANTED)) {
            RxPermissions(this@RecommendFragment).requestEach(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            ).subscribe(object : Consumer<Permission> {
                // Kept inside this one Consumer, so it survives between the separate results for
                // camera and audio.
                private var cameraGranted = false

                @Throws(Exception::class)
                override fun accept(permission: Permission) {
                    if (permission.name == Manifest.permission.CAMERA) {
                        Log.e(
                            "piplus==相机权限",
                            (if (permission.granted) "true" else "false")
                        )
                        if (permission.granted) {
                            TKRoomManager.getInstance().mySelf.hasVideo = permission.granted
                            cameraGranted = true
                        } else {
                            // The toast is shown only while the fragment still has a context.
                            if (context != null) {
                                MyToastUtil.showShort("拒绝相机权限无法进入直播哟！")
                            }
                            // A refused permission returns early, so no join is finished from this
                            // result.
                            return
                        }
                    } else if (permission.name == Manifest.permission.RECORD_AUDIO) {
                        Log.e(
                            "piplus==录音权限",
                            (if (permission.granted) "true" else "false")
                        )
                        if (permission.granted) {
                            TKRoomManager.getInstance().mySelf.hasAudio = permission.granted
                        } else {
                            if (context != null) {
                                MyToastUtil.showShort("拒绝录音权限无法进入直播哟！")
                            }
                            return
                        }
                    }
                    // Runs once, on the granted audio result, and only when the camera was granted
                    // as well.
                    if (permission.name == Manifest.permission.RECORD_AUDIO && cameraGranted) {
                        RoomClient.getInstance().checkPermissionsFinshJoinRoom(activity)
                    }
                }
            })
        } else {
            // Both permissions are already held, so no request is shown and both flags are set to
            // true directly.
            TKRoomManager.getInstance().mySelf.hasVideo = true
            TKRoomManager.getInstance().mySelf.hasAudio = true
            RoomClient.getInstance().checkPermissionsFinshJoinRoom(activity)
        }
    }

    /**
     * true gives a white background and a flat card; false gives a grey background and restores
     * the saved elevation.
     */
    fun setBannerBG(isScroll: Boolean) {
        if (viewCreated) {
            if (isScroll) {
                binding.llBanner.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
                binding.cv.cardElevation = 0f
            } else {
                binding.llBanner.setBackgroundColor(Color.parseColor("#FFF7F7F7"))
                binding.cv.cardElevation = elevation
                Log.e("pie_cardview", elevation.toString())
            }
        }
    }

    override fun refresh() {
        recommendListViewModel.getRecommendList(true)
    }

    override fun loadMore() {
        recommendListViewModel.getRecommendList(false)
    }

    override fun startObserve() {
        recommendListViewModel.run {
            // loadFinish and isRefresh are view model flags that choose which spinner to stop;
            // setList then replaces the whole adapter content with t.
            data.observe(this@RecommendFragment, object : Observer<List<IndustryItem>> {
                override fun onChanged(t: List<IndustryItem>) {
                    if (loadFinish) {
                        smartRefreshLayout.finishLoadMore()
                    }
                    if (isRefresh) {
                        smartRefreshLayout.finishRefresh()
                    }
                    (adapter as IndustryListAdapter).setList(t)
                }
            })
            // Whatever the error value, both the refresh and the load-more spinners are stopped so
            // neither stays spinning.
            error.observe(this@RecommendFragment, object : Observer<Boolean> {
                override fun onChanged(t: Boolean) {
                    smartRefreshLayout.finishRefresh()
                    smartRefreshLayout.finishLoadMore()
                }
            })

            topList.observe(this@RecommendFragment, object : Observer<List<Cap>> {
                override fun onChanged(t: List<Cap>) {
                    solve(t)
                }
            })
            // bannerData is kept in step with the adapter so both hold the latest list.
            bannerList.observe(this@RecommendFragment, object : Observer<List<WisdomClassListDetail>> {
                override fun onChanged(t: List<WisdomClassListDetail>) {
                    bannerData = t
                    bannerAdapter.setDatas(bannerData)
                    bannerAdapter.notifyDataSetChanged()
                }
            })
            // Each value opens a new LiveDialog, and a tap inside it goes through the same
            // onClickLive path as a banner tap.
            livingData.observe(this@RecommendFragment){ detail ->
                LiveDialog(context, detail, object : OnLivingClickListener {
                    override fun onClick(data: WisdomClassListDetail) {
                        onClickLive(data)
                    }
                }).show()
            }
            // On true, the faved flag of adapter.data[selectPos] is flipped in place: with
            // selectPos 2 and faved false, item 2 becomes faved true and only that row is redrawn.
            fave.observe(this@RecommendFragment, object : Observer<Boolean> {
                override fun onChanged(t: Boolean) {
                    if (t) {
                        (adapter.data[selectPos] as IndustryItem).action?.apply {
                            faved = !((adapter.data[selectPos] as IndustryItem).action?.faved
                                ?: throw NullPointerException())
                        }
                        adapterNotifyItem()
                    }
                }
            })

            // Same flow as fave: a true result flips liked on the item at selectPos and redraws
            // that row.
            like.observe(this@RecommendFragment, object : Observer<Boolean> {
                override fun onChanged(t: Boolean) {
                    if (t) {
                        (adapter.data[selectPos] as IndustryItem).action?.apply {
                            liked = !((adapter.data[selectPos] as IndustryItem).action?.liked
                                ?: throw NullPointerException())
                        }
                        adapterNotifyItem()
                    }
                }
            })

        }
    }

    /**
     * Adapter rows count the header but selectPos does not, so with a header present data item 2
     * sits at row 3.
     */
    private fun adapterNotifyItem() {
        if (adapter.headerLayoutCount > 0) {
            adapter.notifyItemChanged(selectPos + 1)
        } else {
            adapter.notifyItemChanged(selectPos)
        }
    }

    /**
     * class_state 0 runs the permission check on API 23 and up and then joins; 1 and -1 open
     * VideoReviewActivity; a null data value or any other state does nothing.
     */
    fun onClickLive(data: WisdomClassListDetail?) {
        when (data?.class_state) {
            0 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions()
                }

                //开始直播
                val keyValues: MutableMap<String, Any> = HashMap()
                keyValues["serial"] = data.classroom_id.toString()
                keyValues["password"] = ""
                keyValues["host"] = "global.talk-cloud.net"
                keyValues["port"] = 443
                keyValues["nickname"] = data.user_id.toString()
                keyValues["userrole"] = 2
                keyValues["server"] = "global"
                keyValues["clientType"] = "2"
                RoomClient.getInstance().joinRoom(activity, keyValues)
            }
            1,
            -1 -> {
                context?.apply {
                    VideoReviewActivity.launch(this, data)
                }
            }
        }
    }


    /**
     * Each room callback from here down has an empty body, so join, kick-out and class events
     * cause no visible change in this fragment.
     */
    override fun onEnterRoomFailed(i: Int, s: String) {
    }

    override fun joinRoomComplete() {
    }

    override fun onCameraDidOpenError() {
    }

    override fun onKickOut(i: Int, s: String) {
    }

    override fun onLeftRoomComplete() {
    }

    override fun onClassBegin() {
    }

    override fun onClassDismiss() {
    }

    override fun callBack(i: Int) {
    }

    override fun onWarning(i: Int) {
    }

    /**
     * An empty list removes the header from the main list; a null or non-empty list rebuilds
     * headerData, so null leaves the strip empty but still shown.
     */
    private fun solve(data: List<Cap>?) {
        // The header removed here is added back only in initView, not when a later non-empty list
        // arrives.
        if (data != null && data.size == 0) {
            adapter.removeAllHeaderView()
        } else {
            headerData.clear()
            // Each Cap becomes one type-3 bean: two caps give two header items, in the same order.
            data?.forEach {
                MineItemBean(3).apply {
                    typeName = it?.title
                    icon = it?.icon
                    // A null accountId, or a null Cap, becomes the text "null" here, because
                    // toString is called on the nullable value.
                    account = it?.accountId.toString()
                }.let { headerData.add(it) }
            }
            // Handing over headerData itself means the adapter and this fragment share one list,
            // which is why it is cleared and refilled in place above.
            headerAdapter.setNewInstance(headerData)
            headerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only adds a log line after the base class has torn down the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("recommendFragment______", "onDestroyView")
    }
}
