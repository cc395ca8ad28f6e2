/*
 * Fetches the purchased songs, marks which of them can still be added to a given source list, and
 * posts the outcome to showBoughtSongList.
 */
package com.garrolin.main.ui.viewmodel

import app.util.ext.ApiCaller
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.main.bean.MusicInfoBean

internal suspend fun PlayListViewModel.boughtList(sourceList: List<MusicInfoBean>) {
    val result = ApiCaller.await(apis.addBuy())
    if (result.hasValue()) {
        val purchasedSongs = result.getValue()!!
        // Songs already in the source list are not editable
        for (bean in purchasedSongs) {
            // Membership uses equals on the beans. With source [A] and purchases [A, B], A gets
            // canEdit false and B gets true.
            bean.canEdit = !sourceList.contains(bean)
        }
        showBoughtSongList.postValue(ReqResultBean.success(purchasedSongs))
    }
    // Checked independently of hasValue, so a result carrying both a value and an error would post
    // the success first, then the failure.
    if (result.hasError()) {
        showBoughtSongList.postValue(ReqResultBean.failed(result.getError()!!))
    }
}
