/*
 * Shows and edits the signed-in user's profile: avatar, nickname and area. Each time the screen
 * resumes, the view model reloads the user info, and the observer in startObserve fills the
 * avatar, name and address views. The province/city/area data is loaded once from a bundled JSON
 * asset into three lists whose indices line up, so the three-level picker can turn a selection
 * into an area name and code. Avatar and area changes both go through viewModel.saveUserInfo, and
 * the saveArea flag decides whether a successful save closes the screen or only shows a toast.
 */
package com.bratetra.smartearth.activity.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.bratetra.smartearth.R
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.bean.area.AreaBean
import com.bratetra.smartearth.bean.area.NewCityBean
import com.bratetra.smartearth.bean.area.NewProvinceBean
import com.bratetra.smartearth.databinding.ActivityEditInfoBinding
import com.bratetra.smartearth.util.FileUpLoadUtil
import com.bratetra.smartearth.util.GlideUtil
import com.bratetra.smartearth.util.JsonDataUtil
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.viewmodel.mine.UserInfoViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * 个人信息
 */
class EditInfoActivity : BaseVMActivity(), View.OnClickListener {
    private val binding by binding<ActivityEditInfoBinding>(R.layout.activity_edit_info)
    private val viewModel by viewModels<UserInfoViewModel>()
    /**
     * Provinces in asset order; its index is the first picker column.
     */
    private var options1Items: MutableList<NewProvinceBean> = ArrayList()
    /**
     * One city list per province, at the same index as options1Items, so options2Items[p][c] is
     * city c of province p.
     */
    private val options2Items = ArrayList<ArrayList<NewCityBean>>()
    /**
     * Area lists grouped by province and then by city, read as options3Items[p][c][a] when the
     * picker returns a selection.
     */
    private val options3Items = ArrayList<ArrayList<ArrayList<AreaBean>>>()
    /**
     * Set to true by the first area save and never reset, so every later successful save on this
     * screen shows a toast instead of finishing.
     */
    private var saveArea = false
    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, EditInfoActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "编辑资料"
        binding.titleBar.llLeft.setOnClickListener(this)
        binding.ivProfile.setOnClickListener(this)
        binding.rlName.setOnClickListener(this)
        binding.rlAddress.setOnClickListener(this)
    }

    override fun initData() {
        initProvinceData()
    }

    private fun initProvinceData() {
        // Reads the bundled province/city/area JSON and splits it into the three picker lists by
        // index.
        val json = JsonDataUtil.getJson("pca-code.json", this)
        options1Items = parseData(json)
        for (i in options1Items.indices) {
            val cityList = ArrayList<NewCityBean>()
            val province_AreaList = ArrayList<ArrayList<AreaBean>>()
            // A province whose children list is null throws here, which stops the rest of the
            // load.
            val size = options1Items[i].children?.size ?: throw NullPointerException()
            for (c in 0 until size) {
                options1Items[i].children?.get(c)?.let { city ->
                    cityList.add(city)
                    // A city without a children list adds no entry to the area list for that
                    // province.
                    city.children?.let { province_AreaList.add(it) }
                }
            }
            options3Items.add(province_AreaList)
            options2Items.add(cityList)
        }
    }

    /**
     * Parses a JSON array of provinces with Gson, one element at a time; on any exception it
     * returns the provinces parsed so far, which may be none.
     */
    fun parseData(result: String?): ArrayList<NewProvinceBean> {
        val detail = ArrayList<NewProvinceBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(),
                    NewProvinceBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so values saved on other screens show up when
        // the user returns.
        viewModel.getUserInfo()
    }

    private fun showPickerView() {// 弹出选择器
        // Picker indices map straight into the parallel lists; for example, selection (0, 1, 2)
        // gives province 0 name + city 1 name + area 2 name, joined with no separator.
        val addressPicker = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, options2, options3, v ->
                val opt1 =
                    if (options1Items.isNotEmpty()) options1Items[options1].pickerViewText else ""
                val opt2 =
                    if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][options2].pickerViewText else ""
                val opt3 =
                    if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2].size > 0) options3Items[options1][options2][options3] else AreaBean()
                val address = "$opt1$opt2${opt3.pickerViewText}"
                binding.tvAddress.text = address
                // Only a non-null area code is sent to the server; the address text is updated
                // either way.
                opt3.code?.let { saveArea(it, address) }
            }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.parseColor("#FF414141"))
            .setContentTextSize(20).setLineSpacingMultiplier(2.0f).build<Any>()
        addressPicker.setPicker(options1Items as List<Any>?,
            options2Items as List<List<Any>>?,
            options3Items as List<MutableList<List<Any>>>?)/*三级选择器*/
        addressPicker.show()
    }

    private fun saveArea(areaCode: String, areaName: String) {
        // Marks the next save result as an area save, so the observer toasts instead of closing
        // the screen.
        saveArea = true
        val body = CommonRequestBody()
        body.areaName = areaName
        body.areaCode = areaCode
        viewModel.saveUserInfo(body)
    }

    override fun startObserve() {

        // A successful save finishes the activity while no area has been saved (the avatar case),
        // and only toasts once saveArea is true.
        viewModel.saveUiState.observe(this, Observer {
            if (it.successData == true) {
                if (!saveArea){
                    finish()
                }else{
                    MyToastUtil.showShort("保存成功")
                }
            }
            if (it.showLoading) {

            }
            it.errorMsg?.let { it1 -> MyToastUtil.showShort(it1) }
        })

        viewModel.getUiState.observe(this, Observer {
            // Each field is written only when it is non-null, so a missing avatar, nickname or
            // area keeps whatever the view already shows.
            it.successData?.let {
                val account = it.account
                val imgUrl = account.avatar
                if (imgUrl!=null){
                    GlideUtil.showCirclePic(this,
                        imgUrl,
                        binding.ivProfile,
                        28,
                        false)
                }
                val userName = account.nickname
                if (userName!=null){
                    binding.tvName.text = userName
                }
                val areaName = it.areaName
                if (areaName!=null){
                    binding.tvAddress.text = areaName
                }

            }
            if (it.showLoading) {

            }
            it.errorMsg?.let { it1 -> MyToastUtil.showShort(it1) }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_left -> onBackPressed()
            R.id.iv_profile -> changeProfile()
            // Passes the nickname currently shown so the edit screen can start from it; the result
            // comes back through the reload in onResume.
            R.id.rl_name -> EditUserNameActivity.launch(
                this,
                binding.tvName.text.toString()
            )
            R.id.rl_address -> showPickerView()
        }
    }

    private fun changeProfile(){
        FileUpLoadUtil.showAvatarPicker(
            activity,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (CollectionUtils.isNotEmpty(result)) {
                        // The upload runs in a coroutine, and only the first picked image is used.
                        GlobalScope.launch {
                            val url =
                                result!![0]?.let {
                                    FileUpLoadUtil.uploadImg(it, true)
                                }
                            // An upload that returns null or the request-error text is dropped
                            // without saving and without a message.
                            if (url != null && url !="请求出错") {
                                val body = CommonRequestBody()
                                body.avatar = url
                                viewModel.saveUserInfo(body)
                            }
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }
}
