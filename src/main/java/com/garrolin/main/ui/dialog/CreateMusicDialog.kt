/*
 * Dialog with one text field and cancel and submit buttons; its click and dismiss handlers are
 * separate classes that reach the caller's listener through getListener. The listener must be set
 * before the dialog is created, because onCreate hands it the input field through onInputReady
 * only once. show stretches the dialog to a 0.8 width factor of the hosting Activity.
 */
package com.garrolin.main.ui.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.util.DialogUtil
import app.dialog.BaseDialog
import app.module.main.R

/**
 * 创建歌曲
 */
class CreateMusicDialog(private val mContext: Context) : BaseDialog(mContext) {
    interface OnMusicCreateListener {
        fun onCancel(view: View)
        fun onSubmit(content: String)
        /** 输入框已准备好 */
        fun onInputReady(view: View)
    }

    private var listener: OnMusicCreateListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_dialog_create_music)
        findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener(CreatePlaylistCancelListener(this))
        // An empty name only shows the tip; the dialog stays open until the playlist is created.
        findViewById<TextView>(R.id.tvSubmit)!!.setOnClickListener(CreatePlaylistSubmitListener(this))
        setOnDismissListener(CreatePlaylistDismissListener(this))
        listener?.onInputReady(findViewById<EditText>(R.id.etContent)!!)
    }

    companion object {
        @JvmStatic fun getListener(dialog: CreateMusicDialog) = dialog.listener
    }

    fun setListener(listener: OnMusicCreateListener?) {
        this.listener = listener
    }

    override fun show() {
        super.show()
        // mContext must be an Activity, or this cast throws after the dialog is already on screen.
        DialogUtil.setDialogWidth(mContext as Activity, this, 0.8f)
    }
}
