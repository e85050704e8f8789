/*
 * Shows a globe with a black background, a star field and satellite imagery streamed from a remote
 * tile server. When the controller starts, the fragment queues star setup to run after the render
 * surface exists, then builds a tile loader with a disk cache and sampling rules. overlayCountries
 * separately reads GeoJSON country files from assets, draws each as a wide vector and records the
 * vectors and their render handles in two shared lists.
 */
package com.bratetra.smartearth.fragment.earth

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mousebird.maply.BaseController
import com.mousebird.maply.ComponentObject
import com.mousebird.maply.GlobeMapFragment
import com.mousebird.maply.LayerThread
import com.mousebird.maply.MaplyStarModel
import com.mousebird.maply.OvlDebugImageLoaderInterpreter
import com.mousebird.maply.QuadImageLoader
import com.mousebird.maply.RemoteTileInfoNew
import com.mousebird.maply.RenderControllerInterface
import com.mousebird.maply.SamplingParams
import com.mousebird.maply.Shader
import com.mousebird.maply.SphericalMercatorCoordSystem
import com.mousebird.maply.VariableTarget
import com.mousebird.maply.VectorObject
import com.mousebird.maply.WideVectorInfo
import okio.buffer
import okio.source
import java.io.File
import java.io.IOException

open class HelloGlobeFragment : GlobeMapFragment() {
    /**
     * Set inside the post-surface runnable; stays null if the star files fail to load.
     */
    var particleAdapter: MaplyStarModel? = null // star model
    var particleThread: LayerThread? = null
    var shader: Shader? = null
    var varTarget: VariableTarget? = null

    /**
     * Both lists only grow: overlayCountries appends on every call and nothing clears them.
     */
    val vectors = ArrayList<VectorObject>()
    val compObjs = ArrayList<ComponentObject>()

    override fun chooseDisplayType(): MapDisplayType {
        return MapDisplayType.Globe
    }

    override fun controlHasStarted() {
        // set background color & add star
        globeControl.addPostSurfaceRunnable({
            globeControl.setClearColor(Color.BLACK)

            particleThread = globeControl.makeLayerThread(false)

            // add star
            try {
                particleAdapter =
                    MaplyStarModel("starcatalog_orig.txt", "star_background.png", activity)
                particleAdapter!!.addToViewc(
                    globeControl,
                    RenderControllerInterface.ThreadMode.ThreadCurrent
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }
        })


        // 设置地图图层等
        val cacheDir = File(activity?.cacheDir, "carto_light")
        // The mkdir result is ignored: an existing folder is fine, but a missing parent leaves no
        // cache folder.
        cacheDir.mkdir()

        // Create an image loader to handle tiles from an arbitrary remote source
        val loadInterp = OvlDebugImageLoaderInterpreter()

        // Zoom range 0 to 6 here must agree with the min and max zoom set on params below.
        val remoteTileTdt = RemoteTileInfoNew(
            "https://t1.tianditu.gov.cn/DataServer?T=img_w&x={x}&y={y}&l={z}&tk=YOUR_TIANDITU_KEY",
            0, 6
        )
        remoteTileTdt.addHeader(
            "Accept",
            "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9"
        )
        remoteTileTdt.addHeader(
            "User-Agent",
            "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_2) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/87.0.4280.67 Safari/537.36 Edg/87.0.664.55"
        )
        remoteTileTdt.cacheDir = cacheDir // Sub directory used for caching

        // Parameters describing the image tiles
        val params = SamplingParams()
        params.setCoordSystem(SphericalMercatorCoordSystem())
        params.setCoverPoles(true)
        params.setEdgeMatching(true)
        params.setSingleLevel(true)
        params.setMinZoom(0)
        params.setMaxZoom(6)

        // The quad loader handles all the work
        val imageLayer = QuadImageLoader(params, remoteTileTdt, globeControl)
        imageLayer.setFlipY(false)
        // Draw priority orders this imagery against other layers, so overlays need a higher value
        // to appear on top.
        imageLayer.setBaseDrawPriority(1000)

        // 天地图服务地图的标注图层 -
        val cvaMap = RemoteTileInfoNew(
            "http://t2.tianditu.gov.cn/cva_w/wmts?service=wmts&request=gettile&version=1.0.0&layer=cva&style=default&tilematrixset=w&format=tiles&tilematrix={z}&tilerow={x}&tilecol={y}&tk=YOUR_TIANDITU_KEY", // API 卫星标注
            0, 6
        )

        val marking = SamplingParams()
        marking.setCoordSystem(SphericalMercatorCoordSystem())
        marking.setCoverPoles(true)
        marking.setEdgeMatching(true)
        marking.setMinZoom(0)
        marking.setMaxZoom(6)

        // 天地图服务地图的全球境界线图层 -
        val ibooMap = RemoteTileInfoNew(
            "http://t2.tianditu.gov.cn/ibo_w/wmts?service=wmts&request=gettile&version=1.0.0&layer=ibo&style=default&tilematrixset=w&format=tiles&tilematrix={z}&tilerow={x}&tilecol={y}&tk=YOUR_TIANDITU_KEY",
            0, 6
        )

        val ibo = SamplingParams()
        ibo.setCoordSystem(SphericalMercatorCoordSystem())
        ibo.setCoverPoles(true)
        ibo.setEdgeMatching(true)
        ibo.setMinZoom(0)
        ibo.setMaxZoom(6)

    }

    open fun overlayCountries(baseVC: BaseController) {
        // Vector style for unselected vectors
        val filledStyle = WideVectorInfo()
        filledStyle.setColor(-0x10000)
        filledStyle.setLineWidth(4f)


        val assets = activity?.assets
        // Throws if the fragment has no activity or the asset folder cannot be listed.
        val inputNames = assets?.list("country_json_50m")!!
        for (name in inputNames) {
            val istr = assets?.open("country_json_50m/$name")
            // Each file is read whole as UTF-8, and the nested use blocks close the buffer, source
            // and stream even if reading fails.
            val str = istr!!.use { stream ->
                stream.source().use { source -> source.buffer().use { it.readUtf8() } }
            }
            val newVec = VectorObject.createFromGeoJSON(str)
            // Files that do not parse as GeoJSON are skipped without notice.
            if (newVec != null) {
                // If it's selectable, we'll want to track it
                newVec.setSelectable(true)
                vectors.add(newVec)

                // Add the boundaries to the map
                val compObjs = baseVC.addWideVector(
                    newVec,
                    filledStyle,
                    RenderControllerInterface.ThreadMode.ThreadAny
                )
                if (compObjs != null) this.compObjs.add(compObjs)
            }
        }

        // Change the style of the wide vectors.
        val selWideVecInfo = WideVectorInfo()
        selWideVecInfo.setColor(Color.WHITE)
        selWideVecInfo.setLineWidth(4f)
        // Loops over the field, so it also restyles objects added by earlier calls, giving every
        // recorded boundary the white style.
        for (compObj in compObjs) {
            baseVC.changeWideVector(
                compObj, selWideVecInfo, RenderControllerInterface.ThreadMode.ThreadAny
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        inState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, inState)
        // Returns the controller's content view, not the view returned by super, so the globe's
        // own view is what gets shown.
        return baseControl.contentView
    }
}
