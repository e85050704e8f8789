/*
 * Shows a refreshable list of class items with a banner header. Tapping a banner item in
 * class_state 0 checks camera and recording permission and then enters a room through RoomClient
 * with a parameter map. Tapping a list item in state -1 or 1 opens a replay screen, and its like
 * and share buttons send requests or open a dialog. ViewModel LiveData drives the list, the banner
 * and the like counts. selectPos links a child click to the later contentStatus and likeResult
 * callbacks, and joinParams carries the latest join map to the asynchronous permission callback.
 */
package com.bratetra.smartearth.fragment.main

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.cmic.sso.sdk.activity.LoginAuthActivity
import com.zalnotra.interfaces.JoinmeetingCallBack
import com.zalnotra.interfaces.MeetingNotify
import com.zalnotra.room.RoomClient
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.information.VideoReviewActivity
import com.bratetra.smartearth.adapter.wisdomclass.WisdomClassBannerAdapter
import com.bratetra.smartearth.adapter.wisdomclass.WisdomClassListAdapter
import com.bratetra.smartearth.aspect.login.LoginNavigator
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.base.BaseVMRefreshFragment
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.bean.wisdomclass.WisdomClassListDetail
import com.bratetra.smartearth.bean.wisdomclass.WisdomResponseBody
import com.bratetra.smartearth.databinding.FragmentWisdomClassBinding
import com.bratetra.smartearth.dialog.CommonShareDialog
import com.bratetra.smartearth.listener.ShareResultCallBack
import com.bratetra.smartearth.loadsir.LoadSirUtils
import com.bratetra.smartearth.util.ToastUtils2
import com.bratetra.smartearth.util.UserSession
import com.bratetra.smartearth.viewmodel.WisdomClassViewModel
import com.talkcloud.room.TKRoomManager
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.youth.banner.Banner
import com.youth.banner.indicator.Indicator
import com.youth.banner.util.BannerUtils

/**
 * Implements MeetingNotify and JoinmeetingCallBack so that initView can register this fragment
 * with RoomClient.
 */
class WisdomClassFragment : BaseVMRefreshFragment<FragmentWisdomClassBinding>(R.layout.fragment_wisdom_class),MeetingNotify,JoinmeetingCallBack {
    private val wisdomClassViewModel: WisdomClassViewModel by viewModels()
    private lateinit var bannerAdapter: WisdomClassBannerAdapter
    /**
     * Index in adapter.data, without the header, of the last like or share click. The
     * contentStatus and likeResult observers read it later, so it must still point to the same
     * item when those responses arrive.
     */
    private var selectPos = 0
    private lateinit var headerView:View
    /**
     * Starts empty so the banner adapter can be built before any data arrives; the bannerList
     * observer replaces it.
     */
    private var bannerData:List<WisdomClassListDetail> = ArrayList()
    private lateinit var banner: Banner<WisdomClassListDetail,WisdomClassBannerAdapter>
    private var shareDialog: CommonShareDialog? = null
    /**
     * Set on each live banner tap and read by onPermissionResult once permissions are granted;
     * null until the first such tap.
     */
    private var joinParams: MutableMap<String, Any>? = null

    /**
     * The first page is loaded through refresh(), that is loadList(true).
     */
    override fun initData() {
        refresh()
    }
    override fun initView() {
        // Registers this fragment with the singleton RoomClient as both the meeting notifier and
        // the join callback.
        RoomClient.getInstance().regiestInterface(this,this)
        adapter = WisdomClassListAdapter()
        recyclerView = dataBind.refreshViewLayout.recyclerview
        smartRefreshLayout = dataBind.refreshViewLayout.smartRefreshLayout
        // adapter, recyclerView and smartRefreshLayout are assigned before super.initView, so they
        // are already set when it runs.
        super.initView()
        // Runs after super.initView, so the listeners and the header are attached to the adapter
        // assigned above.
        initBanner()
    }

