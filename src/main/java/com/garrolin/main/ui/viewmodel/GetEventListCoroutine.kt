/*
 * Fetches one page of events and posts either the items or an ApiException to
 * showEventListLiveData.
 */
package com.garrolin.main.ui.viewmodel

import app.pay.RequestParams
import app.res.StringRes
import app.util.AppContext
import app.util.ToastUtil
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.base_common.common.ApiException
import com.garrolin.base_common.common.ErrorMessages

suspend fun GetEventListCoroutine(
    viewModel: EventViewModel,
    pageNo: Int,
) {
    // Page size is fixed at 20, and pageNo is passed through unchanged.
    val params = RequestParams.instance.buildPageParams(pageNo, 20)
    val result = viewModel.apis.fetchEventList(params)

    when (result.code) {
        200 -> {
            // Only an empty page after the first shows the end-of-list toast; pageNo 1 with no
            // data just posts an empty list.
            if (pageNo > 1 && result.data.isNullOrEmpty()) {
                ToastUtil.show(AppContext.getString(StringRes.tip_page_end))
            }
            // Null data becomes an empty list, so a success always carries a list.
            viewModel.showEventListLiveData.postValue(ReqResultBean.success(result.data.orEmpty()))
        }
        else -> {
            val error =
                ApiException(result.code, ErrorMessages.instance.getErrorMessage(result.code))
            viewModel.showEventListLiveData.postValue(ReqResultBean.failed(error))
        }
    }
}
