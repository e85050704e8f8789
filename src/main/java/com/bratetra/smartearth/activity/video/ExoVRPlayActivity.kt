/*
 * Plays a panoramic video in a GL view. MDVRLibrary renders it, and an ExoMediaPlayerWrapper
 * decodes into the surface the library hands over in asVideo. Launched with a direct URL, it plays
 * at once. Launched with an IndustryItem, it asks VideoDetailViewModel for details and opens the
 * item's vrs address when the first detail arrives. After a like or comment succeeds, refreshUI is
 * set and details are fetched again, so later updates refresh the UI without reopening the video.
 * The lifecycle overrides dereference mVRLibrary with !!, so initView must have built it before
 * any of them run.
 */
package com.bratetra.smartearth.activity.video

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.asha.vrlib.MD360Director
import com.asha.vrlib.MD360DirectorFactory
import com.asha.vrlib.MDVRLibrary
import com.asha.vrlib.model.BarrelDistortionConfig
import com.asha.vrlib.model.MDPinchConfig
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.databinding.ActivityVrPlay2Binding
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.viewmodel.video.VideoDetailViewModel
import com.google.gson.Gson

class ExoVRPlayActivity : BaseVideoActivity(), View.OnClickListener {
    private var mVRLibrary: MDVRLibrary? = null
    private val binding: ActivityVrPlay2Binding by binding(R.layout.activity_vr_play2)
    private val viewModel: VideoDetailViewModel by viewModels()

    private var detailItem: IndustryItem? = null
    private val mMediaPlayerWrapper = ExoMediaPlayerWrapper()
    private var uri: Uri? = null

    companion object {
        /**
         * Each extra is added only when non-null, so callers may pass a URL, an item or both.
         */
        fun launch(context: Context, vrUrl: String? = null, detailItem: IndustryItem? = null) {
            val intent = Intent(context, ExoVRPlayActivity::class.java)
            vrUrl?.let {
                intent.putExtra("vrUrl", it)
            }
            detailItem?.let {
                intent.putExtra("videoDetail", it)
            }
            context.startActivity(intent)
        }

        /**
         * Converts the VO to an IndustryItem by a JSON round trip, so only fields whose JSON names
         * match carry over.
         */
        fun start(context: Context, vo: ContentDetailVO) =
            launch(context, detailItem = Gson().run { fromJson(toJson(vo), IndustryItem::class.java) })
    }

    @CheckLogin
    private fun onLike() {
        detailItem ?: return
        // Sends the inverse of the current like state; like itself flips only when the liked
        // observer reports success.
        viewModel.like(detailItem!!.contentId, detailItem!!.plaformType, !like)
    }

    override fun onDestroy() {
        super.onDestroy()
        mVRLibrary!!.onDestroy()
        mMediaPlayerWrapper.destroy()
    }

    override fun onPause() {
        super.onPause()
        mVRLibrary!!.onPause(this)
        mMediaPlayerWrapper.pause()
    }

    override fun onResume() {
        super.onResume()

        mVRLibrary!!.onResume(this)
        mMediaPlayerWrapper.resume()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mVRLibrary!!.onOrientationChanged(this)
    }

    override fun initView() {
        super.initView()
        if (intent.getSerializableExtra("videoDetail") != null)
            detailItem = intent.getSerializableExtra("videoDetail") as IndustryItem

        // A URL launch hides the operator bar and shows the top bar instead.
        val stringExtra = intent.getStringExtra("vrUrl")
        if (stringExtra != null)
        {
            binding.rlOperator.rlRoot.visibility = View.GONE
            binding.rlTop.visibility = View.VISIBLE

            uri = Uri.parse(stringExtra)
        }

        // Built before any lifecycle callback after creation can use it, since those callbacks
        // call it through !!.
        mVRLibrary = createVRLibrary()
        mMediaPlayerWrapper.init(getActivity())
        // uri is set here only for URL launches; item-only launches open the video later in
        // setUIData.
        uri?.let {
            mMediaPlayerWrapper.openRemoteFile(this, it)
            mMediaPlayerWrapper.prepare()
        }

        detailItem?.let { getData() }
        initListener()

    }


