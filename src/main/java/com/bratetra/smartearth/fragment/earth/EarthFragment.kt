/*
 * Shows a globe in a child fragment, finds the device position, loads earth content for that
 * position and the chosen content types, and draws it on the globe. initView registers the
 * load-state pages on the globe container, adds LocalGlobeFragment and routes six views to
 * onClick. initData checks location permissions, starts a single AMap fix, sets the avatar and
 * loads wisdom-class data; it uses globeFragment, which initView creates. Each later data request
 * goes to EarthViewModel, whose observed state clears the globe, inserts markers and restarts the
 * two scrolling topic strips. The filter dialog's last confirmed choice is kept in selectDatas and
 * reused by refresh. onDestroyView releases the location client and the animators.
 */
package com.bratetra.smartearth.fragment.earth

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.location.Location
import android.os.Build
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.location.AMapLocationQualityReport
import com.amap.api.services.core.PoiItem
import com.kingja.loadsir.core.LoadService
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.MainActivity
import com.bratetra.smartearth.activity.topic.TopicDetailActivity
import com.bratetra.smartearth.base.BaseVMFragment
import com.bratetra.smartearth.bean.earth.ContentEarthVO
import com.bratetra.smartearth.bean.earth.ContentSelectBean
import com.bratetra.smartearth.bean.earth.EarthDetailVO
import com.bratetra.smartearth.bean.find.TopicVTO
import com.bratetra.smartearth.bean.wisdomclass.WisdomClassList
import com.bratetra.smartearth.databinding.FragmentEarthBinding
import com.bratetra.smartearth.dialog.ContentSelectDialog
import com.bratetra.smartearth.dialog.EarthSearchDialog
import com.bratetra.smartearth.util.LoadSirUtils
import com.bratetra.smartearth.http.Result
import com.bratetra.smartearth.listener.OnContentSelectListener
import com.bratetra.smartearth.listener.OnPoiSelectListener
import com.bratetra.smartearth.repository.HomeRepository
import com.bratetra.smartearth.util.ImageLoader
import com.bratetra.smartearth.util.ScreenUtils
import com.bratetra.smartearth.util.ToastUtils2
import com.bratetra.smartearth.viewmodel.home.EarthViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.launch

