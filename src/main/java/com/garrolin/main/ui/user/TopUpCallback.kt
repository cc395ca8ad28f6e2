/*
 * Feeds payment callbacks into the top-up view model: a nonce starts payment and makes the loading
 * dialog non-cancelable, and a string reports failure.
 */
package com.garrolin.main.ui.user

import app.callback.TypedCallback
import com.garrolin.base_common.bean.ReqResultBean

class TopUpCallback(
    private val activity: TopUpActivity,
) : TypedCallback<String>  {

    override fun accept(nonce: String) {
        activity.setLoadingCancelable(false)
        TopUpActivity.getPayViewModel(activity).pay(nonce, "")
    }

    override fun acceptString(parameter: String?) {
        // The string becomes the message of the failure result posted to payResult.
        TopUpActivity.getPayViewModel(activity).payResult.postValue(ReqResultBean.failed(Exception(parameter)))
    }
}
