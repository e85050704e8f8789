/*
 * Collects either a feedback item or a report, depending on the "type" extra, and sends it through
 * FeedbackAndReportViewModel. initView uses the type to pick labels and the category list, the
 * picker writes the chosen category into tvType, and the gallery flow stores picked media both in
 * the grid adapter and in pictureResult. submit validates the form, then in a coroutine maps the
 * category to a numeric code, uploads each picked media file and hands a FeedbackReq to the view
 * model. startObserve reacts to the view model's save and error results by closing the loading
 * dialog and, on success, finishing the screen.
 */
package com.bratetra.smartearth.activity.mine

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnItemClickListener
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.SdkVersionUtils
import com.bratetra.smartearth.R
import com.bratetra.smartearth.adapter.GridImageAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.mine.FeedbackReq
import com.bratetra.smartearth.databinding.ActivitySuggestionsBinding
import com.bratetra.smartearth.util.DisplayUtil
import com.bratetra.smartearth.util.FileUpLoadUtil
import com.bratetra.smartearth.util.FullyGridLayoutManager
import com.bratetra.smartearth.util.GlideEngine
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.viewmodel.mine.FeedbackAndReportViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 意见反馈与举报
 */
class SuggestionAndReportActivity : BaseVMActivity() {
    companion object {
        const val TAG = "SuggestionAndReportActivity"
        /**
         * Only a type of exactly "意见反馈" opens feedback mode; any other value opens report mode.
         * contentId may be null and is read only in report mode, where it becomes the request's
         * relevance.
         */
        fun launch(context: Context, type: String, contentId: String?) {
            val intent = Intent(context, SuggestionAndReportActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("contentId", contentId)
            context.startActivity(intent)
        }
    }


    private val binding by binding<ActivitySuggestionsBinding>(R.layout.activity_suggestions)
    private val viewModel by viewModels<FeedbackAndReportViewModel>()

    /**
     * Items shown by the picker; empty until initView assigns one of the two lists, and the picker
     * writes "" if it is still empty.
     */
    private var options1Items = emptyList<String>()
    /**
     * Each label must match a branch of the when in submit: "账号注销" becomes "10", and a label with
     * no matching branch falls back to "1".
     */
    private val suggestions =
        listOf(
            "bug",
            "建议",
            "账号注销",
        )

    /**
     * Same rule as suggestions: each label needs a branch in submit, and unmatched text becomes
     * "20", the same code as "其他".
     */
    private val reportTypes = listOf(
        "色情",
        "敏感信息",
        "违法（诈骗/侵权/暴力恐怖）",
        "违规（带其他推广、招聘等敏感信息）",
        "其他",
    )

    /**
     * Uploaded picture results for the current submit; cleared before each upload pass and then
     * set as the request's pictures.
     */
    private var pictures = mutableListOf<String>()
    /**
     * Kept so that a second tap on confirm is ignored while the previous submit coroutine is still
     * active.
     */
    private var submitJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
    }

    private var type = ""

