/*
 * Shows a pull-to-refresh list of class entries with a banner header, both fed by a
 * WisdomClassViewModel shared with the host activity. Tapping a banner entry whose class_state is
 * 0 checks camera and microphone permissions and then joins a room through RoomClient with a fixed
 * parameter map. Tapping a list row whose class_state is -1 or 1 opens VideoReviewActivity. A like
 * tap stores the row index in selectPos and sends a like request; the like observer then requests
 * fresh action detail, and the actionDetail observer patches that same row. The room callbacks
 * implemented here only log.
 */
package com.bratetra.smartearth.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalnotra.interfaces.JoinmeetingCallBack
import com.zalnotra.interfaces.MeetingNotify
import com.zalnotra.room.RoomClient
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.information.VideoReviewActivity
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.adapter.wisdomclass.WisdomClassBannerAdapter
import com.bratetra.smartearth.adapter.wisdomclass.WisdomClassListAdapter
import com.bratetra.smartearth.base.BaseVMRefreshFragment
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.wisdomclass.WisdomClassListDetail
import com.bratetra.smartearth.bean.wisdomclass.WisdomResponseBody
import com.bratetra.smartearth.databinding.FragmentWisdomClassBinding
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.view.RectangleIndicator
import com.bratetra.smartearth.viewmodel.WisdomClassViewModel
import com.talkcloud.room.TKRoomManager
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils
import io.reactivex.functions.Consumer
import java.util.HashMap

