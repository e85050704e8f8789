/*
 * Plays one content item's video full screen with like, comment, report and close controls.
 * initView reads the contentId passed by launch, and initData asks VideoDetailViewModel for the
 * detail; the observers set up in startObserve pass the results back into setMainData. A
 * successful like or comment sets refreshVideo false and fetches again, so counts and icons update
 * while the player keeps its current source. currentItem holds the last loaded detail and gates
 * liking, the comment list and sending until the first detail arrives.
 */
package com.bratetra.smartearth.tiktok

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.video.BaseVideoActivity
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.industryinfo.CommentDetail
import com.bratetra.smartearth.bean.industryinfo.ContentDetailVO
import com.bratetra.smartearth.databinding.RvItemTiktokBinding
import com.bratetra.smartearth.base.BaseUiModel
import com.bratetra.smartearth.bean.industryinfo.IndustryItem
import com.bratetra.smartearth.util.ImageLoader
import com.bratetra.smartearth.util.ToastUtils2
import com.bratetra.smartearth.viewmodel.video.VideoDetailViewModel

class VideoPlayActivity : BaseVideoActivity() {

    companion object {

        /**
         * initView reads the id back under the same "contentId" key and uses 0 when the extra is
         * absent.
         */
        fun launch(context: Context, contentId: Long) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("contentId", contentId)
            context.startActivity(intent)
        }
    }

    /**
     * setContentView runs on the first access to binding; in the code shown, that is in
     * initListener, called from initView.
     */
    private val binding: RvItemTiktokBinding by lazy {
        DataBindingUtil.setContentView<RvItemTiktokBinding>(this, R.layout.rv_item_tiktok).apply {
            lifecycleOwner = this@VideoPlayActivity
        }
    }
    private val viewModel: VideoDetailViewModel by viewModels()
    private var contentId: Long = 0
    private var currentItem: ContentDetailVO? = null
    /**
     * Starts true and is set false after the first successful like or comment, and nothing sets it
     * back, so every later fetch, including the one after a dialog closes, skips player setup.
     */
    private var refreshVideo = true
    private fun initListener() {
        // The activity is the handler for every control, and onClick dispatches on the view id.
        binding.rlOperator.llComment.setOnClickListener(this)
        binding.rlOperator.rlClose.setOnClickListener(this)
        binding.rlOperator.llLike.setOnClickListener(this)
        binding.rlOperator.ivMore.setOnClickListener(this)
        binding.rlOperator.tvBottomComment.setOnClickListener(this)
    }

    // 需登录，未登录时由切面提示或跳转登录页
    @CheckLogin
    private fun onLikeStar() {
        currentItem?.let {
            it.contentId.toString()
            // Sends the inverse of the current liked flag; a missing action or flag counts as not liked.
            viewModel.like(it.contentId, it.plaformType, it.action?.liked != true)
        }
    }

    /**
     * Stores the item for later actions, builds a looping source from its videos, and resets the
     * player and poster only while refreshVideo is true; the like star, avatar, counts, publisher,
     * title and source line are repainted on every call.
     */
    private fun setMainData(it: ContentDetailVO) {
        currentItem = it
        val bean = JZDataSource(it.videos, "")
        bean!!.looping = (true)
        if (refreshVideo) {
            binding.videoplayer.setUp(bean, 0)
            it.cover?.let { cover ->
                ImageLoader.loadImage(this, cover, binding.videoplayer.posterImageView)
            }
        }
        // With no action the star shows as not liked; otherwise it follows the liked flag.
        it.action?.let { action ->
            if (action.liked!!) {
                binding.rlOperator.ivLike.setImageResource(R.mipmap.star_selector)
            } else {
                binding.rlOperator.ivLike.setImageResource(R.mipmap.star_normal)
            }
        } ?: kotlin.run {
            binding.rlOperator.ivLike.setImageResource(R.mipmap.star_normal)
        }
        it.cpa?.icon?.let { icon ->
            ImageLoader.loadRoundImage(this, icon, binding.rlOperator.ivAvatar, 24, false)
        }
        binding.rlOperator.tvLike.text = it?.statistics?.numLiked.toString()
        binding.rlOperator.tvComment.text = it?.statistics?.numCommented.toString()
        binding.rlOperator.tvPublisher.text = "@${it?.cpa?.title}"
        binding.rlOperator.tvDesc.text = "${it.title}"
        // A non-empty reproduce value is shown as a repost credit with the blue icon; a null or
        // empty one shows the original label with the yellow icon.
        if (!TextUtils.isEmpty(it.reproduce)) {
            binding.rlOperator.tvFrom.text = "转载自${it.reproduce}"
            binding.rlOperator.ivFrom.setImageResource(R.mipmap.share_blue)
        } else {
            binding.rlOperator.tvFrom.text = "原创"
            binding.rlOperator.ivFrom.setImageResource(R.mipmap.light_yellow)
        }
    }

    /**
     * A single model can carry both data and an error message, so both branches are checked
     * independently.
     */
    private fun onDetailResult(it: BaseUiModel<Any>) {
        it.successData?.let { data ->
            setMainData(data as ContentDetailVO)
        }
        it.errorMsg?.let { msg ->
            ToastUtils2.show(msg)
        }
        it.showLoading
    }

    /**
     * A false result changes nothing; true fetches the detail again so the star and counts match
     * the server.
     */
    private fun onLikeSuccess(it: Boolean) {
        if (it) {
            refreshVideo = false
            initData()
        }
    }

    private fun onCommentSuccess(it: Boolean) {
        if (it) {
            refreshVideo = false
            initData()
        }
    }

    /**
     * Fetches the detail again whenever a dialog from the base activity closes, such as the
     * comment list, so counts catch up.
     */
    override fun dialogDismiss() {
        super.dialogDismiss()
        initData()
    }

    override fun initData() {
        var com = CommonRequestBody()
        com.contentId = contentId
        viewModel.getContentDetail(com)
    }

    override fun initView() {
        super.initView()
        contentId = intent.getLongExtra("contentId", 0)
        initListener()
    }

    override fun onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, for example by leaving
        // full screen; only otherwise does the activity handle back.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_like -> {
                onLikeStar()
            }
            R.id.iv_more -> {
                showReportPop(binding.rlOperator.ivMore, contentId.toString())
            }
            R.id.rl_close -> {
                close()
            }
            R.id.ll_comment -> {
                // Until the first detail loads, currentItem is null and the tap does nothing.
                currentItem?.let {
                    showAllBottomDialog(IndustryItem().apply { contentId = it.contentId; plaformType = it.plaformType })
                }
            }
            R.id.tv_bottom_comment -> {
                showInputDialog(null)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Releases the players while the activity is not in the foreground.
        Jzvd.releaseAllVideos()
    }

    /**
     * commentItem is not used: every comment is sent at top level on the current item, and nothing
     * is sent before the first detail loads.
     */
    override fun sendComment(content: String, commentItem: CommentDetail?) {
        currentItem?.let {
            viewModel.sendComment(content, it.contentId, it.plaformType)
        }
    }

    /**
     * The observers are bound to this activity's lifecycle, so results are delivered only while it
     * is started.
     */
    override fun startObserve() {
        viewModel.let {
            it.getDetailResult().observe(this) {
                onDetailResult(it)
            }
            it.liked.observe(this) {
                onLikeSuccess(it)
            }
            it.commentSuccess.observe(this) {
                onCommentSuccess(it)
            }
        }
    }
}
