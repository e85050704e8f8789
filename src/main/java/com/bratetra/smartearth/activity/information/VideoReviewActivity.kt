/*
 * Shows one class video with its title, presenter, description, like state and an optional list of
 * slide images. The launch helper puts a WisdomClassListDetail into the intent under "viewDetail",
 * and initView reads it back, sets up the JzvdStd player, fills the views and builds imageList
 * from the item's url. initData then hands imageList to the adapter and asks the view model for
 * the content by id. Results come back through the LiveData observers set up in startObserve.
 * initRecyclerView runs at the end of initView because initData uses the adapter it creates.
 */
package com.bratetra.smartearth.activity.information

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.blankj.utilcode.util.BarUtils
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.login.CheckLogin
import com.bratetra.smartearth.adapter.wisdomclass.DetailPPTAdapter
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.wisdomclass.ImagePreviewBean
import com.bratetra.smartearth.bean.wisdomclass.WisdomClassListDetail
import com.bratetra.smartearth.databinding.ActivityVideoReviewBinding
import com.bratetra.smartearth.util.GlideUtil
import com.bratetra.smartearth.viewmodel.VideoReviewViewModel
import com.previewlibrary.GPreviewBuilder

class VideoReviewActivity : BaseVMActivity() {

    private val viewBinding by binding<ActivityVideoReviewBinding>(R.layout.activity_video_review)

    private val viewModel by viewModels<VideoReviewViewModel>()
    private lateinit var videoPlayer: JzvdStd

    private var videoItem: WisdomClassListDetail? = null

    private lateinit var adapter: DetailPPTAdapter
    private var imageList: ArrayList<ImagePreviewBean> = arrayListOf()

