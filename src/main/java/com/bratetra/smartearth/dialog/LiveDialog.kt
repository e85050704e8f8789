/*
 * Shows a popup that cannot be cancelled, built from one class entry and styled either as an
 * upcoming live notice or as a session that is live now. onCreateView inflates the view.
 * setUiBeforShow then wires the clicks, sizes the avatar and lecturer tag from the avatar's
 * laid-out width, fills in the texts and image, and picks the style from class_state. Tapping the
 * dialog body passes the same data object to the listener and closes the dialog; the close icon
 * only closes it.
 */
package com.bratetra.smartearth.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.flyco.dialog.widget.NormalDialog
import com.orhanobut.logger.Logger
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.wisdomclass.WisdomClassListDetail
import com.bratetra.smartearth.databinding.DialogLiveBinding
import com.bratetra.smartearth.listener.OnLivingClickListener
import java.text.SimpleDateFormat
import java.util.Locale

class LiveDialog(context: Context?,var data:WisdomClassListDetail,var listener:OnLivingClickListener) : NormalDialog(context){
    /**
     * Assigned in onCreateView, which must run before setUiBeforShow reads it.
     */
    private lateinit var binding: DialogLiveBinding


    override fun onCreateView(): View {
        binding = DialogLiveBinding.inflate(LayoutInflater.from(mContext))
        return binding.root
    }

    override fun setUiBeforShow() {
        // Back presses and outside taps are ignored, so the close icon and the body tap are the
        // only ways out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.ivClose.setOnClickListener { dismiss() }
        binding.layoutDialog.setOnClickListener {
           listener.onClick(data)
           dismiss()
        }
        // Deferred until after layout so the width is not zero. Height keeps a 228:246 ratio to
        // width, so a 228 px wide avatar gets height 246 and a lecturer tag width of 63.
        binding.ivAvatar.post{
            val height = binding.ivAvatar.width/228f*246f
            val params = binding.ivAvatar.layoutParams
            params.height = height.toInt()
            binding.ivAvatar.layoutParams = params

            val width = binding.ivAvatar.width/228f *63f
            val params2 = binding.layoutLecturer.layoutParams
            params2.width = width.toInt()
            binding.layoutLecturer.layoutParams = params2
        }

        val typeface = Typeface.createFromAsset(mContext.assets,"fonts/庞门正道标题体3.0.ttf")
        binding.tvLecturerDesc.typeface = typeface

        binding.tvTitle.text = data.main_heading
        binding.tvDesc.text = data.class_title
        binding.tvLecturerName.text = data.person_name
        Logger.w("tvLecturerName:"+binding.tvLecturerName.text)
        // A null person_info leaves the text empty; commas become spaces.
        binding.tvLecturerDesc.text = data.person_info?.replace(",", " ")
        Glide.with(mContext).load(data.person_headimage).transform( CenterCrop()).into(binding.ivAvatar)
        // Any other class_state keeps the layout's default backgrounds and time text.
        when(data.class_state){
            -1->{
                setLiveNotice()
            }
            0->{
                setLiving()
            }
        }

    }

    /**
     * 直播中
     */
    private fun setLiving(){
        binding.layoutDialog.setBackgroundResource(R.drawable.bg_dialog_living)
        binding.layoutLecturer.setBackgroundResource(R.mipmap.bg_tag_lecturer_living)
        binding.ivAvatar.setBackgroundResource(R.drawable.bg_lecturer_avatar_living)

        binding.tvLivingStartTime.setTextColor(ColorUtils.string2Int("#B476FF"))
        binding.tvLivingStartTime.text = "正在直播点击进入"
    }

    /**
     * 直播预告
     */
    private fun setLiveNotice(){
        binding.layoutDialog.setBackgroundResource(R.drawable.bg_dialog_live_notice)
        binding.layoutLecturer.setBackgroundResource(R.mipmap.bg_tag_lecturer_live_notice)
        binding.ivAvatar.setBackgroundResource(R.drawable.bg_lecturer_avatar_live_notice)

        binding.tvLivingStartTime.setTextColor(ColorUtils.string2Int("#FF8F01"))
        // start_time is in seconds, so 90 becomes 90000 ms; the Long literal keeps the product in
        // Long range.
        val millis = data.start_time*1000L
        var time = SimpleDateFormat("M月d日a h:m 不见不散",Locale.getDefault()).format(millis)
        // The "a" pattern field prints the locale's AM/PM marker, so these replacements only take
        // effect when the default locale produces exactly these two markers.
        time = time.replace("上午","早").replace("下午","晚")
        binding.tvLivingStartTime.text = time
    }
}
