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

    fun loadFavouriteList(index: Int) {
        if (UserManager.instance.isLoggedIn()) {
            launchIO(FavouriteListLoader(this, index))
        } else {
            // Logged-out users get an empty list
            showFavouriteList.postValue(ReqResultBean.success(listOf<FavouriteBean>()))
        }
    }
}
