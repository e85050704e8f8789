/*
 * Lets the user pick media from the gallery, shows the picks in a three-column grid and opens a
 * preview when a grid item is tapped. initView builds the grid and hands GridImageAdapter a
 * listener that opens the picker. The picker is pre-filled with the adapter's current data, so its
 * result is the full new selection. ImageSelectResultCallback writes that result into the adapter,
 * and the subclass in openPictureSelector then keeps it in pictureResult. Item taps read the same
 * adapter data and pick a video, audio or image preview from the item's mime type.
 */
package com.bratetra.smartearth.activity

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.bratetra.smartearth.R
import com.bratetra.smartearth.adapter.GridImageAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.util.FullyGridLayoutManager
import com.bratetra.smartearth.util.GlideEngine
import com.bratetra.smartearth.util.ScreenUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.SdkVersionUtils
import java.lang.ref.WeakReference

open class SelectPictureActivity : BaseVMActivity(){
    companion object {
        const val TAG = "SelectPictureActivity"
    }
    lateinit var recyclerview: RecyclerView
    lateinit var adapter:  GridImageAdapter
    /**
     * Latest list returned by the picker; null until the first result arrives, and assigned only
     * after the adapter has been refreshed.
     */
    var pictureResult: MutableList<LocalMedia?>? = null
    override fun initView() {
        initRecyclerView()
    }

   override fun initData() {
    }

    override fun startObserve() {

    }

    /**
     * Handed to GridImageAdapter at construction; whenever the adapter fires it, the picker opens.
     */
    private val onAddPicClickListener = GridImageAdapter.onAddPicClickListener {
        //相册
        openPictureSelector()
    }

    /**
     * Holds the adapter only through a WeakReference, so a pending picker callback does not by
     * itself keep the adapter reachable; open so openPictureSelector can extend onResult.
     */
    private open class ImageSelectResultCallback constructor(adapter: GridImageAdapter?) :
        OnResultCallbackListener<LocalMedia?> {
        private val mAdapterWeakReference: WeakReference<GridImageAdapter?>? = WeakReference(adapter)
        /**
         * Replaces the adapter's whole list with the result and redraws every item; if the adapter
         * was already collected, nothing happens.
         */
        override fun onResult(result: MutableList<LocalMedia?>?) {
            mAdapterWeakReference?.get()?.run {
                setList(result)
                notifyDataSetChanged()
            }
        }

        /**
         * Cancelling leaves the grid as it was.
         */
        override fun onCancel() {}

    }

    private fun initRecyclerView() {
        adapter = GridImageAdapter(this, onAddPicClickListener)
        // Same limit of 9 as maxSelectNum in openPictureSelector.
        adapter.setSelectMax(9)

        val manager = FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        recyclerview.setLayoutManager(manager)
        // The span count of 3 matches the layout manager's column count, and 8dp is converted to
        // pixels for the spacing.
        recyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(this, 8f),
                false
            )
        )
        recyclerview.setAdapter(adapter)
        adapter.setOnItemClickListener { view, i ->
            onAdapterItemClick(view, i)
        }
    }

    //点击条目
    private fun onAdapterItemClick(view: View, i: Int) {
        val list: List<LocalMedia> = adapter.data
        // Returns early only on an empty list; otherwise i is used directly as the index into
        // list.
        if (list.isEmpty()) return
        val media: LocalMedia = list[i]
        val mimeType: Int = PictureMimeType.getMimeType(media.mimeType)
        // 2: 视频, 3: 音频, 其余按图片预览
        when (mimeType) {
            // Uses androidQToPath when it is non-empty, otherwise falls back to path.
            2 -> PictureSelector.create(this@SelectPictureActivity)
                .themeStyle(R.style.picture_default_style)
                .externalPictureVideo(if (TextUtils.isEmpty(media.androidQToPath)) media.path else media.androidQToPath)
            // When path is a content URI, androidQToPath is passed instead of path.
            3 -> PictureSelector.create(this@SelectPictureActivity)
                .externalPictureAudio(if (PictureMimeType.isContent(media.path)) media.androidQToPath else media.path)
            else -> PictureSelector.create(this@SelectPictureActivity)
                .themeStyle(R.style.picture_default_style)
                .setRequestedOrientation(-1)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(i, list)
        }
    }
    //打开
    private fun  openPictureSelector(){

        // Allows at most 9 items, of which at most 1 video, and at least 1; compression is on and
        // cropping is off. selectionData(adapter.data) pre-checks the items already in the grid,
        // so the returned list replaces the grid rather than adding to it.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofAll())
            .imageEngine(GlideEngine.createGlideEngine())
            .isWithVideoImage(true)
            .isMaxSelectEnabledMask(true)
            .setCaptureLoadingColor(R.color.color_FF006EE0)
            .maxSelectNum(9)
            .minSelectNum(1)
            .maxVideoSelectNum(1)
            .imageSpanCount(4)
            .isReturnEmpty(false)
            .closeAndroidQChangeWH(true)
            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
            .isAndroidQTransform(true)
            .setRequestedOrientation(-1)
            .isOriginalImageControl(false)
            .selectionMode(2)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isEnablePreviewAudio(true)
            .isCamera(true)
            .isZoomAnim(true)
            .isEnableCrop(false)
            .isCompress(true)
            .synOrAsy(false)
            .hideBottomControls(false)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .circleDimmedLayer(false)
            .showCropFrame(true)
            .showCropGrid(true)
            .isOpenClickSound(false)
            .selectionData(adapter.data)
            .cutOutQuality(90)
            .minimumCompressSize(100)
            .forResult(object :ImageSelectResultCallback(adapter){
                // super.onResult runs first, so the adapter is refreshed before pictureResult is
                // assigned.
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    super.onResult(result)
                    // result!! throws if the picker ever returns null here.
                    for (media in result!!) {
                        media!!
                        "文件名: " + media.fileName
                        "是否压缩:" + media.isCompressed
                        "压缩:" + media.compressPath
                        "原图:" + media.path
                        "绝对路径:" + media.realPath
                        "是否裁剪:" + media.isCut
                        "裁剪:" + media.cutPath
                        "是否开启原图:" + media.isOriginal
                        "原图路径:" + media.originalPath
                        "Android Q 特有Path:" + media.androidQToPath
                        val dimensions = "宽高: " + media.width + "x" + media.height
                        "Size: " + media.size
                        "onResult: " + media
                    }
                    pictureResult = result
                }
            })
    }

}
