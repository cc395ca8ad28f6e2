/*
 * Shows a dialog after a purchase: showing it pops a success toast and sizes the dialog to 80% of
 * the screen width. Submit reads an optional email from the input field and checks its format. A
 * valid email is posted with the order id as the recommend code in the background, and then the
 * dialog closes. An empty field closes the dialog without any request.
 */
package com.garrolin.main.order

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.Keep
import app.dialog.BaseDialog
import app.network.BandHomeApi
import app.network2.RetrofitManager
import app.res.ids.LayoutIds
import app.res.ids.StringResources
import app.res.ids.ViewIds
import app.util.AppContext
import app.util.DialogUtil
import app.util.ToastUtil
import com.garrolin.base_common.aspect.SingleClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BuySuccessDialog(private val mContext: Context,
                       private val orderId: String) : BaseDialog(mContext) {

    init {
        setOnDismissListener(DialogDismissListener.instance)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.main_dialog_buy_success)

        findViewById<TextView>(ViewIds.tvSubmit)!!
                .setOnClickListener { onSubmit(it) }
    }

    override fun show() {
        ToastUtil.show(AppContext.getString2(StringResources.main_tip_buy_success))
        super.show()
        // The cast throws a ClassCastException if the dialog was built with a context that is not
        // an Activity.
        DialogUtil.setWidthRatio(mContext as Activity, this, 0.8f)
    }

    @SingleClick
    @Keep
    private fun onSubmit(view: View) {
        val etContent: EditText = findViewById(ViewIds.etContent)!!
        val email = etContent.text.toString()

        if (email.isNotEmpty()) {
            // An invalid address returns before dismiss(), so the dialog stays open for the user
            // to correct it.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                ToastUtil.show(AppContext.getString2(StringResources.main_tip_check_email))
                return
            }
            // runCatching swallows any network or parsing failure, so the user sees the same
            // result whether the request succeeds or fails.
            GlobalScope.launch(Dispatchers.Main) {
                runCatching {
                    val api = RetrofitManager.create(BandHomeApi::class.java)
                    api.addRecommendOrder(hashMapOf("orderId" to orderId,
                            "recommendCode" to email))
                }
            }
        }

        // This runs straight after launch and does not wait for the request to finish.
        dismiss()
    }

}
