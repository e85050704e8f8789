/*
 * Shows a 3D globe through the Maply globe fragment, which adds three cached remote tile layers, a
 * star background and a billboard adapter once the controller starts. Content markers are built by
 * rendering an inflated layout into a bitmap and placing it as a selectable screen marker that
 * carries its data item as the user object. userDidSelect reads that object back to open an
 * article, video, VR or class-review screen. Camera helpers fly or zoom to the stored device
 * location or to fixed default coordinates. Content marker objects are kept in compObjs so
 * clearObjects can remove them in one call.
 */
package com.bratetra.smartearth.fragment.earth

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import com.mousebird.maply.ComponentObject
import com.mousebird.maply.GlobeController
import com.mousebird.maply.GlobeMapFragment
import com.mousebird.maply.LabelInfo
import com.mousebird.maply.LayerThread
import com.mousebird.maply.MaplyStarModel
import com.mousebird.maply.MaplyTexture
import com.mousebird.maply.MarkerInfo
import com.mousebird.maply.Point2d
import com.mousebird.maply.QuadImageLoader
import com.mousebird.maply.RemoteTileInfoNew
import com.mousebird.maply.RenderControllerInterface
import com.mousebird.maply.SamplingParams
import com.mousebird.maply.ScreenLabel
import com.mousebird.maply.ScreenMarker
import com.mousebird.maply.ScreenMovingMarker
import com.mousebird.maply.SelectedObject
import com.mousebird.maply.SphericalMercatorCoordSystem
import com.mousebird.maply.VectorObject
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.information.ArticleDetailActivity
import com.bratetra.smartearth.activity.information.VideoReviewActivity
import com.bratetra.smartearth.activity.video.ExoVRPlayActivity
import com.bratetra.smartearth.bean.earth.ContentEarthVO
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.bean.wisdomclass.WisdomClassListDetail
import com.bratetra.smartearth.tiktok.VideoPlayActivity

