/*
 * A separate MutableLiveData type over ReqResultBean of T, with no added members.
 */
package com.garrolin.base_common.common;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;

public final class RespPageLiveData<T> extends MutableLiveData<ReqResultBean<T>> {
}