    override fun initView() {
        // A missing extra yields the string "null", because toString on a null String? returns
        // "null", so the screen falls into report mode.
        type = intent.getStringExtra("type").toString()
        binding.titleBar.tvTitle.text = type
        if (type == "意见反馈") {
            binding.tvLeft.text = "选择类别"
            binding.edContent.hint = "请填写反馈内容…"
            binding.tvPic.text = "反馈图片"
            options1Items = suggestions
        } else {
            binding.tvLeft.text = "举报原因"
            binding.edContent.hint = "请填写举报内容…"
            binding.tvPic.text = "原因图片"
            options1Items = reportTypes

        }
        // Must run inside initView, because the gallery listener and the preview click handler
        // both use the lateinit adapter created there.
        initRecyclerView()
        binding.rlType.setOnClickListener {
            showPickerView()
        }
        binding.tvConfirm.setOnClickListener {
            submit()
        }
        binding.titleBar.llLeft.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData() {
    }

    private fun submit() {
        // Only the exact text "请选择" counts as no category chosen, so any other text in tvType
        // passes this check.
        val selectType = binding.tvType.text.toString()
        if (selectType == "请选择") {
            MyToastUtil.showShort("请完善带*的必填信息")
            return
        }
        val content = binding.edContent.text.toString()
        if (content.isEmpty()) {
            MyToastUtil.showShort("请完善带*的必填信息")
            return
        }
        // The guard sits after validation, so the loading dialog is shown only when a new job
        // really starts.
        if (submitJob?.isActive == true) return
        showLoadingDialog()
        submitJob = GlobalScope.launch {
            val feedbackReq = FeedbackReq()
            feedbackReq.description = content
            if (type == "意见反馈") {
                // For example, "建议" gives feedbackType "2"; report-only fields stay unset in this
                // branch.
                val feedbackType = when (selectType) {
                    "bug" -> "1"
                    "建议" -> "2"
                    "账号注销" -> "10"
                    else -> {
                        "1"
                    }
                }
                feedbackReq.feedbackType = feedbackType
            } else {
                // For example, "违规（带其他推广、招聘等敏感信息）" gives "4", and "其他" or any unknown text gives
                // "20".
                val reasonType = when (selectType) {
                    "色情" -> "1"
                    "敏感信息" -> "2"
                    "违法（诈骗/侵权/暴力恐怖）" -> "3"
                    "违规（带其他推广、招聘等敏感信息）" -> "4"
                    "其他" -> "20"
                    else -> {
                        "20"
                    }
                }
                feedbackReq.reasonType = reasonType
                // relevanceType "1" together with relevance ties the report to the content id
                // passed to launch.
                feedbackReq.relevanceType = "1"
                feedbackReq.relevance = intent.getStringExtra("contentId")
                feedbackReq.relevance?.let { Log.e("pleplus_relevance==", it) }
            }
            // pictureResult stays null if the gallery never returned a selection. Uploads run one
            // after another inside the coroutine, and null entries are skipped.
            pictureResult?.let { selectList ->
                pictures.clear()
                for (media in selectList) {
                    val result = if (media != null) {
                        FileUpLoadUtil.uploadImg(media, false)
                    } else {
                        null
                    }
                    result?.let {
                        // A result equal to "请求出错" is left out of pictures and closes the dialog;
                        // any other non-null string is kept.
                        if (result != "请求出错") {
                            pictures.add(result)
                        } else {
                            closeLoadingDialog()
                        }
                    }
                }
            }
            // The request is sent without pictures when none was picked, and with the uploaded URLs
            // when at least one upload succeeded; when every picked picture failed, nothing is sent.
            if (pictures.size > 0 || pictureResult.isNullOrEmpty()) {
                feedbackReq.pictures = pictures
                // The flag is true for feedback and false for report, and the outcome arrives
                // through the save and error LiveData observed in startObserve.
                viewModel.save(feedbackReq, type == "意见反馈")
            }
        }
    }

    private fun showPickerView() {// 弹出选择器
        // Only the first-level index is used: one list is given to setPicker, so options1 indexes
        // options1Items and the other two positions are ignored.
        val optionsPickerView = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            val tx = if (options1Items.isNotEmpty()) options1Items[options1] else ""
            binding.tvType.text = tx
        }
            .setTitleText("选择类别")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.parseColor("#FF414141")) //设置选中项文字颜色
            .setContentTextSize(20)
            .setLineSpacingMultiplier(2f)
            .build<String>()