    private fun createVRLibrary(): MDVRLibrary {
        return MDVRLibrary.with(this)
            .displayMode(101)
            .interactiveMode(2)
            .asVideo {
                // Passes the library's rendering surface to the player so decoded frames reach the
                // GL view.
                mMediaPlayerWrapper.setSurface(it)
            }
            .ifNotSupport { mode ->
                val tip = if (mode == 2)
                    "onNotSupport:MOTION" else "onNotSupport:$mode"
                Toast.makeText(this, tip, Toast.LENGTH_SHORT).show()
            }
            .pinchConfig(MDPinchConfig().setMin(1.0f).setMax(8.0f).setDefaultValue(0.1f))
            .pinchEnabled(true)
            .directorFactory(object : MD360DirectorFactory() {
                // Every director gets pitch 90 whatever the index, so all views start from the
                // same orientation.
                override fun createDirector(index: Int): MD360Director {
                    val build = MD360Director.builder().setPitch(90f).build()
                    return build
                }
            })
            .projectionFactory(CustomProjectionFactory())
            .barrelDistortionConfig(BarrelDistortionConfig().setDefaultEnabled(false).setScale(0.95f))
            .build(binding.glView)
    }

    /**
     * Each call both requests details and reports a content view, including the calls made after a
     * like or comment.
     */
    private fun getData() {
        val body = CommonRequestBody().apply {
            contentId = detailItem?.contentId
        }
        viewModel.getVideoDetail(body)
        detailItem?.let {
            viewModel.contentView(it.contentId)
        }

    }

    private fun initListener() {
        binding.rlClose2.setOnClickListener(this)
        binding.rlOperator.rlClose.setOnClickListener(this)
        binding.rlOperator.rlMore.setOnClickListener(this)
        binding.rlOperator.tvBottomComment.setOnClickListener(this)
        binding.rlOperator.llComment.setOnClickListener(this)
        binding.rlOperator.llLike.setOnClickListener(this)


    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            R.id.rl_close2 -> {
                close()
            }
            R.id.rl_close -> {
                close()
            }
            R.id.rl_more -> {

                showReportPop(v, detailItem?.contentId.toString())
            }
            R.id.tv_bottom_comment -> {
                showInputDialog(null)
            }
            R.id.ll_comment -> {
                // The full comment dialog needs an item, so a URL-only launch ignores this tap.
                detailItem?.let { showAllBottomDialog(it) }
            }
            R.id.ll_like -> {
                onLike()
            }

        }

    }

    override fun initData() {

    }


    /**
     * The reply target commentItem is not forwarded; only the text, content id and platform type
     * reach the view model.
     */
    override fun sendComment(content: String, commentItem: CommentDetail?) {
        detailItem?.let {
            viewModel.sendComment(content,it.contentId, it.plaformType)

        }
    }
    override fun startObserve() {
        viewModel.detailUiState.observe(this, Observer {
            it.successData?.let { it1 ->
                setUIData(it1, binding)

            }

            it.errorMsg?.let { msg ->
                MyToastUtil.showShort(msg)
            }

            it.showLoading
        })
        viewModel.commentSuccess.observe(this, Observer {
            if (it) {
                // Set before refetching so the next setUIData only updates the UI and leaves
                // playback running.
                refreshUI = true
                getData()

            }
        })
        viewModel.liked.observe(this, Observer {
            if (it) {
                like = !like
                refreshUI = true
                getData()
            }
        })
    }

    override fun setUIData(successData: IndustryItem, binding: ViewDataBinding) {
        super.setUIData(successData, binding)
        // Throws if the response lacks action or liked, because of the !!.
        like = successData.action?.liked!!

        // On the first detail response, the video is opened from vrs, prepared and started. For
        // example, an item launch gets its detail with refreshUI false and playback begins; after
        // a successful like, refreshUI is true and only the UI changes. If a URL was also given,
        // that earlier stream is replaced here.
        if (!refreshUI) {
            uri = Uri.parse(successData.vrs)
            mMediaPlayerWrapper.openRemoteFile(this, uri)
            mMediaPlayerWrapper.prepare()
            mMediaPlayerWrapper.start()
        }

    }

}
