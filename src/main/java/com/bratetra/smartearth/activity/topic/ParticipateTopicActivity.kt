/*
 * Lets the user post text, optional images and an optional location to a topic. launch passes the
 * topic as a serializable extra, which initView reads to show its title before it wires up the
 * editor, the picture list and the click listeners. A location picked in
 * TopicLocationSearchActivity comes back through onActivityResult and is kept in the location
 * field. Tapping publish runs submit, which uploads the images one by one, builds a
 * CommonRequestBody and hands it to the view model. startObserve then either closes the loading
 * dialog or finishes the screen.
 */
package com.bratetra.smartearth.activity.topic

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocation
import com.bratetra.smartearth.R
import com.bratetra.smartearth.activity.SelectPictureActivity
import com.bratetra.smartearth.activity.search.TopicLocationSearchActivity
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.earth.LocationBean
import com.bratetra.smartearth.bean.find.TopicVTO
import com.bratetra.smartearth.databinding.ActivityParticipateTopicBinding
import com.bratetra.smartearth.viewmodel.topic.ParticipateTopicViewModel
import com.umeng.socialize.UMShareAPI
import com.orhanobut.hawk.Hawk
import com.bratetra.smartearth.util.ActivityLauncher
import com.bratetra.smartearth.util.FileUpLoadUtil
import com.bratetra.smartearth.util.ToastUtils2
import com.bratetra.smartearth.util.UserUtil as UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 参与话题
 */
class ParticipateTopicActivity : SelectPictureActivity(), View.OnClickListener {
    /**
     * Null when the launch passed no topic; submit then sends a null topicId.
     */
    private var topic: TopicVTO?=null
    /**
     * Set only by onActivityResult and cleared by the close icon; submit reads it when building
     * the body.
     */
    private var location:LocationBean?=null

    /**
     * The first access inflates the layout and sets it as the content view, so whichever method
     * touches binding first does that work.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityParticipateTopicBinding>(this,R.layout.activity_participate_topic)
            .apply {
                lifecycleOwner=this@ParticipateTopicActivity
            }
    }

    private val viewModel:ParticipateTopicViewModel by viewModels()

    /**
     * Holds the comma-joined upload URLs of the current submit.
     */
    private var pictures:String=""

    /**
     * The same code starts the location search and matches its result in onActivityResult.
     */
    private val REQUEST_LOCATION=1


    private val scope by lazy {
        // With SupervisorJob, a failing child does not cancel the scope, so later submits can
        // still launch. The Main dispatcher keeps the view reads in submit on the UI thread.
        CoroutineScope(Dispatchers.Main + SupervisorJob())
    }

