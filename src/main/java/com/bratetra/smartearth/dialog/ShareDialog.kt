/*
 * Shows a four-column grid built from the ShareTarget enum. A tap first resolves the link through
 * shareLink(), which subclasses may override and build with linkWithId. The link then goes either
 * to a chooser or to the clipboard, and the outcome is reported to the optional
 * ShareResultCallBack before the sheet closes.
 */
package com.bratetra.smartearth.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk
import com.bratetra.smartearth.R
import com.bratetra.smartearth.bean.topic.SubjectDetailBean
import com.bratetra.smartearth.databinding.DialogShareBinding
import com.bratetra.smartearth.listener.ShareResultCallBack

/**
 * 分享
 * Bottom sheet with the share targets. The shared link is the H5 address that the splash screen
 * caches from the system config: the subject one (plus the subject id) when a subject is given,
 * otherwise the content one. It goes to the system share sheet or to the clipboard.
 */
open class ShareDialog(context: Context, themeResId: Int, var subject: SubjectDetailBean? = null) :
    BottomSheetDialog(context, themeResId) {
    /**
     * Set in onCreate; being lateinit, any read before onCreate throws.
     */
    private lateinit var binding: DialogShareBinding
    /**
     * Optional: when none is set, every success and error message from share is simply dropped.
     */
    private var callBack: ShareResultCallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        val adapter = TargetAdapter()
        // Four columns, so the two targets fill half of one row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = adapter
        // Items follow the enum's declaration order: system share first, then copy link.
        adapter.setList(ShareTarget.values().toList())
        adapter.setOnItemClickListener { _, _, position ->
            share(adapter.data[position])
            // The sheet closes after every tap, whether share succeeded or only reported a missing
            // link.
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    fun setResultCallBack(callBack: ShareResultCallBack) {
        this.callBack = callBack
    }

    private fun share(target: ShareTarget) {
        val link = shareLink()
        // A null or empty link stops here after the share_no_link error; nothing is sent or
        // copied.
        if (link.isNullOrEmpty()) {
            callBack?.onError(context.getString(R.string.share_no_link))
            return
        }
        // Prefers sert_subject_title, then title; without a subject the title is always empty.
        val title = subject?.sert_subject_title ?: subject?.title ?: ""
        when (target) {
            ShareTarget.SYSTEM -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, title)
                // A title "Alps" and a link L give the text "Alps L"; an empty title sends the
                // bare link.
                intent.putExtra(Intent.EXTRA_TEXT, if (title.isEmpty()) link else "$title $link")
                context.startActivity(
                    Intent.createChooser(intent, context.getString(R.string.share_chooser))
                )
                // Reported as soon as the chooser is started, before the user picks or completes
                // anything.
                callBack?.onSuccess(context.getString(R.string.share_started))
            }
            ShareTarget.COPY_LINK -> {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip label is the title, which may be empty.
                clipboard.setPrimaryClip(ClipData.newPlainText(title, link))
                callBack?.onSuccess(context.getString(R.string.share_link_copied))
            }
        }
    }

    /**
     * Without a subject, the content address is returned as cached, with no id; with one, the
     * subject address gets its id.
     */
    protected open fun shareLink(): String? {
        val subject = subject ?: return Hawk.get<String>("CONTENT_SHARE_H5_URL")
        return linkWithId("SUBJECT_SHARE_H5_URL", subject.id)
    }

    /** The H5 address cached under key, with the id as its query when there is one. */
    protected fun linkWithId(key: String, id: String?): String? {
        // No cached address gives null, which share treats as a missing link.
        val base = Hawk.get<String>(key) ?: return null
        id ?: return base
        // A base of .../subject with id 42 gives .../subject?id=42; the id is encoded and any
        // query already in the base is kept.
        return Uri.parse(base).buildUpon().appendQueryParameter("id", id).build().toString()
    }

    /**
     * A new entry adds a grid cell, and share's when then needs a branch for it.
     */
    private enum class ShareTarget(@StringRes val nameRes: Int, @DrawableRes val iconRes: Int) {
        SYSTEM(R.string.share_system, android.R.drawable.ic_menu_share),
        COPY_LINK(R.string.share_copy_link, android.R.drawable.ic_menu_edit)
    }

    private class TargetAdapter : BaseQuickAdapter<ShareTarget, BaseViewHolder>(R.layout.rv_share) {
        override fun convert(holder: BaseViewHolder, item: ShareTarget) {
            // Fills tv_platform and iv_platform of the rv_share item layout.
            holder.setText(R.id.tv_platform, item.nameRes)
            holder.setImageResource(R.id.iv_platform, item.iconRes)
        }
    }
}
