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
import common.lib.base.util.ImageEngineProvider
import common.lib.base.util.ScreenUtils
import e.y.a.a.d1.l_2
import java.lang.ref.WeakReference

open class SelectPictureActivity : BaseVMActivity(){
    companion object {
        const val TAG = "SelectPictureActivity"
    }
    lateinit var recyclerview: RecyclerView
    lateinit var adapter:  GridImageAdapter
    /**
     * Stays null until the picker first returns a result; it is not cleared on cancel.
     */
    var pictureResult: MutableList<LocalMedia?>? = null
    override fun initView() {
        initRecyclerView()
    }

   override fun initData() {
    }

    override fun startObserve() {

    }

    private val onAddPicClickListener = GridImageAdapter.onAddPicClickListener {
        //相册
        openPictureSelector()
    }

    private open class ImageSelectResultCallback constructor(adapter: GridImageAdapter?) :
        OnResultCallbackListener<LocalMedia?> {
        /**
         * Holding the adapter only weakly lets the activity and its adapter be collected while the
         * picker is open; if they are gone, onResult does nothing.
         */
        private val mAdapterWeakReference: WeakReference<GridImageAdapter?>? = WeakReference(adapter)
        /**
         * The picker's result replaces the adapter's whole list, so earlier picks are kept only
         * because they are passed back in as the current selection.
         */
        override fun onResult(result: MutableList<LocalMedia?>?) {
            mAdapterWeakReference?.get()?.run {
                setList(result)
                notifyDataSetChanged()
            }
        }

        override fun onCancel() {}

    }

    private fun initRecyclerView() {
        adapter = GridImageAdapter(this, onAddPicClickListener)
        // Nine matches the maximum passed to the picker, so the grid and the picker agree on the
        // cap.
        adapter.setSelectMax(9)

        val manager = FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        recyclerview.setLayoutManager(manager)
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
        // Returns early on an empty list, but a position past the end of a non-empty list is not
        // checked here.
        if (list.isEmpty()) return
        val media: LocalMedia = list[i]
        val mimeType: Int = e.y.a.a.p0.b.d(media.p())
        // 2: 视频, 3: 音频, 其余按图片预览
        when (mimeType) {
            2 -> PictureSelector.create(this@SelectPictureActivity)
                .p(R.style.picture_default_style)
                .v(if (TextUtils.isEmpty(media.a())) media.u() else media.a())
            3 -> PictureSelector.create(this@SelectPictureActivity)
                .c(if (e.y.a.a.p0.b.g(media.u())) media.a() else media.u())
            else -> PictureSelector.create(this@SelectPictureActivity)
                .p(R.style.picture_default_style)
                .m1(-1)
                .a0(true)
                .E(ImageEngineProvider.create())
                .E0(i, list)
        }
    }
    //打开
    private fun  openPictureSelector(){

        PictureSelector.create(this)
            .l(e.y.a.a.p0.b.y())
            .E(ImageEngineProvider.create())
            .t0(true)
            .X(true)
            .W0(R.color.color_FF006EE0)
            .x0(9)
            .z0(1)
            .y0(1)
            .G(4)
            .n0(false)
            .j(true)
            .i(!l_2.a())
            .H(true)
            .m1(-1)
            .e0(false)
            .U0(2)
            .o0(true)
            .k0(true)
            .l0(true)
            .S(true)
            .L(true)
            .u0(true)
            .R(false)
            .P(true)
            .t1(false)
            .D(false)
            .W(false)
            .B(true)
            .h(false)
            .q1(true)
            .r1(true)
            .b0(false)
            .S0(adapter.data)
            .s(90)
            .B0(100)
            .forResult(object :ImageSelectResultCallback(adapter){
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    super.onResult(result)
                    // Throws if the picker delivers a null list or a null item.
                    for (media in result!!) {
                        media!!
                        "文件名: " + media.m()
                        "是否压缩:" + media.A()
                        "压缩:" + media.d()
                        "原图:" + media.u()
                        "绝对路径:" + media.w()
                        "是否裁剪:" + media.B()
                        "裁剪:" + media.j()
                        "是否开启原图:" + media.D()
                        "原图路径:" + media.s()
                        "Android Q 特有Path:" + media.a()
                        val dimensions = "宽高: " + media.y() + "x" + media.n()
                        "Size: " + media.x()
                        "onResult: " + media
                    }
                    // Assigned after super.onResult, so the grid is updated first; if the adapter
                    // was already collected, the result is still stored here.
                    pictureResult = result
                }
            })
    }

}