    companion object{
        const val TAG = "ParticipateTopicActivity"
        fun launch(context:Context,vto:TopicVTO?){
            val intent=Intent(context,ParticipateTopicActivity::class.java)
            intent.putExtra("topic",vto)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // This local only drives the label. The location field stays null, so the cached position
        // is not sent unless one is picked.
        val location: AMapLocation? = Hawk.get<AMapLocation>("curLocation")
        if(location!=null){
            binding.ivClose.visibility=View.VISIBLE
            binding.tvLocation.text=location.city
            binding.tvLocation.setTextColor(Color.parseColor("#FF000000"))
            binding.ivLocation.setImageResource(R.mipmap.location)
        }else{
            binding.tvLocation.text="你的位置"
            binding.tvLocation.setTextColor(Color.parseColor("#FF979797"))
            binding.ivLocation.setImageResource(R.mipmap.location_grey)
        }
    }

    override fun initView() {
        initStatusBar()
        // The cast is nullable, so a launch without a "topic" extra leaves topic null, as
        // launch accepts a null topic.
        topic = intent.getSerializableExtra("topic") as? TopicVTO
        binding.tvTopic.text = topic?.title

        val recyclerview = binding.recyclerview
        // The inherited recyclerview property is given this list before super.initView() is
        // called.
        this.recyclerview = recyclerview

        initEditText()

        super.initView()
        initListener()
    }

    //编辑框
    private fun initEditText() {
        // Entering "a" gives length 1, so publish gets the active background and becomes
        // clickable. Clearing the text back to "" switches it to the faded style and unclickable.
        val textWorch=object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().length>0){
                    //可以发布
                    binding.tvPublish.setBackgroundResource(R.drawable.bg_3a_corner_3)
                    binding.tvPublish.isClickable=true
                }else{
                    binding.tvPublish.setBackgroundResource(R.drawable.bg_803a_corner_3)
                    binding.tvPublish.isClickable=false
                }
            }

        }
        // The watcher is attached only while the editor has focus and is removed when focus
        // leaves.
        binding.etContent.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                binding.etContent.addTextChangedListener(textWorch)
            }else{
                binding.etContent.removeTextChangedListener(textWorch)
            }
        }
    }

    private fun initListener() {
        binding.llLeft.setOnClickListener(this)
        binding.tvPublish.setOnClickListener(this)
        binding.llLocation.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    private fun submit() {
        // The dialog stays up until a failed upload or a saveState result without success data
        // closes it.
        showLoadingDialog()
        scope.launch {
            val commonRequestBody = CommonRequestBody()
            commonRequestBody.topicId=topic?.id
            commonRequestBody.content = binding.etContent.text.toString()
            // Choosing the "不显示位置" entry sends no location at all.
            if (location != null && location!!.address!=("不显示位置")) {
                // Builds "longitude,latitude", e.g. "116.4" and "39.9" give "116.4,39.9".
                commonRequestBody.location = location!!.longitude + "," + location!!.latitude
            }
            // pictureResult is inherited; when it is null, no uploads run and no images are sent.
            val result = pictureResult
            pictures = ""
            if (result != null) {
                for (bean in result){
                    // Null entries and null upload results are skipped without stopping the loop.
                    val uploadUrl = bean?.let { FileUpLoadUtil.uploadImg(it, false) }
                    uploadUrl?.run {
                        if (this!="请求出错") {
                            // pictures is a field, not a local, so it is cleared at the start of
                            // each submit. Each URL is followed by a comma, e.g.
                            // "a,b,".
                            pictures+= "${uploadUrl},"
                        }else{
                            // A failed upload stops the submit, so the post is not published
                            // without that image.
                            closeLoadingDialog()
                            ToastUtils2.showToast("请求出错")
                            return@launch
                        }
                    }
                }
            }
            // Continuing the example, "a,b," becomes "a,b". With no uploads, images is left unset.
            if(pictures!=""){
                if(pictures.endsWith(",")){
                    // drop the trailing separator
                    commonRequestBody.images = pictures.substring(0,pictures.length-1)
                }else{
                    commonRequestBody.images = pictures
                }
            }

            commonRequestBody.type = 1
            val uid = UserSession.getUserId()
            // The user id and token are set only when the session returns them.
            if (uid != null) commonRequestBody.userId = uid
            val utoken = UserSession.getUserToken()
            if (utoken != null) commonRequestBody.userToken = utoken
            viewModel.publishContent(commonRequestBody)
        }
    }

    override fun startObserve() {
        viewModel.saveState.observe(this, Observer {
            // Any result without success data closes the dialog so the user can try again. Success
            // shows a toast and finishes the screen.
            if(it.successData==null)closeLoadingDialog()
            if(it.successData!=null){
                ToastUtils2.showToast("发布成功")
                finish()
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is first forwarded to the share SDK, whatever its request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if(resultCode== RESULT_OK&&REQUEST_LOCATION==requestCode){
            location= data?.getSerializableExtra("location") as LocationBean
            location?.run {
                // This choice hides the location row instead of showing the text as an address.
                if(this.address=="不显示位置"){
                    binding.llLocation.visibility=View.GONE
                }else{
                    binding.tvLocation.text=this.address
                    binding.tvLocation.setTextColor(Color.parseColor("#FF000000"))
                    binding.ivLocation.setImageResource(R.mipmap.location)
                }
            }

        }
    }

    private fun startLocationAC() {
        ActivityLauncher.start(this,TopicLocationSearchActivity::class.java,REQUEST_LOCATION)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_left->finish()
            R.id.tv_publish->{
                submit()
            }
            R.id.ll_location->{
                //定位
                startLocationAC()

            }
            // Clearing the field and hiding the row means submit sends no location.
            R.id.iv_close->{//取消定位
                location=null
                binding.llLocation.visibility=View.GONE
            }
        }
    }
}