import com.bratetra.smartearth.util.ImageLoader
import com.bratetra.smartearth.util.ViewBitmapHelper

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class LocalGlobeFragment:GlobeMapFragment() {

    /**
     * Holds the moving marker currently on the globe; removeMovingMarkers clears it before a new
     * one is made, so the refresh loop keeps at most one.
     */
    private var markerObj: ComponentObject? = null
    /**
     * Trip time in seconds for the moving marker and also the refresh delay: 5.0 * 1000 gives a
     * 5000 ms repost, and the image period is 5.0 / 2 = 2.5.
     */
    private val duration = 5.0
    /**
     * A no-argument Handler binds to the looper of the thread that creates the fragment, so the
     * refresh runnable runs on that thread.
     */
    private val timerHandler = Handler()
    private var timerRunnable: Runnable? = null
    /**
     * Filled by addLogoTextures and read by makeMovingMarkers as the marker's image set, so it
     * must be set before the first refresh.
     */
    private var textures: Array<MaplyTexture>? = null
    private val threadCurrent = RenderControllerInterface.ThreadMode.ThreadCurrent
    /**
     * Set only by setCurrentLocation with a non-null value; while it is null, every camera helper
     * falls back to the fixed default coordinates.
     */
    private var location: Location? = null
    var adapter: BillboardAdapter? = null
    var particleThread: LayerThread? = null
    var particleAdapter: MaplyStarModel? = null
    /**
     * Collects the content markers added by insertEarthMarker so clearObjects can remove them
     * together.
     */
    var compObjs= arrayListOf<ComponentObject>()

    /**
     * Opens maplystarmodel/<name>.png from the assets, and use closes the stream once decoding
     * finishes.
     */
    private fun loadIcon(name: String): Bitmap {
        return activity?.assets?.open("maplystarmodel/${name}.png").use {
            BitmapFactory.decodeStream(it)
        }
    }

    /**
     * Registers the decoded icon as a globe texture with default settings on the calling thread.
     */
    private fun loadTex(name: String): MaplyTexture? {
        return this.globeControl.addTexture(
            loadIcon(name),
            RenderControllerInterface.TextureSettings(),
            RenderControllerInterface.ThreadMode.ThreadCurrent
        )
    }

    /**
     * Builds a single moving marker that travels from the first point to the second over duration
     * seconds, cycling through textures every period seconds.
     */
    private fun makeMovingMarkers(): ComponentObject {
        val points = arrayOf(
            Point2d.FromDegrees(104.06, 30.67),
            Point2d.FromDegrees(118.78, 32.05)
        )

        val markers = ArrayList<ScreenMovingMarker>()

        var marker = ScreenMovingMarker()
        marker.let {
            it.duration = duration
            it.period = duration / 2
            it.loc = points[0]
            it.endLoc = points[1]
            it.size = Point2d(32.0, 32.0)
            it.images = textures
            // Maximum layout importance keeps the label layout from hiding this marker behind
            // others.
            it.layoutImportance = Float.MAX_VALUE
        }
        markers.add(marker)
        val componentObject = globeControl.addScreenMovingMarkers(markers, MarkerInfo(), threadCurrent)
        return componentObject
    }

    /**
     * Picks the badge and background from vo.type: 3 and 4 get the play icon on the video
     * background, and every other type gets the article icons. The marker appears only after Glide
     * delivers the cover, so a failed load adds nothing. location must hold longitude at index 0
     * and latitude at index 1.
     */
    private fun insertEarthMarker(vo: ContentEarthVO,location:List<String>){
        var layoutInflater = layoutInflater
        var customView = layoutInflater.inflate(R.layout.view_earth_maker_img, null)
        var rlBg=customView.findViewById<RelativeLayout>(R.id.rl_bg)
        var ivAvatar=customView.findViewById<ImageView>(R.id.iv_avatar)
        var ivType=customView.findViewById<ImageView>(R.id.iv_type)
        if (vo.type==3||vo.type==4){
            ivType.setVisibility(View.VISIBLE)
            ivType.setImageResource(R.mipmap.play_white)
            rlBg.setBackgroundResource(R.mipmap.bg_video)
        }else{
            ivType.setVisibility(View.VISIBLE)
            ivType.setImageResource(R.mipmap.bg_article)
            rlBg.setBackgroundResource(R.mipmap.book)
        }
        val options = RequestOptions.bitmapTransform(RoundedCorners(2))
        // If the fragment is detached, activity is null and no load or marker happens.
        activity?.let {
            Glide.with(it)
                .asBitmap()
                .load(vo.cover?.let { cover -> ImageLoader.toImageUrl(cover) })
                .apply(options)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        ivAvatar.setImageBitmap(resource)
                             // The cover is set on the captured view before it is baked, so the
                             // marker bitmap includes it; the result is tracked for clearObjects.
                             val billMarkerObj= insertCustomViewMarker(vo,customView,location)
                             compObjs.add(billMarkerObj)
                    }

                })
        }

    }

    /**
     * Replaces the moving marker and reposts timerRunnable after 5000 ms, which forms a loop that
     * continues as long as timerRunnable is set.
     */
    private fun refreshMovingMarkers(){
        removeMovingMarkers()

        markerObj = makeMovingMarkers()
        timerRunnable?.let {
            timerHandler.postDelayed(it, (duration * 1000).toLong())
        }
    }
     private fun removeMovingMarkers(){
        markerObj?.let {
            globeControl.removeObject(it, threadCurrent)
            markerObj = null
        }
    }

    /**
     * Textures are created before the first post because makeMovingMarkers reads them; the
     * non-null assertions throw if the controller returns no texture.
     */
    private fun addLogoTextures(){
        val mBitmapQQ = BitmapFactory.decodeResource(activity?.resources, R.mipmap.logo_qq)
        val mBitmapWeChat = BitmapFactory.decodeResource(activity?.resources, R.mipmap.logo_wechat)
        textures = arrayOf(
            globeControl.addTexture(mBitmapQQ, null, threadCurrent)!!,
            globeControl.addTexture(mBitmapWeChat, null, threadCurrent)!!
        )
        // 立即开始循环刷新移动 Marker
        timerRunnable = Runnable { refreshMovingMarkers() }.also {
            timerHandler.postDelayed(it, 0)
        }
    }

    var importance = 1
    /**
     * For each vector it adds two markers at the centroid, or at the center when there is no
     * centroid, and skips the vector if neither exists. One is a small unselectable dot with
     * maximum importance; the other is a 64x64 selectable star with importance 0. The offset
     * scales with the position in radians: center.x = π/2 gives 64 * 0.25 = 16.
     */
    private fun insertClusteredMarkers() {
        globeControl.setShowDebugLayoutBoundaries(true)

        val clusterSize = Point2d(64.0, 64.0)
        val markerMain = ArrayList<ScreenMarker>(vectors.size)
        val markerSub = ArrayList<ScreenMarker>(vectors.size)

        val starTex = loadTex("star_background")
        val centerTex = loadTex("star_background")

        // 获取所有 vectors 的 center 用来生成 screenMarker
        for (vector in vectors) {
            val center = vector.centroid() ?: vector.center() ?: continue
            val centerMarker = ScreenMarker().apply {
                loc = center
                tex = centerTex
                size = Point2d(8.0, 8.0)
                selectable = false
                layoutImportance = Float.MAX_VALUE
            }
            markerSub.add(centerMarker)
            val marker = ScreenMarker().apply {
                loc = center
                tex = starTex
                size = clusterSize
                selectable = true
                offset = Point2d(
                    clusterSize.x * (center.x / Math.PI / 2),
                    clusterSize.y * (center.y / Math.PI)
                )
                // Each star marker randomly gets either a tiny nonzero rotation or none.
                rotation = if (Math.random() < 0.5) 0.00000001 else 0.0
                layoutImportance = 0F
            }
            markerMain.add(marker)
        }

        // 分开两个批次添加
        val info = MarkerInfo().apply { setClusterGroup(0) }

        val markerObj1 = globeControl.addScreenMarkers(markerMain, info, RenderControllerInterface.ThreadMode.ThreadAny)
        markerObj1?.let { markerObjects.add(it) }

        val markerObj2 = globeControl.addScreenMarkers(markerSub, info, RenderControllerInterface.ThreadMode.ThreadAny)
        markerObj2?.let { markerObjects.add(it) }

    }

     /**
      * A non-null location is stored and centred at height 1.2. A null location leaves the stored
      * value unchanged but centres on the default coordinates; either way auto-rotation is turned
      * on.
      */
     fun setCurrentLocation(inLocation: Location?) {
        if(inLocation!=null){
            location=inLocation
            globeControl.setPositionGeo(Point2d.FromDegrees(inLocation.longitude, inLocation.latitude), 1.2)

        }else{
            globeControl.setPositionGeo(Point2d.FromDegrees(120.631320, 31.302270), 1.2)
        }
        //开启自动旋转
        globeControl.setAutoRotate(5F, 5F)
    }

    /**
     * Measuring with UNSPECIFIED lets the view take its natural size. Layout must run before
     * ViewBitmapHelper draws it, or the view has no size to render.
     */
    private fun insertCustomViewMarker(userObject: ContentEarthVO,view:View,list:List<String>):ComponentObject {
        val measuredSpec = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        view.measure(measuredSpec,
            measuredSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap: Bitmap =
            ViewBitmapHelper.toBitmap(view)
        val height = bitmap.height
        val width = bitmap.width
        val size = Point2d(width.toDouble(), height.toDouble())
        val offset = Point2d(0.0, (height / 2).toDouble())
        val marker = ScreenMarker()
        // A list with fewer than two entries throws an index error, and text that is not a number
        // throws NumberFormatException.
        marker.loc = Point2d.FromDegrees(list[0].toDouble(), list[1].toDouble())
        marker.image = bitmap
        marker.size = size
        // userDidSelect reads this object back to decide which screen to open.
        marker.userObject=userObject
        marker.selectable=true
        val markerInfo = MarkerInfo()
        return  globeControl.addScreenMarker(marker,markerInfo,RenderControllerInterface.ThreadMode.ThreadAny)
    }

     /**
      * Waits 1000 ms after the surface is ready, then flies to the point at height 0.2.
      */
     fun animatePos(longitude: Double, latitude: Double) {
         // 动画飞行至指定位置
         globeControl.addPostSurfaceRunnable({
             animatePositionGeo(globeControl, longitude, latitude)
         },1000)
    }

    override fun chooseDisplayType(): MapDisplayType {
        return MapDisplayType.Globe
    }

    /**
     * The star background is posted to the render surface. Each of the three tile sources gets its
     * own folder under the cache directory and spans zoom levels 0 to 9. All three loaders share
     * one SamplingParams with poles covered, edge matching, and a single level loaded at a time.
     * The billboard adapter is created after the surface is ready.
     */
    override fun controlHasStarted() {
        globeControl.addPostSurfaceRunnable({
            initStarBackground()
        })

        //设置缓存文件
        val cacheFile=File(activity?.cacheDir,"base_map")
        // mkdir returns false when the folder already exists; the result is ignored and the folder
        // is reused.
        cacheFile.mkdir()
        val info= RemoteTileInfoNew("http://api.earthonline.com/wmts?SERVICE=WMTS&REQUEST=GetTile&Layer=GoogleEarthImage&TileMatrixSet=wholeworld_crs_3857&TileMatrix={z}&TileRow={y}&TileCol={x}",0,9)
        info.cacheDir=cacheFile
        val cacheFile1=File(activity?.cacheDir,"border")
        cacheFile1.mkdir()
        //行政区边界
        val info1= RemoteTileInfoNew("http://t0.tianditu.gov.cn/ibo_w/wmts?service=wmts&request=gettile&version=1.0.0&layer=ibo&format=tiles&tilematrixset=w&tk=YOUR_TIANDITU_TOKEN&tilecol={x}&tilerow={y}&tilematrix={z}",0,9)
        info1.cacheDir=cacheFile1
        //地名注记
        val cacheFile2=File(activity?.cacheDir,"country")
        cacheFile2.mkdir()
        val info2= RemoteTileInfoNew("http://t0.tianditu.gov.cn/cia_w/wmts?service=wmts&request=gettile&version=1.0.0&layer=cia&format=tiles&tilematrixset=w&tk=YOUR_TIANDITU_TOKEN&tilecol={x}&tilerow={y}&tilematrix={z}",0,9)
        info2.cacheDir=cacheFile2
        //底层
        val params = SamplingParams()
        params.coordSystem = SphericalMercatorCoordSystem()
        params.setCoverPoles(true)
        params.setEdgeMatching(true)
        params.setSingleLevel(true)
        params.setMinZoom(0)
        params.setMaxZoom(9)
        // Creating each loader attaches it to baseControl; the returned objects are not kept.
        QuadImageLoader(params, info, baseControl)
        QuadImageLoader(params, info1, baseControl)
        QuadImageLoader(params, info2, baseControl)
        baseControl.addPostSurfaceRunnable({ initBillboardAdapter() })
    }

    /**
     * Does nothing when no controller exists or no content markers are tracked; otherwise it
     * removes all of them and empties the list.
     */
    fun clearObjects(){
        if(globeControl==null){
            return
        }
        if(compObjs.isEmpty()){
            return
        }
        globeControl.removeObjects(compObjs,RenderControllerInterface.ThreadMode.ThreadAny)
        compObjs.clear()
    }

    /**
     * Lowers the camera by 0.2, for example from 1.2 to 1.0, only while the height is at least
     * 0.2. It also re-centres on the stored or default location instead of keeping the current
     * view centre.
     */
    fun earthAmplify(){
        var height=globeControl.height
        if(height>=0.2){
            if(location!=null){
                globeControl.setPositionGeo(Point2d.FromDegrees(location!!.longitude, location!!.latitude), height - 0.2)
            }else {
                globeControl.setPositionGeo(Point2d.FromDegrees(120.631320, 31.302270), height - 0.2)
            }
        }
    }

    /**
     * Raises the camera by 0.2 with no upper limit and re-centres the same way as earthAmplify.
     */
    fun earthShrink(){
        var height=globeControl.height
        if(location!=null) {
            globeControl.setPositionGeo(Point2d.FromDegrees(location!!.longitude , location!!.latitude), height + 0.2)
        }else{
            globeControl.setPositionGeo(Point2d.FromDegrees(120.631320, 31.302270), height + 0.2)
        }
    }

    /**
     * Copies assets/mbtiles/<location> into the app's private mbtiles directory only on first use;
     * a file that already exists is returned as is.
     */
    private fun getMBTileAsset(location: String): File {
        val outFile: File
        val cw = ContextWrapper(activity)
        // 建立内部目录，不用提前创建
        val directory = cw.getDir("mbtiles", Context.MODE_PRIVATE)
        // 读取 mbtiles 文件
        val assetManager = requireActivity().assets
        val inputStream = assetManager.open("mbtiles/$location")
        val buffer = ByteArray(4096)
        var len: Int
        outFile = File(directory, location)
        if (!outFile.exists()) {
            val fos = FileOutputStream(outFile)
            // read returns -1 at the end of the stream, so the loop stops on any non-positive
            // count and writes only len bytes of each 4096-byte chunk.
            while (inputStream.read(buffer).also { len = it } > 0) {
                fos.write(buffer, 0, len)
            }
            fos.flush()
            fos.close()
            inputStream.close()
        }
        return outFile
    }

    /**
     * 重定位中心点
     */
    fun locateCurrentPosition() {
        // The controller is captured now and used by the runnable 1000 ms after the surface is
        // ready.
        val globeController = globeControl
        globeController.addPostSurfaceRunnable({
            moveToCurrentLocation(globeController)
        }, 1000)
    }

    /**
     * 恒星背景
     */
    private fun initStarBackground() {
        // A black clear colour sits behind the stars. If the star catalog or image cannot be read,
        // the IOException is logged and the globe continues without stars, leaving particleAdapter
        // null.
        globeControl.setClearColor(Color.BLACK)
        particleThread = globeControl.makeLayerThread(false)
        try {
            particleAdapter = MaplyStarModel("starcatalog_orig.txt", "star_background.png", activity)
            particleAdapter!!.addToViewc(globeControl, RenderControllerInterface.ThreadMode.ThreadCurrent)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化 BillboardAdapter
     */
    private fun initBillboardAdapter() {
        // The casts require baseControl to be a GlobeController and the context to be an Activity,
        // and they throw otherwise; the adapter starts right after creation.
        adapter = BillboardAdapter(
            (baseControl as GlobeController), (context as Activity),
            RenderControllerInterface.ThreadMode.ThreadAny
        )
        adapter!!.start()
    }

    /**
     * Flies to the stored location, or to the default coordinates when none is set, at height 1.2
     * with heading degToRad(90.0) ≈ 1.5708 over 1 second.
     */
    private fun moveToCurrentLocation(globeController: GlobeController) {
        location?.let {
            // 当前位置
            globeController.animatePositionGeo(
                Point2d.FromDegrees(it.longitude, it.latitude),
                1.2,
                degToRad(90.0),
                1.0
            )
        } ?: kotlin.run {
            // 默认位置
            globeController.animatePositionGeo(
                Point2d.FromDegrees(120.631320, 31.302270),
                1.2,
                degToRad(90.0),
                1.0
            )
        }
    }

    /**
     * 传入经纬度，动画飞行至经纬度位置
     */
    private fun animatePositionGeo(globeControl: GlobeController, longitude: Double, latitude: Double) {
        // Unlike moveToCurrentLocation, this flies much closer, at height 0.2.
        globeControl.animatePositionGeo(
            Point2d.FromDegrees(longitude, latitude),
            0.2,              //z轴高度，即高度
            degToRad(90.0),         //旋转度
            1.0               //飞行时间
        )
    }
    /**
     * Receives the two cluster marker objects from insertClusteredMarkers.
     */
    val markerObjects = ArrayList<ComponentObject>()
    /**
     * Every item's location must be a comma-separated "longitude,latitude" string, such as
     * "116.4,39.9" → ["116.4", "39.9"]. A null or short value leaves the list too small and
     * indexing throws. The first pass builds labels with importance 1, 2, 3… in input order.
     */
    fun insertLabelsMarkers(earthData: List<ContentEarthVO>) {
        val list = ArrayList<ScreenLabel>()

        val labelInfo = LabelInfo().apply {
            setFontSize(30F)
            setTextColor(Color.BLACK)
            setTypeface(Typeface.SERIF)
            setLayoutPlacement(LabelInfo.LayoutAbove)
            setOutlineColor(Color.WHITE)
            setOutlineSize(1F)

        }
        var layoutImportance = 1F
        val importanceLv = ArrayList<ScreenLabel>()
        for (geo in earthData) {
            val location= ArrayList<String>()
            val split = geo.location?.split(",")
            split?.forEach {
                location.add(it)
            }
            val screenLabel = ScreenLabel().apply {
                loc = Point2d.FromDegrees(location[0].toDouble(), location[1].toDouble())
                text = geo.title
                this.layoutImportance = layoutImportance
            }


            list.add(screenLabel)
            layoutImportance += 1F
        }
        // The second pass requests one image marker per item; each appears asynchronously once its
        // cover loads.
        for (geo in earthData) {
            val location= ArrayList<String>()
            val split = geo.location?.split(",")
            split?.forEach {
                location.add(it)
            }
            insertEarthMarker(geo,location)
        }
    }

    /**
     * Returns idx modulo 2 or modulo 5, for example 7 → 1 or 2; a negative idx gives a negative
     * result.
     */
    private fun pickIndex(idx: Int, use2: Boolean): Int {
        return if (use2) {
            idx % 2
        } else idx % 5
    }
    /**
     * Source geometry read by insertClusteredMarkers.
     */
    val vectors=arrayListOf<VectorObject>()
    /**
     * Only the first selected object is used, and only when it is a ScreenMarker. Type 2 opens an
     * article, 3 a video by contentId, and 4 a VR player with vrs; other types are ignored. A
     * WisdomClassListDetail opens the review screen only when class_state is 1.
     */
    override fun userDidSelect(ctrl: GlobeController?, selObjs: Array<SelectedObject>?, loc: Point2d?, screenLoc: Point2d?) {
        super.userDidSelect(ctrl, selObjs, loc, screenLoc)
        var selectedObject= selObjs?.get(0)
        selectedObject?.let {
            val selObj = it.selObj
            if (selObj !is ScreenMarker) {
                return@let
            }
            var userObject=selObj.userObject
            if(userObject is ContentEarthVO){
                var earth=userObject as ContentEarthVO
                when(earth.type){
                    2->{
                        context?.let { c->
                            var contentDetailVO= ContentDetailVO()
                            // Without a contentId the detail object keeps its default id.
                            earth.contentId?.let {
                                    contentDetailVO.contentId= it.toLong()
                            }
                            contentDetailVO.type=2
                            contentDetailVO.plaformType=0
                            ArticleDetailActivity.start(c,contentDetailVO,"")
                        }
                    }
                    3->{
                        context?.let { c->
                            earth.contentId?.let {
                                VideoPlayActivity.launch(c,it.toLong())
                            }
                        }
                    }
                    4->{
                        context?.let { c->
                            ExoVRPlayActivity.launch(c,earth.vrs)
                        }
                    }
                }
            }else if (userObject is WisdomClassListDetail){
                var wisdomClassListDetail=userObject as WisdomClassListDetail
                if (wisdomClassListDetail.class_state==1){
                    context?.let { c ->
                        VideoReviewActivity.launch(c,wisdomClassListDetail)
                    }
                }
            }
        }
    }

    /**
     * Uses a fixed background and wisdom image, with the live or not-live badge chosen by isLive,
     * at fixed coordinates. The returned object is not added to compObjs, so clearObjects leaves
     * it and the caller must remove it.
     */
    fun insertWisdomMarketInGlobal(item:WisdomClassListDetail,isLive:Boolean):ComponentObject{
        var layoutInflater = layoutInflater
        var customView = layoutInflater.inflate(R.layout.view_earth_maker_img, null)
        var rlBg=customView.findViewById<RelativeLayout>(R.id.rl_bg)
        var ivAvatar=customView.findViewById<ImageView>(R.id.iv_avatar)
        var ivType=customView.findViewById<ImageView>(R.id.iv_type)
        rlBg.setBackgroundResource(R.mipmap.bg_video)
        ivAvatar.setImageResource(R.mipmap.bg_wisdom)
        ivType.setVisibility(View.VISIBLE)
        if (isLive){
            ivType.setImageResource(R.mipmap.earth_living)
        }else{
            ivType.setImageResource(R.mipmap.earth_no_live)
        }
        val measuredSpec = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        customView.measure(measuredSpec,
            measuredSpec)
        customView.layout(
            0,
            0,
            customView.measuredWidth,
            customView.measuredHeight
        )
        val bitmap: Bitmap = ViewBitmapHelper.toBitmap(customView)
        val height = bitmap.height
        val width = bitmap.width
        val size = Point2d(width.toDouble(), height.toDouble())
        val marker = ScreenMarker()
        marker.loc = Point2d.FromDegrees(116.4, 39.9)
        marker.image = bitmap
        marker.size = size
        marker.userObject=item
        marker.selectable=true
        val markerInfo = MarkerInfo()
        return  globeControl.addScreenMarker(marker,markerInfo,RenderControllerInterface.ThreadMode.ThreadAny)
    }
    /**
     * Converts degrees to radians, for example 90 → π/2.
     */
    fun degToRad(ang: Double): Double {
        return ang * Math.PI / 180.0
    }
    /**
     * Returns the controller's content view instead of the view built by super.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, inState: Bundle?): View? {
        super.onCreateView(inflater, container, inState)
        return baseControl.contentView
    }


}
