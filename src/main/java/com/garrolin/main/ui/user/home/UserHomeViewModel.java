/*
 * Holds the data shared by the user home screen and its child fragments. There are three Lazy
 * MutableLiveData values, for user info, a collection list and a favourites list, each created by
 * its provider on first read. loadUserInfo fills the user-info LiveData from UserManager when the
 * requested id belongs to the signed-in user. refresh takes a user id and requires it to be
 * non-null.
 */
package com.garrolin.main.ui.user.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garrolin.main.user.UserInfoBean;
import com.garrolin.main.user.UserManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class UserHomeViewModel extends ViewModel {
    /**
     * Reflection handles for the delegated properties, listed as user info, collection list,
     * favourite list.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserHomeViewModel.class), "userInfoData", "getUserInfoData()Landroidx/lifecycle/MutableLiveData;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserHomeViewModel.class), "collectionList", "getCollectionList()Landroidx/lifecycle/MutableLiveData;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserHomeViewModel.class), "favoriteList", "getFavoriteList()Landroidx/lifecycle/MutableLiveData;"))};
    private final Lazy collectionList$delegate = LazyKt.lazy(BoughtLiveDataProvider.INSTANCE);
    private final Lazy favoriteList$delegate = LazyKt.lazy(FavouriteLiveDataProvider.INSTANCE);
    private final Lazy userInfoData$delegate = LazyKt.lazy(UserInfoLiveDataProvider.INSTANCE);

    public final MutableLiveData<UserInfoBean> getUserInfoData() {
        Lazy lazy = this.userInfoData$delegate;
        return (MutableLiveData) lazy.getValue();
    }

    public final void refresh(String str) {
        Intrinsics.checkParameterIsNotNull(str, "id");
    }

    public final void loadUserInfo(String str) {
        Intrinsics.checkParameterIsNotNull(str, "id");
        UserManager userManager = UserManager.instance;
        UserInfoBean currentUser = userManager.getCurrentUser();
        // Only the signed-in user's own info is available here.
        if (Intrinsics.areEqual((Object) str, (Object) currentUser != null ? currentUser.getId() : null)) {
            MutableLiveData userInfoData = getUserInfoData();
            UserManager userManager2 = UserManager.instance;
            // postValue may be called from any thread; the value reaches observers later on the
            // main thread.
            userInfoData.postValue(userManager2.getCurrentUser());
        }
    }
}
