/*
 * Holds a lazily created favourites LiveData and API client, and loads favourites by handing this
 * view model and the index to FavouriteListLoader on an IO coroutine for logged-in users;
 * logged-out users get an empty success result posted directly.
 */
package com.garrolin.main.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.main.bean.FavouriteBean
import com.garrolin.main.http.Apis
import com.garrolin.main.user.UserManager
import com.dranorix.lib.ui.mvvm.BaseViewModel

class FavouriteViewModel(app: Application) : BaseViewModel(app) {

    val showFavouriteList: MutableLiveData<ReqResultBean<List<FavouriteBean>>> by lazy { MutableLiveData<ReqResultBean<List<FavouriteBean>>>() }

    private val apis: Apis by lazy { Apis.create() }
    /**
     * Both getters return the same lazy instances, so reading either one creates the underlying
     * object on first use.
     */
    internal val accessApis get() = apis
    val showFavouriteList2 get() = showFavouriteList

    fun loadFavouriteList(index: Int) {
        if (UserManager.instance.isLoggedIn()) {
            launchIO { FavouriteListLoader(this@FavouriteViewModel, index)() }
        } else {
            // Logged-out users get an empty list
            showFavouriteList.postValue(ReqResultBean.success(listOf<FavouriteBean>()))
        }
    }
}
