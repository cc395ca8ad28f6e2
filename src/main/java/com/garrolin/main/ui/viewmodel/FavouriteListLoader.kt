/*
 * Loads one page of the favourites list and posts either the list or the error to the model's
 * showFavouriteList2 LiveData.
 */
package com.garrolin.main.ui.viewmodel

import app.util.ext.ApiCaller
import app.pay.RequestParams
import com.garrolin.base_common.bean.ReqResultBean

internal class FavouriteListLoader(
    private val model: FavouriteViewModel,
    private val pageNo: Int
) {

    suspend operator fun invoke() {
        val params = RequestParams.instance
            .buildPageParams(pageNo, 20)
        val reqBean = model.accessApis.getFavouriteListAsync(params)
        val resultBean = ApiCaller.awaitResult(reqBean)
        if (resultBean.hasValue()) {
            val favouriteRepBean = resultBean.whitValue!!
            val dataList = favouriteRepBean.favouriteList
            model.showFavouriteList2.postValue(ReqResultBean.success(dataList))
        }
        if (resultBean.hasError()) {
            val errorMsg = resultBean.whitError!!
            // The whole error value is posted here, not just a message string.
            model.showFavouriteList2.postValue(ReqResultBean.failed(errorMsg))
        }
    }
}
