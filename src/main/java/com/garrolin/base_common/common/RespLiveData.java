/*
 * MutableLiveData holding a ReqResultBean of T, adding no behaviour.
 */
package com.garrolin.base_common.common;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;

public final class RespLiveData<T> extends MutableLiveData<ReqResultBean<T>> {
}
