/*
 * Adds a page-aware success callback to list responses.
 */
package com.garrolin.base_common.bean

import app.res.StringRes
import app.util.AppContext
import app.util.ToastUtil

/**
 * 分页请求接口返回bean
 */
class ResponsePageBean<T>: ResponseBean<List<T>>(){

    fun onPageSuccess(page: Int, ignoreEmpty: Boolean = true, action: (data : List<T>)->Unit): ResponsePageBean<T> {
        if (code == 200) {//状态码
            // Only past page 1: page 3 with an empty list and ignoreEmpty true shows the end tip,
            // page 1 never does; action still runs.
            if(page > 1 && data.isNullOrEmpty() && ignoreEmpty){
                //如果页面请求结束
                ToastUtil.show(AppContext.getString(StringRes.tip_page_end))
            }
            action.invoke(data!!)
        }
        return this
    }
}
