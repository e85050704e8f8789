package com.bratetra.smartearth.activity.mine

import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.orhanobut.hawk.Hawk
import com.bratetra.smartearth.R
import com.bratetra.smartearth.base.BaseBindingActivity
import com.bratetra.smartearth.databinding.ActivityChangeEnviromentBinding
import com.bratetra.smartearth.global.ChangeUrlSetByEnvironment
import com.bratetra.smartearth.util.MyToastUtil

/**
 * 切换环境: the server address and stage that ChangeUrlSetByEnvironment hands to the HTTP clients.
 * An emptied field goes back to the shipped value. The clients are built once, so the choice
 * applies from the next start of the app.
 */
class ChangeEnvironmentActivity : BaseBindingActivity<ActivityChangeEnviromentBinding>() {
    private lateinit var etUrl: EditText
    private lateinit var etStage: EditText

    override fun getToolBarTitle(): CharSequence = getString(R.string.change_env_title)

    override fun initView() {
        val root = binding.root as LinearLayout
        // The fields start from the values in effect now.
        etUrl = EditText(this).apply { setText(ChangeUrlSetByEnvironment.baseUrl) }
        etStage = EditText(this).apply { setText(ChangeUrlSetByEnvironment.xStage) }
        val save = Button(this).apply { setText(R.string.change_env_save) }
        listOf(etUrl, etStage, save).forEach { root.addView(it, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) }
        save.setOnClickListener {
            // Trimmed, so a field of only spaces counts as empty and restores the shipped value.
            store(ChangeUrlSetByEnvironment.KEY_BASE_URL, etUrl.text.toString().trim())
            store(ChangeUrlSetByEnvironment.KEY_X_STAGE, etStage.text.toString().trim())
            MyToastUtil.showShort(getString(R.string.change_env_saved))
            finish()
        }
    }

    private fun store(key: String, value: String) {
        // The key is deleted rather than stored empty, so ChangeUrlSetByEnvironment goes back to
        // the shipped value.
        if (value.isEmpty()) Hawk.delete(key) else Hawk.put(key, value)
    }

    override fun initData() {
    }

    override fun startObserve() {
    }
}
