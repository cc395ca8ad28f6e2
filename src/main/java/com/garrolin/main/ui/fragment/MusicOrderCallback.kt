/*
 * Handles the outcome of a music order step. A nonce makes the loading indicator non-cancelable
 * and starts payment. An error is posted to the pay view model's payResult as a failed result.
 */
package com.garrolin.main.ui.fragment

import app.callback.TypedCallback
import com.garrolin.base_common.bean.ReqResultBean

class MusicOrderCallback(private val musicFragment: MusicDetailFragment) :
    TypedCallback<String> {
    override fun accept(nonce: String) {
        musicFragment.setLoadingCancelable(false)
        MusicDetailFragment.payViewModelOf(musicFragment).pay(nonce, "")
    }

    override fun acceptString(error: String) {
        MusicDetailFragment.payViewModelOf(musicFragment).payResult.postValue(
            ReqResultBean.failed(Exception(error))
        )
    }
}