    companion object {
        // The key "viewDetail" must match the key initView reads with getSerializable.
        fun launch(context: Context, viewDetail: WisdomClassListDetail) {
            val intent = Intent(context, VideoReviewActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("viewDetail", viewDetail)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, Color.parseColor("#FF010101"))
    }

    override fun initView() {
        val extras = intent.extras
        videoPlayer = viewBinding.jzVideo
        videoPlayer.findViewById<FrameLayout>(R.id.surface_container).visibility =
            View.GONE
        videoPlayer.findViewById<ImageView>(R.id.poster).visibility = View.GONE
        // The cast is to a non-null type, so the activity expects extras holding the item under
        // "viewDetail", as launch supplies.
        videoItem = extras?.getSerializable("viewDetail") as WisdomClassListDetail
        videoItem?.let { it ->


            if (it.appPlayMp4.isNullOrEmpty()) {
                // Plays appPlayMp4 when it has text and falls back to https_playpath_mp4 when
                // appPlayMp4 is null or empty.
                videoPlayer.setUp(it.https_playpath_mp4, "")
            } else {
                videoPlayer.setUp(it.appPlayMp4, "")
            }
            viewBinding.tvTitle.text = "                " + it.class_title

            // Takes the first ten characters of zhibo_date; a non-null value shorter than ten
            // characters makes substring throw.
            viewBinding.tvTimeAudience.text =
                "2679人观看 · " + it.zhibo_date?.substring(0, 10)

            it.action?.let {
                if (it.liked)
                    viewBinding.ivLike.setImageResource(R.mipmap.liked)
                else
                    viewBinding.ivLike.setImageResource(R.mipmap.like)
            }

            it.statistics?.let { s ->
                viewBinding.tvGreatCount.text = s.numLiked.toString()
            }

            it.person_headimage?.let { s ->
                GlideUtil.showCorner(this, s, viewBinding.ivProfile, 8, 8, 8, 8)
            }

            it.class_description?.let { s ->
                viewBinding.tvVideoDesc.text = s
            }


            it.person_name?.let { s ->
                viewBinding.tvName.text = s
            }
            it.person_info?.let { s ->
                viewBinding.tvDesc.text = s
            }
            // State -1 hides the player's start layout and shows a start label with the start
            // time, and state 1 marks the live session as over. Any other value leaves tvType as
            // the layout set it.
            when (it.class_state) {

                -1 -> {
                    videoPlayer.findViewById<LinearLayout>(R.id.start_layout).visibility =
                        View.GONE
                    viewBinding.tvType.text = "即将开始"
                    viewBinding.tvType.setBackgroundResource(R.drawable.bg_start_live)
                    // Uses characters 5 through 15 of zhibo_date, so the string needs at least 16
                    // characters.
                    viewBinding.tvStartTime.text = it.zhibo_date?.substring(5, 16) + " 开播"
                }
                1 -> {
                    viewBinding.tvType.text = "直播结束"
                    viewBinding.tvType.setBackgroundResource(R.drawable.bg_lived)
                }
            }

            // The slide section is shown and filled only when the url contains ".page".
            it.url?.takeIf { u -> u.contains(".page") }?.let { s ->
                viewBinding.llPpt.visibility = View.VISIBLE
                setPPTList(s)
            }
        }


        viewBinding.rlDetail.setOnClickListener {
            viewBinding.llDetail.visibility = View.VISIBLE
            viewBinding.llTop.visibility = View.GONE
        }
        viewBinding.ivClose.setOnClickListener {
            viewBinding.llDetail.visibility = View.GONE
            viewBinding.llTop.visibility = View.VISIBLE
        }
        viewBinding.ivLike.setOnClickListener {
            onLike()
        }

        initRecyclerView()
    }


    // Expands a url of the form "name.pageX-N.ext" into one image url per page 1..N
    private fun setPPTList(s: String) {
        // Cleared first so a repeated call does not append pages to an earlier list.
        imageList.clear()
        val name = s.substring(0, s.indexOf(".page"))
        val extension = s.substring(s.lastIndexOf("."))
        // For "a/b.page1-3.jpg", name is "a/b", extension is ".jpg" and page is ".page1-3". The
        // text after "-" is 3, which yields a/b.page1.jpg, a/b.page2.jpg and a/b.page3.jpg. That
        // text must parse as an Int or toInt throws, and 0 yields an empty list.
        val page = s.substring(s.indexOf(".page"), s.lastIndexOf("."))
        if (page.contains("-")) {
            val rangValue = page.substring(page.indexOf("-") + 1, page.length).toInt()
            for (i in 1..rangValue) {
                val finalPath = "$name.page${i}$extension"
                val imagePreviewBean = ImagePreviewBean(finalPath)
                imageList.add(imagePreviewBean)
            }
        } else {
            // Without a "-", only the first page is listed.
            val finalPath = "$name.page1$extension"
            val imagePreviewBean = ImagePreviewBean(finalPath)
            imageList.add(imagePreviewBean)
        }
    }

    private fun initRecyclerView() {
        adapter = DetailPPTAdapter()
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerview.adapter = adapter
        // The preview opens the same imageList the adapter shows, starting at the tapped position.
        adapter.setOnItemClickListener { _, _, position ->
            GPreviewBuilder.from(this)
                .setData(imageList)
                .setCurrentIndex(position)
                .setSingleFling(false)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start()
        }
    }

    override fun initData() {
        // Receives the list that setPPTList filled during initView. It stays empty when the url
        // has no ".page".
        adapter.setList(imageList)
        videoItem?.id?.let {
            viewModel.contentView(it)
        }
    }

    override fun startObserve() {
        // A true value flips the local liked flag, if the item has an action, before the item is
        // passed to actionResult. A false value changes nothing.
        viewModel.like.observe(this) {
            if (it) {
                videoItem?.let { item ->
                    item.action?.let { action ->
                        action.liked = !action.liked
                    }
                    viewModel.actionResult(item)
                }
            }
        }
        // Refreshed content sets the like icon and count, overriding what initView drew from the
        // intent's copy.
        viewModel.contentItem.observe(this) {
            // Content without an action is shown as not liked.
            if (it.action?.liked == true) {
                viewBinding.ivLike.setImageResource(R.mipmap.liked)
            } else {
                viewBinding.ivLike.setImageResource(R.mipmap.like)
            }
            it.statistics?.let { s ->
                viewBinding.tvGreatCount.text = s.numLiked.toString()
            }
        }
    }

    @CheckLogin
    private fun onLike() {
        videoItem?.let {
            viewModel.like(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases every Jzvd player whenever the activity leaves the foreground, so playback does
        // not continue in the background.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
