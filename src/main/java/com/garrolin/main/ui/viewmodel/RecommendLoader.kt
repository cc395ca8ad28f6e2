/*
 * Fetches one page of portal details, with 20 items per page, and publishes it to
 * homeDataLiveData. A 200 reply posts a success with the data as a mutable list, or an empty list
 * when the data is null. Any other code posts a failure whose ApiException carries the code and
 * its message from ErrorMessages.
 */
package com.garrolin.main.ui.viewmodel

import app.common.lib.util.ResUtils
import app.util.ToastUtil
import app.res.StringRes
import app.pay.RequestParams
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.base_common.common.ApiException
import com.garrolin.base_common.common.ErrorMessages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RecommendLoader(
            private val viewModel: DiscoveryViewModel,
            private val pageNo: Int
    ) {


        suspend fun invokeSuspend() {
            val obj = RequestParams.instance.buildPageParams(pageNo, 20)
            val resp = viewModel.apis.fetchPortalDetails(obj)

            if (resp.code == 200) {
                // Only pages after the first show the end tip; an empty first page still posts an
                // empty success without it.
                if (pageNo > 1 && resp.data.isNullOrEmpty()) {
                    //最后一页空数据，请求完成
                    // A toast needs a Looper thread; this body runs on IO.
                    withContext(Dispatchers.Main) { ToastUtil.show(ResUtils.getString(StringRes.tip_page_end)) }
                }
                viewModel.homeDataLiveData.postValue(ReqResultBean.success(resp.data?.toMutableList() ?: mutableListOf()))
            }
            if (resp.code != 200) {
                viewModel.homeDataLiveData.postValue(
                    ReqResultBean.failed(ApiException(resp.code, ErrorMessages.instance.getErrorMessage(resp.code))))
            }
        }


}
