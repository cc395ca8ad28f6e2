/*
 * Creates a new MutableLiveData for ReqResultBean results typed with Unit, whose payload holds no
 * data, on every invoke of this zero-argument Kotlin function.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitResultFlag extends Lambda<MutableLiveData<ReqResultBean<Unit>>>
        implements Function0<MutableLiveData<ReqResultBean<Unit>>> {
    /**
     * This instance is stateless and shared.
     */
    public static final UnitResultFlag instance = new UnitResultFlag();

    UnitResultFlag() {
        super(0);
    }

    @Override
    public final MutableLiveData<ReqResultBean<Unit>> invoke() {
        return new MutableLiveData();
    }
}