        // A single list gives a one-column picker. It is rebuilt on every tap, so it always shows
        // the list chosen in initView.
        optionsPickerView.setPicker(options1Items)
        //弹出选择器
        optionsPickerView.show()
    }

    /**
     * When save emits true, the dialog closes, a toast matching the mode is shown and the screen
     * finishes; false is ignored. When error emits true, only the dialog closes, so the user stays
     * on the form and can submit again once the job has ended.
     */
    override fun startObserve() {
        viewModel.save.observe(this, Observer {
            if (it) {
                closeLoadingDialog()
                MyToastUtil.showShort(if (type == "意见反馈") "反馈成功" else "举报成功")
                finish()
            }
        })

        viewModel.error.observe(this, Observer {
            if (it) {
                closeLoadingDialog()
            }
        })
    }


    private lateinit var adapter: GridImageAdapter


    /**
     * The last list returned by the gallery. The same list is given to the adapter in
     * ImageSelectResultCallback, and submit uploads from this field, not from adapter.data.
     */
    var pictureResult: MutableList<LocalMedia?>? = null
    private fun initRecyclerView() {
        // setSelectMax(9) matches maxSelectNum(9) in the gallery request, so the grid and the
        // picker allow the same count.
        adapter = GridImageAdapter(this, onAddPicClickListener)
        adapter.setSelectMax(9)
        // The three columns match the span count given to GridSpacingItemDecoration, which spaces
        // items 8dp apart.
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.recyclerview.layoutManager = manager
        binding.recyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                3, DisplayUtil.dip2px(
                    this, 8F
                ), false
            )
        )
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {

                // The preview is chosen by MIME type. Video plays androidQToPath when it is
                // non-empty, else path. Audio uses androidQToPath only when path is a content URI.
                // Every other type opens the image preview at the tapped position over the whole
                // list.
                val selectList: MutableList<LocalMedia> = adapter.data
                if (selectList.isNotEmpty()) {
                    val media: LocalMedia = selectList[position]
                    when (PictureMimeType.getMimeType(media.mimeType)) {
                        PictureConfig.TYPE_VIDEO -> PictureSelector.create(this@SuggestionAndReportActivity) // 预览视频
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(
                                if (TextUtils.isEmpty(media.androidQToPath))
                                    media.path
                                else
                                    media.androidQToPath
                            )

                        PictureConfig.TYPE_AUDIO -> PictureSelector.create(this@SuggestionAndReportActivity) // 预览音频
                            .externalPictureAudio(
                                if (PictureMimeType.isContent(media.path)
                                ) media.androidQToPath else media.path
                            )

                        else -> PictureSelector.create(this@SuggestionAndReportActivity)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            //设置相册Activity方向，不设置默认使用系统
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true) //预览图片长按是否可以下载
                            .imageEngine(
                                GlideEngine.createGlideEngine()
                            )
                            .openExternalPreview(position, selectList)
                    }
                }
            }
        })

    }

    /**
     * Opens the gallery for all media types with at most 9 items, of which at most 1 is a video.
     * The current adapter data is passed as the existing selection, and images are compressed,
     * with files under 100 KB left as they are. The result callback refreshes the grid, logs each
     * item and then stores the list for submit.
     */
    private val onAddPicClickListener: GridImageAdapter.onAddPicClickListener = object : GridImageAdapter.onAddPicClickListener {
        override fun onAddPicClick() {
            PictureSelector.create(this@SuggestionAndReportActivity)
                .openGallery(PictureMimeType.ofAll()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(
                    GlideEngine.createGlideEngine()
                )
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .setCaptureLoadingColor(R.color.color_FF006EE0)
                .maxSelectNum(9) // 最大图片选择数量
                .minSelectNum(1) // 最小选择数量
                .maxVideoSelectNum(1)
                .imageSpanCount(4) // 每行显示个数
                .isReturnEmpty(false) // 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true) //如果视频有旋转角度，则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()) //如果视频有旋转角度则对换宽高
                .isAndroidQTransform(true) // 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress(压缩)和.isEnableCrop(裁剪)有效
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) //设置相册Activity方向，不设置默认使用系统
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.MULTIPLE) //单选或多选
                .isSingleDirectReturn(true)
                .isPreviewImage(true) //是否可预览图片
                .isPreviewVideo(true) // 是否可预览视频
                .isEnablePreviewAudio(true) // 是否可播放音频
                .isCamera(true) // 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击缩放效果
                .isEnableCrop(false) // 是否裁剪
                .isCompress(true) // 是否压缩
                .synOrAsy(false) //同步true或异步false 压缩
                .hideBottomControls(false) // 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true) //是否可拖动裁剪框
                .circleDimmedLayer(false) // 是否圆形裁剪
                .showCropFrame(true) // 是否显示裁剪矩形边框
                .showCropGrid(true) // 是否显示裁剪矩形网格
                .isOpenClickSound(false) // 是否开启点击声音
                .selectionData(adapter.data) // 是否传入已选图片
                .cutOutQuality(90) // 裁剪输出质量
                .minimumCompressSize(100) // 小于多少kb的图片不压缩
                .forResult(object : ImageSelectResultCallback(adapter) {
                    // 结果回调：打印所选文件信息并保存选择结果
                    override fun onResult(
                        result: MutableList<LocalMedia?>?
                    ) {
                        // The superclass call refreshes the grid through the weak reference before
                        // the list is logged and stored.
                        super.onResult(result)
                        for (media in result!!) {
                            Log.i(TAG, "文件名: " + media!!.fileName)
                            Log.i(TAG, "是否压缩:" + media.isCompressed)
                            Log.i(TAG, "压缩:" + media.compressPath)
                            Log.i(TAG, "原图:" + media.path)
                            Log.i(TAG, "绝对路径:" + media.realPath)
                            Log.i(TAG, "是否裁剪:" + media.isCut)
                            Log.i(TAG, "裁剪:" + media.cutPath)
                            Log.i(TAG, "是否开启原图:" + media.isOriginal)
                            Log.i(TAG, "原图路径:" + media.originalPath)
                            Log.i(TAG, "Android Q 特有Path:" + media.androidQToPath)
                            Log.i(TAG, "宽高: " + media.width + "x" + media.height)
                            Log.i(TAG, "Size: " + media.size)
                            Log.i(TAG, "onResult: $media")
                        }
                        // Stored so that the next submit uploads exactly this selection.
                        pictureResult = result
                    }
                })
        }
    }

    // 选择结果回调，通过弱引用刷新图片列表
    open class ImageSelectResultCallback(adapter: GridImageAdapter) : OnResultCallbackListener<LocalMedia> {
        /**
         * The weak reference keeps the callback from holding the adapter alive; if the adapter has
         * been collected, onResult skips the refresh.
         */
        private val mAdapterWeakReference: WeakReference<GridImageAdapter>? = WeakReference(adapter)

        override fun onResult(result: MutableList<LocalMedia?>?) {
            if (mAdapterWeakReference?.get() != null) {
                mAdapterWeakReference?.get()!!.setList(result)
                mAdapterWeakReference?.get()!!.notifyDataSetChanged()
            }
        }

        /**
         * Cancelling only logs, so the previous selection in the grid and in pictureResult stays
         * as it was.
         */
        override fun onCancel() {
            Log.i(TAG, "PictureSelector Cancel")
        }
    }
}
