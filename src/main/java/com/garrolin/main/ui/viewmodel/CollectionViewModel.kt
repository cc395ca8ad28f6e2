package com.garrolin.main.ui.viewmodel

import android.app.Application
import com.garrolin.main.http.Apis
import app.network2.RetrofitManager
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.base_common.common.RespLiveData
import com.garrolin.main.bean.BoughtBean
import com.garrolin.main.user.UserManager
import com.dranorix.lib.ui.mvvm.BaseViewModel

class CollectionViewModel(app: Application) : BaseViewModel(app) {

    /**
     * The Retrofit service is created on first use and reused afterwards.
     */
    private val apis: Apis by lazy { RetrofitManager.create(Apis::class.java) }

    /**
     * 获取我收藏的歌曲
     */
    val getCollectionList: RespLiveData<List<BoughtBean>> by lazy { RespLiveData<List<BoughtBean>>() }
    val collectionList get() = getCollectionList
    internal val apis8 get() = apis


    fun loadCollection(page: Int) {
        if (UserManager.isLoggedIn()) {
            launchOnIO({ CollectionListLoader(this@CollectionViewModel, page).invokeSuspend() }, { CollectionListErrorHandler(this@CollectionViewModel).invokeSuspend() })
        } else {
            // Logged-out users get an empty successful list instead of an error, so no request is
            // made and the UI shows an empty state.
            getCollectionList.postValue(ReqResultBean.success(mutableListOf()))
        }
    }

}