//地球页面
class EarthFragment : BaseVMFragment<FragmentEarthBinding>(R.layout.fragment_earth),
    View.OnClickListener {

    //创建数据
    private val viewModel: EarthViewModel by viewModels()
    //头像路径
    //用于存放头像的网络URL或文件路径
    //通过 setAvatar() 方法外部可以设置这个值。
    //如果不为空，会加载对应图片到 UI 中；如果为空，会加载默认图（mipmap.unlogin）。
    private var avatarUrl:String = ""

    // 标记当前 Fragment 的视图是否已经创建完成。
    // setAvatar() 可能在视图创建之前被调用，此时 binding / context 还不可用。
    // 只有当 viewCreated = true 之后，才执行 setAvatarImg()
    private var viewCreated:Boolean = false

    // 后台定位权限
    private val BACKGROUND_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION"

    //地球视图
    private lateinit var globeFragment: LocalGlobeFragment
        // 创建地球视图并放入地球容器中
    private fun initGlobeFragment(){
        // globeFragment is lateinit, so any globe call before this line (successData,
        // getWisdomData, onClick) throws UninitializedPropertyAccessException.
        globeFragment = LocalGlobeFragment()
        // commitAllowingStateLoss does not throw if the state was already saved, but the replace
        // may then be lost when the state is restored.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fl_whilyglobel,globeFragment)
            .commitAllowingStateLoss()
    }

    //三种状态页面,  请求失败、加载中、请求为空时显示
    private lateinit var loadSir:LoadService<Any>

    //专题滚动动画
    private var topicAnimator: ObjectAnimator? = null
    /**
     * Animator for the second topic strip, kept apart so each strip can be cancelled and replaced
     * on its own.
     */
    private var topicAnimator2: ObjectAnimator? = null

    //选择内容弹窗
    private var selectDialog: ContentSelectDialog? = null

    //搜索弹窗
    private var searchDialog: EarthSearchDialog? = null

    //选择的地球内容（选择后存储起来）
    private var selectDatas: MutableList<ContentSelectBean>? = null

    // 当前位置
    private var location: Location? = null
    // 高德地图定位客户端
    private var locationClient: AMapLocationClient? = null
    // 高德地图定位配置对象
    private var locationOption: AMapLocationClientOption? = null
    //定位监听回调	当定位结果返回时调用
    private var locationListener = AMapLocationListener { loc ->
        if (loc != null) {
            // 逐步拼接定位信息的日志文本
            val strBuffer = StringBuffer()
            // 定位结果需要根据错误码errorCode去判断。
            //0: 定位成功，loc 中有效
            if (loc.errorCode == 0) {
                // location is only replaced on errorCode 0; after a failed fix the last good
                // value, or null, is still what gets sent to getEarthDetail below.
                location = loc

                // The following lines only build log text; only the Hawk.put below and the
                // location field keep the result.
                strBuffer.append("高德定位成功:" + "\n")
                // 拼接经纬度和地址等信息
                strBuffer.append("经度: ${loc.longitude}".trimIndent() + "\n")
                strBuffer.append("纬度: ${loc.latitude}".trimIndent() + "\n")
                strBuffer.append("地址: ${loc.address}".trimIndent() + "\n")
                // 写入缓存(key = "curLocation", value = loc)
                Hawk.put("curLocation", loc)
            } else {
                //定位失败的相关信息。
                strBuffer.append("高德定位失败" + "\n")

                // The error code, info and detail are only logged; the data request below still
                // runs after a failure.
                strBuffer.append("错误码:${loc.errorCode}".trimIndent() + "\n")
                strBuffer.append("错误信息:${loc.errorInfo}".trimIndent() + "\n")
                strBuffer.append("错误描述:${loc.locationDetail}".trimIndent() + "\n")

            }
            // 附加 Wi-Fi 开关和 GPS 状态后输出日志
            val string = strBuffer
                .append("WIFI开关：${if (loc.locationQualityReport.isWifiAble()) "开启" else "关闭"}\n")
                .append("GPS状态：${getGPSStatusString(loc.locationQualityReport.getGPSStatus())}")
                .toString()
            // Logger.e is used for both the success and the failure summary.
            Logger.e(string)
        } else {
            // 日志输出
            Logger.e("定位失败，loc is null")
        }
        //传递当前定位到ViewModel
        viewModel.getEarthDetail(location = location)
        //停止定位
        locationClient?.stopLocation()
    }
    //释放定位资源,对象置空
    override fun onDestroyView() {
        // Releases the location client and stops both infinite animators, which would otherwise
        // keep running against views whose layout has been destroyed.
        super.onDestroyView()
        // onDestroy is called once and the field is nulled, so the ?. calls in the listener and
        // elsewhere become no-ops afterwards.
        locationClient?.let{
            it.onDestroy()
            locationClient = null
        }
        locationOption = null
        // Both animators repeat INFINITE, so cancel is the only thing that ends them.
        topicAnimator?.cancel()
        topicAnimator = null
        topicAnimator2?.cancel()
        topicAnimator2 = null
    }


    /**
     * 返回GPS状态的字符串
     *
     * @param statusCode GPS状态码
     * @return
     */
    private fun getGPSStatusString(statusCode: Int): String {
        // A code that matches none of the five cases returns the empty string, which is then
        // logged as an empty GPS status.
        var str = ""
        when (statusCode) {
            AMapLocationQualityReport.GPS_STATUS_OK -> str = "GPS状态正常"
            AMapLocationQualityReport.GPS_STATUS_NOGPSPROVIDER -> str = "手机中没有GPS Provider，无法进行GPS定位"
            AMapLocationQualityReport.GPS_STATUS_OFF -> str = "GPS关闭，建议开启GPS，提高定位质量"
            AMapLocationQualityReport.GPS_STATUS_MODE_SAVING -> str = "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量"
            AMapLocationQualityReport.GPS_STATUS_NOGPSPERMISSION -> str = "没有GPS定位权限，建议开启gps定位权限"
        }

        // Only feeds the log line in locationListener.
        return str
    }

    //头像路径
    fun setAvatar(url:String){
        // The URL is always stored, so a call made before the view exists is still used by
        // setAvatarImg in initData.
        avatarUrl = url
        //只有在视图已创建完成（viewCreated == true）后，才调用 setAvatarImg()
        //这样能确保 binding 和 context 已经初始化
        if(viewCreated){
            setAvatarImg()
        }
    }

    //设置头像
    //情况1：avatarUrl 不为空 → 加载用户自定义头像
    //情况2：avatarUrl 为空 → 加载默认头像（mipmap.unlogin）
    private fun setAvatarImg(){
        // avatarUrl is a non-null String, so this is only an empty check; both branches round all
        // four corners by 15 and do nothing while the fragment has no context.
        if(avatarUrl.isNullOrEmpty()){
            context?.let {
                ImageLoader.loadRoundedResource(
                    it,
                    R.mipmap.unlogin, binding.ivAvatar, 15, 15, 15, 15)
            }
        }else{
            context?.let {
                ImageLoader.loadRoundedUrl(
                    it,
                    avatarUrl, binding.ivAvatar, 15, 15, 15, 15)
            }
        }
    }


    /**
     * Merges contents, panoramicVideos and smartVideos, in that order, into one list; a null group
     * is skipped, so all three null gives an empty list.
     */
    private fun successData(data: EarthDetailVO) {
        val list:MutableList<ContentEarthVO> = mutableListOf()
        data.contents?.let { list.addAll(it) }
        data.panoramicVideos?.let { list.addAll(it) }
        data.smartVideos?.let { list.addAll(it) }
        //向地球中插入标注，并传递当前位置
        globeFragment.insertLabelsMarkers(list)
        // The location passed here may be null when no fix succeeded.
        globeFragment.setCurrentLocation(location)
        //专题滚动
        startRoll(data.topics)

    }

    /**
     * 根据筛选内容刷新数据
     * 点击筛选，点击刷新后调用
     */
    private fun selectData(select: MutableList<ContentSelectBean>?) {
        //默认显示 数字内容（1）, 全景（03）, 西瓜小镇 （18）, 一览天下（19）
        val selectData = mutableListOf<Int>()
        // A null or empty list sends the four default types [1, 3, 18, 19].
        if (select.isNullOrEmpty()) {
            selectData.add(1)
            selectData.add(3)
            selectData.add(18)
            selectData.add(19)
        } else {
            // Only selected items are sent; for example, items of type 1 and 3 selected and 18 not
            // gives [1, 3]. A non-empty list with nothing selected sends an empty list, not the
            // defaults.
            select.forEach {
                if (it.isSelect) {
                    selectData.add(it.type)
                }
            }
        }

        // Sends the type list together with the current location, which may be null.
        viewModel.getEarthDetail(selectData, location)
    }


    /**
     * 显示搜索弹窗
     * onClick事件，点击搜索
     * 选中地点后地球移动到该位置
     */
    private fun showSearchDialog() {
        // The dialog and its listener are built once and reused on every later search click.
        if (searchDialog == null) {
            searchDialog =
                context?.let {
                    EarthSearchDialog(
                        it,
                        R.style.BottomSheetDialog, object :
                            OnPoiSelectListener {
                            override fun onPoiSelected(result: PoiItem) {
                                Logger.e(
                                    "经度：${result.latLonPoint.longitude}" + "，" +
                                            "纬度：${result.latLonPoint.latitude}"
                                )
                                // animatePos is given longitude first, then latitude.
                                globeFragment.animatePos(
                                    result.latLonPoint.longitude, result.latLonPoint.latitude
                                )
                            }
                        })
                }
        }
        // Calls show only when the dialog is not already showing.
        if (!searchDialog?.isShowing!!) {
            searchDialog?.show()
        }
    }

    /**
     * 显示选择内容弹窗
     * onClick事件，点击筛选
     * 选择筛选项（可多选）  确定选择
     */
    private fun showSelectDialog() {
        // Built once; later opens reuse the same instance.
        if (selectDialog == null) {
            selectDialog =
                context?.let {
                    ContentSelectDialog(it, R.style.BottomSheetDialog,
                        object : OnContentSelectListener {
                            //点击确定触发（选择筛选项）
                            override fun onConfirm(dialog: Dialog, selects: MutableList<ContentSelectBean>) {
                                // Kept so the refresh button and the next time this dialog opens
                                // use the same choice.
                                selectDatas = selects
                                selectData(selectDatas)
                                dialog.dismiss()
                            }
                        })
                }
        }
        // Calls show only when the dialog is not already showing.
        if (!selectDialog?.isShowing!!) {
            selectDialog?.show()
            // Applied after show so the dialog displays the last confirmed selection; before any
            // confirm, selectDatas is null and nothing is restored.
            selectDatas?.let {
                selectDialog?.setSelects(it)
            }
        }
    }

    //专题滚动：前两个专题横向循环滚动显示
    private fun startRoll(topic: MutableList<TopicVTO>?) {
        // Both strips are hidden and both animators cancelled first, so repeated results do not
        // stack animators; a one-topic list leaves the second strip hidden.
        binding.slTopic.visibility = View.GONE
        binding.slTopic2.visibility = View.GONE
        topicAnimator?.cancel()
        topicAnimator = null
        topicAnimator2?.cancel()
        topicAnimator2 = null
        // 屏幕宽度
        val screenWidth = ScreenUtils.getScreenWidth(context as Activity)
        topic?.let {
            // Only indexes 0 and 1 get a strip; any further topics are ignored.
            for (index in 0..it.lastIndex) {
                val data = it[index]
                when (index) {
                    //第一个专题
                    0 -> {
                        binding.slTopic.visibility = View.VISIBLE
                        binding.slTopic.setOnClickListener {
                            val intent = Intent(this@EarthFragment.context, TopicDetailActivity::class.java)
                            intent.putExtra("topicId", data.id)
                            ActivityUtils.startActivity(intent)
                        }

                        // The width is read when this runs; before layout it is 0, so the travel
                        // is just the screen width.
                        val per = binding.slTopic.width
                        binding.tvTopic1.text = " ${data.title}"

                        // With one value, the animation runs from the current translationX to the
                        // target; for example, width 300 and screen 1080 gives a target of -1380
                        // px.
                        val animator = ObjectAnimator.ofFloat(
                            binding.slTopic, "translationX",
                            -(per + screenWidth).toFloat())
                        // 15 s per pass against 20 s for the second strip, so the two strips move
                        // at different speeds.
                        animator.duration = 15 * 1000L
                        animator.repeatCount = ValueAnimator.INFINITE
                        animator.repeatMode = ValueAnimator.RESTART
                        animator.start()
                        topicAnimator = animator
                    }
                    //第二个专题
                    1 -> {
                        // Same steps as the first strip, using slTopic2, tvTopic2 and
                        // topicAnimator2.
                        binding.slTopic2.visibility = View.VISIBLE
                        binding.slTopic2.setOnClickListener {
                            val intent = Intent(this@EarthFragment.context, TopicDetailActivity::class.java)
                            intent.putExtra("topicId", data.id)
                            ActivityUtils.startActivity(intent)
                        }

                        val per2 = binding.slTopic2.width
                        binding.tvTopic2.text = " ${data.title}"

                        val animator2 = ObjectAnimator.ofFloat(
                            binding.slTopic2, "translationX",
                            -(per2 + screenWidth).toFloat())
                        // 20 s per pass, slower than the first strip's 15 s.
                        animator2.duration = 20 * 1000L
                        animator2.repeatCount = ValueAnimator.INFINITE
                        animator2.repeatMode = ValueAnimator.RESTART
                        animator2.start()
                        topicAnimator2 = animator2
                    }
                }
            }
        }
    }

    // @SuppressLint("CheckResult") ：抑制 Lint 对未使用返回值的警告
    @SuppressLint("CheckResult")
   // Android 6.0（API 23）以上版本，要动态申请定位权限
    //且 必须先检测和申请 权限成功，才能调用真正的定位初始化函数 initLocation()。
    private fun checkPermissions() {
        // Returns without asking for permissions while the fragment has no context.
        context ?: return
        //用于处理权限申请和判断权限状态
        val permissionHelper = RxPermissions(this)
        //判断是否已经有 定位权限 和 写入外部存储权限。
        // 只要有一个缺失，就向系统请求权限。
        if(permissionHelper.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) //isGranted():是否有指定权限
                &&permissionHelper.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && permissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            // 已经有权限
              initLocation()
        } else {
            //request():请求指定的权限，结果为是否全部通过
            permissionHelper
                .request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,  // 粗略位置权限
                    Manifest.permission.ACCESS_FINE_LOCATION,    // 精确位置权限
                    Manifest.permission.WRITE_EXTERNAL_STORAGE   // 写入外部存储权限
                )
                .subscribe {
                    // A denial still requests data, using the current location, which may be null,
                    // so the globe still loads.
                    if (it) {
                        // 权限都通过了，调用定位初始化函数
                        initLocation()
                    } else {
                        // 权限不通过，不开启定位，直接按当前位置请求数据
                        viewModel.getEarthDetail(location = location)
                        // 弹出提示：拒绝权限将影响部分功能使用
                        ToastUtils2.show("拒绝权限将影响部分功能使用哟")
                    }
                }
        }
    }


    /**
     * 默认的定位参数
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        //创建一个空的 AMapLocationClientOption 对象,它用来配置定位的所有细节
        val mOption = AMapLocationClientOption()
        //定位模式设置为高精度模式
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        // 不使用GPS优先
        mOption.isGpsFirst = false

        //设置网络请求超时时间
        mOption.httpTimeOut = 30000

       //设置定位间隔,单位毫秒
        mOption.interval = 2000

        //设置是否返回地址信息
        mOption.isNeedAddress = true

       //设置是否单次定位。
        mOption.isOnceLocation = true

        //设置是否等待wifi刷新
        mOption.isOnceLocationLatest = false
        // 设置是否使用传感器
        mOption.isSensorEnable = false

        //设置是否开启wifi扫描
        mOption.isWifiScan = true

        //设置是否开启定位缓存
        mOption.isLocationCacheEnable = true
        //设置定位使用的网络协议为 HTTP（静态方法）
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);

        //配置地址信息语言
        mOption.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT;

        // isOnceLocation gives a single result per start, and locationListener also calls
        // stopLocation after that result.
        return mOption
    }

    /**
     * 使用智慧课堂平台数据接口
     * 获取回放的数据，或者公开课数据
     */
    private fun getWisdomData() {
        lifecycleScope.launch {
            // Uses two fixed string arguments; any result other than Result.Success is ignored
            // without feedback.
            when (val result = HomeRepository().getWisdomClassDetail("1", "10")) {
                // 请求成功
                is Result.Success -> {
                    // result.data is cast to WisdomClassList.
                    val playBack = (result.data as WisdomClassList).playBack
                    val openCollect = (result.data as WisdomClassList).openCollect
                    if (!playBack.isNullOrEmpty()) {
                        // Playback is preferred: its first entry is inserted with true; only when
                        // it is null or empty is the first open-collection entry inserted with
                        // false.
                        globeFragment.insertWisdomMarketInGlobal(playBack[0], true)
                    } else if (!openCollect.isNullOrEmpty()) {
                        globeFragment.insertWisdomMarketInGlobal(openCollect[0], false)
                    }
                }
            }
        }
    }

    //绑定点击事件
    private fun initListener() {
        // All six views go to onClick, which picks the action by view id.
        binding.flAvatar.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.ivFilter.setOnClickListener(this)
        binding.ivNorth.setOnClickListener(this)
        binding.ivGps.setOnClickListener(this)
        binding.ivRefresh.setOnClickListener(this)
    }
    /*使用高德地图定位功能：
    初始化定位客户端，设置定位参数和监听器，启动定位。
    定位成功或者失败后，sdk会调用 locationListener 处理定位结果*/
    private fun initLocation(){
        // A new client is built on each call; the option and the listener are set before
        // startLocation so the first result reaches locationListener.
        locationClient = AMapLocationClient(context)
        locationOption = getDefaultOption()
        locationClient?.setLocationOption(locationOption)
        locationClient?.setLocationListener(locationListener)
        // 启动定位
        locationClient?.startLocation()
    }

    override fun initData() {
      // Set before setAvatarImg so a later setAvatar call loads the image at once.
      viewCreated=true

        // android 6.0 以上需要动态申请权限
      if(Build.VERSION.SDK_INT>=23){
        // Data is only requested from the location callback or from the permission-denied branch.
        checkPermissions()
      }else{
        //6.0 以下直接初始化定位
        initLocation()
      }

      //设置头像
      setAvatarImg()

        // 请求智慧课堂平台的数据
      getWisdomData()


    }

    /**
     * Creates globeFragment, which initData and the observer need.
     */
    override fun initView() {
        //三种状态页面：请求失败状态页面、加载中状态页面、请求为空状态页面
        //注册到地球容器上，并定义重试时的重载逻辑
        loadSir = LoadSirUtils.register(binding.flWhilyglobel){
          //重试：显示加载中
            LoadSirUtils.showLoadingPage(loadSir)
            //重新发起一次获取地球详情数据的请求
            viewModel.getEarthDetail(location = location)
        }

        // Shows the default avatar first; setAvatarImg in initData replaces it when avatarUrl is
        // set.
        binding.ivAvatar.let {
        context?.let { it1 ->ImageLoader.loadRoundedResource(it1,R.mipmap.unlogin,
                binding.ivAvatar, 15, 15, 15, 15) }
        }
        //加载地球视图
        initGlobeFragment()

        //绑定点击事件
        initListener()

    }

    override fun startObserve() {
        // Each emitted state can carry loading, data and error together, and the three checks
        // below handle them in turn.
        viewModel.earthDetailState.observe(this){
            // Replaces the loading page whenever loading is off; the error check below runs after
            // this, so the error page wins when both apply.
            if(!it.showLoading){
                loadSir.showSuccess()
            }
            // The globe is cleared before successData, so markers from an earlier request do not
            // pile up.
            it.successData?.let { detail -> globeFragment.clearObjects()
                successData(detail) }
            //如果失败了，显示失败页面
            it.errorMsg?.let { LoadSirUtils.showErrorPage(loadSir) }
        }
    }

    /**
     * Dispatches by view id; a null view or an unknown id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id){
            // 头像，打开 MainActivity 的侧栏
            R.id.fl_avatar -> {
                (context as MainActivity).openDrawer()
            }

            // Opens the place search; picking a place moves the globe there.
            R.id.tv_search->{
                showSearchDialog()
            }

            // Opens the content filter; confirming requests new data with the chosen types.
            R.id.iv_filter->{
                showSelectDialog()
            }

            // The north button and the GPS button make the same call.
            R.id.iv_north->{
                globeFragment.locateCurrentPosition()
            }
            // The same call as the north button.
            R.id.iv_gps->{
                globeFragment.locateCurrentPosition()
            }
            R.id.iv_refresh->{
                // Refresh reuses the last confirmed filter, or the four default types if none was
                // confirmed.
                selectData(selectDatas)
            }
        }
    }
}
