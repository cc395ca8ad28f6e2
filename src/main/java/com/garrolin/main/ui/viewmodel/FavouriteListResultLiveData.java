/*
 * Zero-argument Kotlin function that hands out a new MutableLiveData for a ReqResultBean wrapping
 * a list of FavouriteBean on every invoke.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.FavouriteBean;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FavouriteListResultLiveData extends Lambda<MutableLiveData<ReqResultBean<List<FavouriteBean>>>>
        implements Function0<MutableLiveData<ReqResultBean<List<FavouriteBean>>>> {
    public static final FavouriteListResultLiveData instance = new FavouriteListResultLiveData();

    FavouriteListResultLiveData() {
        super(0);
    }

    @Override
    public final MutableLiveData<ReqResultBean<List<FavouriteBean>>> invoke() {
        // The holder starts empty, so getValue is null until a result is posted or set, and each
        // call returns a distinct holder.
        return new MutableLiveData();
    }
}
