/*
 * Fetches one page of a band's merch and posts it to bandShopListData. Code 200 posts a success;
 * any other code posts a failure wrapping that code's mapped error message.
 */
package com.garrolin.main.ui.band

import app.util.AppContext
import app.util.ToastUtil
import com.garrolin.base_common.R
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.base_common.common.ApiException
import com.garrolin.base_common.common.ErrorMessages

/**
 * 周边列表
 * */
internal suspend fun BandViewModel.getProductListCoroutine(bandId: String, pageNo: Int) {
    val reqResultBean = BandApi.instance.fetchProductPage(bandId, pageNo)
    when (reqResultBean.code) {
        200 -> {
            // On page 2 or later, an empty result shows the end-of-list toast, yet the empty list
            // is still posted as a success.
            if (pageNo > 1 && reqResultBean.data.isNullOrEmpty()) {
                ToastUtil.show(AppContext.getString(R.string.tip_page_end))
            }
            bandShopListData.postValue(ReqResultBean.success(reqResultBean.data!!))
        }
    }
    if (reqResultBean.code != 200) {
        val apiException = ApiException(reqResultBean.code, ErrorMessages.instance.getErrorMessage(reqResultBean.code))
        bandShopListData.postValue(ReqResultBean.failed(apiException))
    }
}
