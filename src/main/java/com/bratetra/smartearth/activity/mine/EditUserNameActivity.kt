/*
 * Lets the user edit the nickname passed in through the launch intent and checks it against a
 * pattern before the view model saves it. The pattern is stored by initData and read by the save
 * click handler. The saveUiState observer closes the screen when the save reports success and
 * shows any error message as a toast.
 */
package com.bratetra.smartearth.activity.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.activity.viewModels
import com.blankj.utilcode.util.RegexUtils
import com.bratetra.smartearth.R
import com.bratetra.smartearth.base.BaseVMActivity
import com.bratetra.smartearth.bean.CommonRequestBody
import com.bratetra.smartearth.databinding.ActivityEditUserNameBinding
import com.bratetra.smartearth.util.MyToastUtil
import com.bratetra.smartearth.viewmodel.mine.UserInfoViewModel

class EditUserNameActivity : BaseVMActivity() {
    private val binding: ActivityEditUserNameBinding by binding(R.layout.activity_edit_user_name)
    private val viewModel: UserInfoViewModel by viewModels()
    companion object {
        // Stores the current nickname under the "nickName" extra, which initView reads back to
        // prefill the field.
        fun launch(context: Context, name: String) {
            val starter = Intent(context, EditUserNameActivity::class.java)
                .putExtra("nickName", name)
            context.startActivity(starter)
        }
    }

    private var regex: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
    }

    override fun initView() {
        binding.etName.text = SpannableStringBuilder(intent.getStringExtra("nickName"))

        binding.tvSave.setOnClickListener {
            // The text is trimmed first, so " ab " is checked and saved as "ab".
            val name: String = binding.etName.text.toString().trim()
            if (RegexUtils.isMatch(regex, name)) {
                viewModel.saveUserInfo(CommonRequestBody().apply {
                    nickname = name
                })
            } else {
                MyToastUtil.showShort("用户名格式错误")
            }
        }
        binding.ivClose.setOnClickListener {
            binding.etName.text = SpannableStringBuilder("")
        }
        binding.tvCancel.setOnClickListener {
            onBackPressed()
        }

    }

    override fun initData() {
        /**
         * ^[\w\u4e00-\u9fa5]{1,10}(?<!_)$
         */
        regex = "^[\\w\\u4e00-\\u9fa5]{1,10}(?<!_)$"
    }

    override fun startObserve() {
        viewModel.saveUiState.observe(this, { model ->
            model.successData?.run {
                // Only a true result closes the screen; false leaves the user in the editor.
                if (this) {
                    finish()
                }
            }
            model.showLoading
            model.errorMsg?.run {
                com.bratetra.smartearth.util.MyToastUtil.showShort(this)
            }
        })
    }
}