    private fun initBanner() {
        // Inflated with no parent; it is attached to the list later as the adapter's header view.
        headerView = LayoutInflater.from(context).inflate(R.layout.banner_layout,null,false)
        banner = headerView.findViewById(R.id.banner)
        val indicator:Indicator = headerView.findViewById(R.id.indicator)
        headerView.findViewById<LinearLayout>(R.id.ll_title).visibility = View.VISIBLE
        // The !! throws if the fragment has no context at this point.
        bannerAdapter = context?.let { WisdomClassBannerAdapter(it,bannerData)}!!
        banner.adapter = bannerAdapter
        banner.addBannerLifecycleObserver(activity)
        // The indicator comes from the header layout, and false keeps it there rather than adding
        // it into the banner.
        banner.setIndicator(indicator,false)
        // The selected dot is 17dp wide against 8dp for the others; each dp value is converted to
        // pixels.
        banner.setIndicatorSelectedWidth(BannerUtils.dp2px(17f).toInt())// 单位：pix
        banner.setIndicatorNormalWidth(BannerUtils.dp2px(8f).toInt())// 单位：pix
        banner.setIndicatorSpace(BannerUtils.dp2px(8f).toInt())// 单位：pix
        banner.setIndicatorRadius(BannerUtils.dp2px(4f).toInt())
        // Only banner items with class_state 0 lead to room entry; taps on items in any other
        // state do nothing.
        banner.setOnBannerListener { data, position ->
            if(data?.class_state == 0){
                // Camera and audio are runtime permissions from API 23 on, so checkPermissions
                // decides there; below that both flags are set directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermissions()
                }else{
                    // 低版本无需运行时权限，直接标记相机、录音可用
                    TKRoomManager.getInstance().mySelf.hasVideo = true
                    TKRoomManager.getInstance().mySelf.hasAudio = true

                    //进入课堂
                    RoomClient.getInstance().checkPermissionsFinshJoinRoom(activity)
                }
                // The join parameters are built right after the permission branch and sent once
                // camera and audio are available. data is non-null here because the state
                // check above passed.
                val params: MutableMap<String, Any> = HashMap()
                params["serial"] = data.classroom_id.toString()
                params["password"] =  ""
                params["host"] =  "global.talk-cloud.net"
                params["port"] = 443
                params["nickname"] = data.user_id.toString()
                params["userrole"] = 2
                params["server"] = "global"
                params["clientType"] = "2"
                // Kept so that onPermissionResult can still join this room when the grant arrives
                // later.
                joinParams = params
                // Joins at once below API 23, or when checkPermissions found both permissions
                // granted and set both flags synchronously. If a request was launched, both flags
                // were cleared to false, so the join waits for onPermissionResult.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (TKRoomManager.getInstance().mySelf.hasVideo && TKRoomManager.getInstance().mySelf.hasAudio)) {
                    RoomClient.getInstance().joinRoom(activity, params)
                }


            }

        }
        // Items in state -1 or 1 open VideoReviewActivity with their detail; taps on items in any
        // other state are ignored.
        adapter.setOnItemClickListener { adapter, view, position ->
            val detail = adapter.data[position] as WisdomClassListDetail
            if(detail.class_state == -1||detail.class_state == 1){
                context?.let {
                    VideoReviewActivity.start(it,detail)
                }
            }
        }
        // Only these two views trigger the child click listener below.
        adapter.addChildClickViewIds(R.id.rl_share, R.id.rl_like)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            selectPos = position
            val detail = adapter.data[position] as WisdomClassListDetail
            var req = CommonRequestBody()
            req.setContentId(detail.id)
            req.setContentPlatformType(1)
            when(view.id){
                R.id.rl_like ->{
                    onLike(detail,req)

                }
                R.id.rl_share ->{
                    val detailVO =  ContentDetailVO()
                    detailVO.setTitle(detail.class_title)
                    detailVO.setContentId(detail.id)
                    showShareDialog(detailVO)
                }
            }

        }
        // Any existing header is removed first, so calling this again does not stack a second
        // banner.
        if (adapter.headerLayoutCount > 0) {
            adapter.removeAllHeaderView()
        }
        adapter.addHeaderView(headerView)
    }

    /**
     * Passes mresp as a payload for a partial rebind. The header shifts positions by one: with a
     * header, selectPos 2 notifies position 3.
     */
    private fun adapterNotifyItem(mresp: WisdomResponseBody) {
        // 有头布局时，列表位置需偏移一位
        if (adapter.headerLayoutCount > 0) {
            adapter.notifyItemChanged((selectPos + 1), mresp)
        } else {
            adapter.notifyItemChanged(selectPos, mresp)
        }
    }
    /**
     * The Disposable returned by subscribe is not kept, which the CheckResult lint would otherwise
     * flag.
     */
    @SuppressLint("CheckResult")
    fun checkPermissions(){
        val check = RxPermissions(this)
        val permissionCamera = Manifest.permission.CAMERA
        val permissionAudio = Manifest.permission.RECORD_AUDIO


        // If either permission is missing, both flags are reset and both permissions requested, so
        // each result sets its own flag again and entry waits for both.
        if (!check.isGranted(permissionCamera) || !check.isGranted(permissionAudio)) {
            TKRoomManager.getInstance().mySelf.hasVideo = false
            TKRoomManager.getInstance().mySelf.hasAudio = false
            check.requestEach(permissionCamera, permissionAudio)
                .subscribe { permission -> onPermissionResult(permission) }
        }else{
            // 已拥有相机、录音权限
            TKRoomManager.getInstance().mySelf.hasVideo = true
            TKRoomManager.getInstance().mySelf.hasAudio = true

            //进入课堂
            RoomClient.getInstance().checkPermissionsFinshJoinRoom(activity)
        }
    }

    /**
     * requestEach emits once per permission. A denied permission shows a toast and returns without
     * entering. A granted one sets its flag, and the room is entered once both flags are set.
     */
    private fun onPermissionResult(p: Permission) {
        if (p.name == Manifest.permission.CAMERA) {
            if (!p.granted) {
                if (context != null) {
                    ToastUtils2.show("拒绝相机权限无法进入直播哟！")
                }
                return
            }
            // p.granted is true at this point, so the camera flag becomes true.
            TKRoomManager.getInstance().mySelf.hasVideo = p.granted

        } else if (p.name == Manifest.permission.RECORD_AUDIO) {
            if (!p.granted) {
                if (context != null) {

                    ToastUtils2.show("拒绝录音权限无法进入直播哟！")
                }
                return
            }
            TKRoomManager.getInstance().mySelf.hasAudio = p.granted
        }

        //进入课堂
        if (TKRoomManager.getInstance().mySelf.hasVideo && TKRoomManager.getInstance().mySelf.hasAudio) {
            // With both grants, this runs on the second emission. If joinParams is still null,
            // only checkPermissionsFinshJoinRoom runs.
            RoomClient.getInstance().checkPermissionsFinshJoinRoom(activity)
            joinParams?.let { RoomClient.getInstance().joinRoom(activity, it) }
        }
    }

    override fun startObserve() {

        // setList replaces the whole list on each emission, so pages from load-more appear only if
        // the emitted list already holds the earlier pages.
        wisdomClassViewModel.listData.observe(this) {
            dataStatus.showSuccess()
            if (wisdomClassViewModel.isRefresh()) {
                smartRefreshLayout.finishRefresh()
            }
            if (wisdomClassViewModel.isLoadMore()) {
                smartRefreshLayout.finishLoadMore()
            }

            (adapter as WisdomClassListAdapter).setList(it)
        }
        wisdomClassViewModel.bannerList.observe(this) {
           // A non-empty list replaces the banner data; an empty one removes the banner header
           // from the list.
           if(it.size >0){
               bannerData = it
               bannerAdapter.setDatas(bannerData)
               bannerAdapter.notifyDataSetChanged()
           }else{
               adapter.removeHeaderView(headerView)
           }
        }
        wisdomClassViewModel.contentStatus.observe(this){
            // Updates the item at selectPos in place, copying action and statistics, then rebinds
            // only that row.
            val detail = adapter.data[selectPos] as WisdomClassListDetail
            detail.action = it.action
            detail.statistics = it.statistics
            adapterNotifyItem(it)
        }

        // A successful like reloads the status of the item at selectPos; a false result does
        // nothing.
        wisdomClassViewModel.likeResult.observe(this) {
            if (it) {
                wisdomClassViewModel.loadContentStatus((adapter.data[selectPos] as WisdomClassListDetail).id)
            }
        }
        // Stops both refresh and load-more, whichever was running, and switches the page to the
        // LoadSir error state.
        wisdomClassViewModel.loadError.observe(this){
            smartRefreshLayout.finishLoadMore()
            smartRefreshLayout.finishRefresh()
            LoadSirUtils.showError(dataStatus)
        }
    }
    /**
     * 点赞
     */
    @CheckLogin
    private fun onLike(
        item: WisdomClassListDetail,
        req: CommonRequestBody
    ){

        // With no token no like is sent. If the login screen is already on top only a toast is
        // shown; otherwise the user is sent to login.
        if (TextUtils.isEmpty(UserSession.getToken())) {

            if((ActivityUtils.getTopActivity() is LoginAuthActivity)){
                ToastUtils.showShort("请先登录")
                return
            }
            LoginNavigator.toLogin(ActivityUtils.getTopActivity())
            return

        }

        // Toggles the like: an item with liked true sends positive false, and an item with no
        // action record sends true.
        if (item.action != null) {
            req.setPositive(!item.action!!.liked!!)
        } else {
            req.setPositive(true)
        }
        wisdomClassViewModel.like(req)

    }

    private fun showShareDialog(item: ContentDetailVO) {
        // A new dialog is built for each share while none is showing, so it holds the current
        // item. If context is null, shareDialog becomes null and the next line throws.
        if (shareDialog?.isShowing != true) {
            shareDialog = context?.let { CommonShareDialog(it, R.style.BottomSheetDialog, item,ShareResultCallback()) }
        }
        if (!shareDialog!!.isShowing) {
            shareDialog?.show()
        }
    }

    override fun onEnterRoomFailed(p0: Int, p1: String?) {
        p0.toString()
    }

    override fun onKickOut(p0: Int, p1: String?) {
    }

    override fun joinRoomComplete() {
    }

    override fun onClassBegin() {
    }

    override fun onCameraDidOpenError() {

    }

    override fun onWarning(p0: Int) {
        p0.toString()
    }

    override fun onClassDismiss() {
    }

    override fun onLeftRoomComplete() {
    }

    override fun callBack(p0: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * loadMore and refresh differ only in the flag they pass to loadList.
     */
    override fun loadMore() {
        wisdomClassViewModel.loadList(false)
    }

    override fun refresh() {
        wisdomClassViewModel.loadList(true)
    }

    /**
     * Shows every share outcome as a toast. As a nested class without inner, it holds no reference
     * to the fragment.
     */
    private class ShareResultCallback : ShareResultCallBack {

        override fun onSuccess(successMsg: String) {
            ToastUtils2.show(successMsg)
        }

        override fun onError(errorMsg: String) {
            ToastUtils2.show(errorMsg)
        }

        override fun onCancel(cancelMsg: String) {
            ToastUtils2.show(cancelMsg)
        }
    }

}
