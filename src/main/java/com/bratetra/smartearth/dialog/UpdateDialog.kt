/*
 * Shows an update prompt for the given VersionBean that the user cannot dismiss by back press or
 * outside touch. onCreateView inflates the binding, and setUiBeforShow then wires it: the close
 * icon only dismisses, the tip text fills a list, and the update button dismisses before opening
 * this app's store page.
 */
package com.bratetra.smartearth.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.dialog.widget.NormalDialog
import com.bratetra.smartearth.adapter.UpdateAdapter
import com.bratetra.smartearth.bean.update.VersionBean
import com.bratetra.smartearth.databinding.DialogUpdateBinding

/**
 * 版本更新提示框
 */
class UpdateDialog(context: Context, var verion: VersionBean) : NormalDialog(context) {

    /**
     * Set in onCreateView and read in setUiBeforShow, so that order must hold.
     */
    private lateinit var binding: DialogUpdateBinding

    override fun onCreateView(): View {
        binding = DialogUpdateBinding.inflate(LayoutInflater.from(mContext))
        return binding.root
    }

    override fun setUiBeforShow() {
        widthScale(0.8f)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        val mAdapter = UpdateAdapter()
        binding.recyclerView.adapter = mAdapter
        // Each '*'-separated segment of tip becomes one row, so "a*b*c" shows three rows.
        mAdapter.setNewInstance(verion.tip.split("*").toMutableList())

        binding.tvUpdate.setOnClickListener {
            dismiss()
            launchAppStore(mContext)
        }

    }

    /**
     * 启动应用商店，并跳转到当前App在应用页面
     */
    fun launchAppStore(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Built from the running app's package name, so the same dialog works for any build of the
        // app.
        intent.data = Uri.parse("market://details?id=" + context.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Without this check, a device with nothing to handle the store link would throw on
        // startActivity; here the tap simply does nothing after the dialog closes.
        if (intent.resolveActivity(context.packageManager) != null) {
            // 判断 intent 是否有效
            context.startActivity(intent)
        }
    }
}