class WisdomClassFragment : BaseVMRefreshFragment<FragmentWisdomClassBinding>(
    R.layout.fragment_wisdom_class
), MeetingNotify, JoinmeetingCallBack {


    /**
     * Scoped to the activity, so every fragment of the same activity that asks for this view model
     * gets the same instance and the same LiveData.
     */
    private val wisdomClassViewModel by activityViewModels<WisdomClassViewModel>()

    override fun initData() {
        refresh()
    }

    /**
     * Index into adapter.data, not counting the header, of the last row whose like button was
     * tapped. It is read later by the like and actionDetail observers, so a second tap before the
     * first response arrives moves the update to the newer row.
     */
    private var selectPos = 0

    private lateinit var bannerAdapter: WisdomClassBannerAdapter

    /**
     * Starts empty. The banner adapter is built with this empty list and gets its data replaced
     * when bannerList emits a non-empty list.
     */
    private var bannerData: List<WisdomClassListDetail> = listOf()

    private lateinit var headerView: View

    override fun initView() {
        // Registers this fragment as both the meeting notifier and the join callback, so the
        // overridden room methods below receive events.
        RoomClient.getInstance().regiestInterface(this, this)
        adapter =
            WisdomClassListAdapter()
        recyclerView = binding.refreshViewLayout.recyclerview
        smartRefreshLayout = binding.refreshViewLayout.smartRefreshLayout
        super.initView()
        // Must come after the adapter is assigned above, because initBanner attaches click
        // listeners and the header view to that adapter.
        initBanner()
    }

    private lateinit var banner: Banner<WisdomClassListDetail, WisdomClassBannerAdapter>


    private fun initBanner() {
        // Inflated with a null parent, so the root layout parameters from banner_layout are not
        // applied until the view is added as a header.
        headerView = LayoutInflater.from(context).inflate(R.layout.banner_layout, null, false)
        banner = headerView.findViewById(R.id.banner)
        val indicator = headerView.findViewById<RectangleIndicator>(R.id.indicator)
        headerView.findViewById<LinearLayout>(R.id.ll_title).visibility = View.VISIBLE

        // Throws NullPointerException if the fragment has no context, i.e. it is not attached.
        bannerAdapter =
            context?.let { WisdomClassBannerAdapter(it, bannerData) } ?: throw NullPointerException()
        banner.apply {
            setAdapter(bannerAdapter)
            addBannerLifecycleObserver(activity)
            setIndicator(indicator, false)
            // Indicator sizes are given in dp and converted to pixels for the current screen
            // density.
            setIndicatorSelectedWidth(BannerUtils.dp2px(17F).toInt())
            setIndicatorNormalWidth(BannerUtils.dp2px(8F).toInt())
            setIndicatorSpace(BannerUtils.dp2px(8F).toInt())
            setIndicatorRadius(BannerUtils.dp2px(4F).toInt())
            setOnBannerListener(object : OnBannerListener<WisdomClassListDetail> {
                override fun OnBannerClick(data: WisdomClassListDetail?, position: Int) {
                    // A null item gives null == 0, which is false, so nothing happens.
                    if (data?.class_state == 0) {
                        // Runtime permission requests exist only from Android M on. On older
                        // versions the permissions are granted at install time, so the audio and
                        // video flags are set directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            checkPermissions()
                        } else {
                            TKRoomManager.getInstance().mySelf.hasVideo = true
                            TKRoomManager.getInstance().mySelf.hasAudio = true
                            RoomClient.getInstance().checkPermissionsFinshJoinRoom(activity)
                        }
                        // The room parameters are built on the same click. The serial comes from
                        // classroom_id, the nickname from user_id, and the host, port 443, role,
                        // server and client type are fixed.
                        val mEnterRoom: MutableMap<String, Any> =
                            HashMap()
                        mEnterRoom["serial"] = data?.classroom_id.toString()
                        mEnterRoom["password"] = ""
                        mEnterRoom["host"] = "global.talk-cloud.net"
                        mEnterRoom["port"] = 443
                        mEnterRoom["nickname"] = data?.user_id.toString()
                        mEnterRoom["userrole"] = 2
                        mEnterRoom["server"] = "global"
                        mEnterRoom["clientType"] = "2"
                        RoomClient.getInstance().joinRoom(activity, mEnterRoom)
                    }
                }
            })
        }

        adapter.apply {
            setOnItemClickListener { _, _, position ->

                (adapter.data[position] as WisdomClassListDetail).let {
                    // Only rows with class_state -1 or 1 open the review screen. Any other state
                    // does nothing on a row tap.
                    if (it.class_state == -1 || it.class_state == 1) {
                        this@WisdomClassFragment.context?.let { context ->
                            VideoReviewActivity.launch(context, it)
                        }

                    }
                }

            }
            // Child clicks are only delivered for registered view ids, so rl_like must be
            // registered here for the listener below to fire.
            addChildClickViewIds(R.id.rl_like)
            setOnItemChildClickListener { adapter, view, position ->
                selectPos = position
                val item = adapter.data[position] as WisdomClassListDetail
                val req = CommonRequestBody()

                req.contentId = item.id
                req.contentPlatformType = 1
                when (view.id) {
                    R.id.rl_like -> {
                        onLike(item, req)
                    }
                }
            }
            // Removes any header already present before adding, so running initBanner again does
            // not stack duplicate banners.
            if (headerLayoutCount > 0) {
                this.removeAllHeaderView()
            }
            addHeaderView(headerView)

        }
    }

    //判断权限集合
    fun checkPermissions() {
        // If context is null, let yields null, which is never equal to PERMISSION_GRANTED, so
        // control falls through to the request branch.
        if (context?.let {
                ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.CAMERA
                )
            } == PackageManager.PERMISSION_GRANTED &&
            context?.let {
                ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.RECORD_AUDIO
                )
            } == PackageManager.PERMISSION_GRANTED
        ) {
            TKRoomManager.getInstance().mySelf.hasVideo = true
            TKRoomManager.getInstance().mySelf.hasAudio = true
            RoomClient.getInstance().checkPermissionsFinshJoinRoom(activity)

            // 有权限没有通过，需要申请
        } else {
            // requestEach emits one Permission result for each requested name, and this consumer
            // handles each result separately.
            RxPermissions(this).requestEach(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe(object : Consumer<Permission> {
                // Belongs to this consumer object, so it starts false for every new permission
                // request.
                private var cameraGranted = false

                override fun accept(t: Permission) {
                    if (t.name == Manifest.permission.CAMERA) {
                        Log.e("piplus==相机权限", if (t.granted) "true" else "false")
                        if (!t.granted) {
                            // The let only checks that the fragment is still attached. The toast
                            // call itself does not take the context.
                            context?.let { MyToastUtil.showShort("拒绝相机权限无法进入直播哟！") }
                            return
                        }
                        TKRoomManager.getInstance().mySelf.hasVideo = t.granted
                        cameraGranted = true

                    } else if (t.name == Manifest.permission.RECORD_AUDIO) {
                        Log.e("piplus==录音权限", if (t.granted) "true" else "false")
                        if (!t.granted) {
                            context?.let { MyToastUtil.showShort("拒绝录音权限无法进入直播哟！") }
                            return
                        }
                        TKRoomManager.getInstance().mySelf.hasAudio = t.granted
                    }
                    // Runs once, on the granted audio result, and only when the camera was granted
                    // as well. A denial returns early, leaving that permission's flag unchanged.
                    if (t.name == Manifest.permission.RECORD_AUDIO && cameraGranted) {
                        RoomClient.getInstance().checkPermissionsFinshJoinRoom(activity)
                    }

                }


            })
        }
    }

    @CheckLogin
    private fun onLike(
        item: WisdomClassListDetail,
        req: CommonRequestBody
    ) {
        // With an action present, positive is the opposite of the current liked value, so a liked
        // row sends an unlike. If action exists but liked is null, a NullPointerException is
        // thrown. A row without action is treated as not yet liked.
        if (item.action != null) {
            item.action?.liked?.let { it ->
                req.positive = !it
            } ?: throw NullPointerException()
        } else {
            req.positive = true
        }
        wisdomClassViewModel.like(req)
    }

    override fun refresh() {
        // true marks a refresh from the first page, while loadMore passes false to fetch the next
        // page.
        wisdomClassViewModel.getWisdomClassDetail(true)
    }

    override fun loadMore() {
        wisdomClassViewModel.getWisdomClassDetail(false)
    }

    override fun startObserve() {
        // Observing with the fragment as the lifecycle owner stops updates once the fragment is
        // destroyed.
        wisdomClassViewModel.data.observe(this, Observer { it ->
            if (wisdomClassViewModel.loadFinish) smartRefreshLayout.finishLoadMore()
            if (wisdomClassViewModel.isRefresh) smartRefreshLayout.finishRefresh()
            (adapter as WisdomClassListAdapter).setList(it)
        })

        wisdomClassViewModel.apply {
            bannerList.observe(this@WisdomClassFragment, Observer {
                // An empty list removes the banner header. Only initBanner adds it back, so later
                // non-empty emissions update an adapter that is no longer shown.
                if (it.size > 0) {
                    bannerData = it
                    bannerAdapter.apply {
                        datas = bannerData
                        notifyDataSetChanged()
                    }
                } else {
                    adapter.removeHeaderView(headerView)

                }
            })
            // Copies the fresh action and statistics into the row at selectPos, so a later like
            // tap reads the updated liked value.
            actionDetail.observe(this@WisdomClassFragment, Observer {
                (adapter.data[selectPos] as WisdomClassListDetail).let { it1 ->
                    it1.action = it.action
                    it1.statistics = it.statistics
                    adapterNotifyItem(it)
                }

            })
            like.observe(this@WisdomClassFragment, Observer {
                if (it)
                    // After a successful like, fetches the row's new action detail, which the
                    // actionDetail observer then applies.
                    wisdomClassViewModel.getActionDetail((adapter.data[selectPos] as WisdomClassListDetail).id)
            })
            // Any error stops both the refresh and the load-more spinners, whichever one was
            // running.
            error.observe(this@WisdomClassFragment, Observer {
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()

            })
        }


    }

    private fun adapterNotifyItem(it: WisdomResponseBody) {
        // The header takes adapter position 0, so data index selectPos sits one position later.
        // For example, selectPos 2 becomes position 3. The response is passed as a payload so the
        // row can bind only the changed parts.
        if (adapter.headerLayoutCount > 0) {
            adapter.notifyItemChanged(selectPos + 1, it)
        } else
            adapter.notifyItemChanged(selectPos, it)
    }


    /**
     * 离开课堂成功
     */
    override fun onLeftRoomComplete() {
        // This callback and the room callbacks below only write log entries. callBack has an empty
        // body.
        Log.e("离开课堂成功", "离开课堂成功")
    }

    /**
     * 进入课堂失败
     */
    override fun onEnterRoomFailed(code: Int, error: String?) {
        if (error != null) {
            Log.e("进入课堂失败", error)
        }
    }

    /**
     * 进入课堂进入服务器
     */
    override fun joinRoomComplete() {
        Log.e("进入课堂成功", "成功")
    }

    /**
     * 课程解散
     */
    override fun onClassDismiss() {
        Log.e("课程结束", "课程结束")
    }

    /**
     * 被踢出教室
     */
    override fun onKickOut(kickoutReason: Int, roomType: String?) {
        Log.e("被踢出教室", kickoutReason.toString())
    }

    override fun callBack(layout: Int) {
    }

    /**
     * 警告
     */
    override fun onWarning(be: Int) {
        Log.e("警告", be.toString())
    }


    /**
     * 课程开始
     */
    override fun onClassBegin() {
        Log.e("课程开始", "课程开始")
    }

    /**
     * 进入课堂失败 回调（摄像头开启出错 ）
     */
    override fun onCameraDidOpenError() {
        Log.e("进入课堂失败", "摄像头打开失败")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only logs. The room interfaces registered in initView are not unregistered here.
        Log.e("wisdomFragment______", "onDestroyView")
    }

}
