/*
 * Fetches a band's home page through the view model's apis and posts it to bandInfoLiveData. Code
 * 200 posts a success; any other code posts a failure wrapping that code's mapped error message.
 */
package com.garrolin.main.ui.band

import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.base_common.common.ApiException
import com.garrolin.base_common.common.ErrorMessages

internal suspend fun BandViewModel.getBandDetailCoroutine(bandId: String) {

    val reqResultBean = apis.fetchBandHomePage(bandId)
    when (reqResultBean.code) {
        200 -> {
            bandInfoLiveData.postValue(ReqResultBean.success(reqResultBean.data!!))
        }
    }
    if (reqResultBean.code != 200) {
        val apiException = ApiException(reqResultBean.code, ErrorMessages.instance.getErrorMessage(reqResultBean.code))
        bandInfoLiveData.postValue(ReqResultBean.failed(apiException))
    }
}
