/*
 * Handles the outcome of an album order step. A nonce shows the loading dialog and starts payment.
 * An error message is posted to the pay view model's payResult as a failed result.
 */
package com.garrolin.main.ui.fragment

import app.callback.TypedCallback
import com.garrolin.base_common.bean.ReqResultBean

class AlbumOrderCallback(private val albumFragment: AlbumDetailFragment) :
    TypedCallback<String> {
    override fun accept(nonce: String) {
        albumFragment.showLoadingDialog()
        AlbumDetailFragment.getPayViewModel(albumFragment).pay(nonce, "")
    }

    override fun acceptString(error: String) {
        AlbumDetailFragment.getPayViewModel(albumFragment).payResult.postValue(
            ReqResultBean.failed(Exception(error))
        )
    }
}
