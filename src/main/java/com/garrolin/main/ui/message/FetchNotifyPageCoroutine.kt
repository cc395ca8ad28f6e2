/*
 * Loads one notification page and publishes it through showMessageList: later pages merge into the
 * list already shown, and a non-200 code posts a failure with its mapped error message.
 */
package com.garrolin.main.ui.message

import app.pay.RequestParams
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.base_common.common.ApiException
import com.garrolin.base_common.common.ErrorMessages
import com.garrolin.main.bean.NotifyBean

/**
 * 获取通知消息分页（协程版本）
 */
suspend fun MessageViewModel.fetchNotifyPage(pageNo: Int) {
    val requestParams = RequestParams.instance.buildPageParams(pageNo, 20)
    val data = apis.fetchMessageList(requestParams)
    if (data.code == 200) {
        val list = data.data!!
        // Page 1 replaces the list; any later page is appended unless nothing is shown yet.
        if (pageNo != 1) {
            val oldList = showMessageList.value?.data
            if (oldList.isNullOrEmpty()) {
                showMessageList.postValue(ReqResultBean.success(list))
            } else {
                // 追加到已有列表后再次发布
                (oldList as MutableList<NotifyBean>).addAll(list)
                // The same list instance is posted again, so observers receive the mutated object.
                showMessageList.postValue(ReqResultBean.success(oldList))
            }
        } else {
            showMessageList.postValue(ReqResultBean.success(list))
        }
    }
    if (data.code != 200) {
        val message = ErrorMessages.instance.getErrorMessage(data.code)
        val exception = ApiException(data.code, message)
        showMessageList.postValue(ReqResultBean.failed(exception))
    }
}
