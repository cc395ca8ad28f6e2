/*
 * Supplies a new, empty MutableLiveData for favourites each time it is invoked.
 */
package com.garrolin.main.ui.user.home;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.main.bean.FavouriteBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FavouriteLiveDataProvider extends Lambda<MutableLiveData<FavouriteBean>> implements Function0<MutableLiveData<FavouriteBean>> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final FavouriteLiveDataProvider INSTANCE = new FavouriteLiveDataProvider();

    FavouriteLiveDataProvider() {
        super(0);
    }

    @Override
    public final MutableLiveData<FavouriteBean> invoke() {
        // Each call returns a separate holder with no value, so nothing reaches observers until a
        // value is posted.
        return new MutableLiveData();
    }
}
