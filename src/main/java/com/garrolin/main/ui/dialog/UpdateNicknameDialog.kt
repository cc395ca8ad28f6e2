package com.garrolin.main.ui.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.util.DialogUtil
import app.base.common.util.KeyboardUtils
import app.dialog.BaseDialog
import app.module.main.R
import com.garrolin.main.user.UserManager

/**
 * 更新昵称
 */
class UpdateNicknameDialog(private val mContext: Context) : BaseDialog(mContext) {
    interface OnNicknameListener {
        fun onCancel(view: View)
        fun onSubmit(content: String)
        /** 输入框已准备好 */
        fun onInputReady(view: View)
    }

    private var listener: OnNicknameListener? = null

    companion object {
        @JvmStatic
        fun getListener(dialog: UpdateNicknameDialog) = dialog.listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_dialog_update_nickname)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            listener?.onCancel(it)
            dismiss()
        }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            // The raw text is passed on, including an empty string. Nothing trims it.
            listener?.onSubmit(findViewById<EditText>(R.id.etContent)?.text.toString())
            dismiss()
        }
        // Throws if no current user is set, so show this only while a user is present.
        findViewById<EditText>(R.id.etContent).setText(UserManager.instance.currentUser!!.nickname)
        // Hides the keyboard however the dialog closes: cancel, submit or back.
        setOnDismissListener { KeyboardUtils.hideKeyboard(mContext as Activity, findViewById<EditText>(R.id.etContent)) }
        // Set the listener before the first show(), since onCreate runs then.
        listener?.onInputReady(findViewById<EditText>(R.id.etContent))
    }

    fun setListener(listener: OnNicknameListener?) {
        this.listener = listener
    }

    override fun show() {
        super.show()
        DialogUtil.setDialogWidth(mContext as Activity, this, 0.8f)
    }
}
