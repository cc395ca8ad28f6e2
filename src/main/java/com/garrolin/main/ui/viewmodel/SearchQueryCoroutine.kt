/*
 * Runs a search of the kind chosen by type and posts the outcome, success or failure, to that
 * kind's LiveData. Songs and albums go through ApiCaller.awaitResult and post whichever error or
 * value it holds. Bands call searchBand directly and treat response code 200 as success and
 * anything else as failure.
 */
package com.garrolin.main.ui.viewmodel

import app.util.ext.ApiCaller
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.base_common.common.ApiException
import com.garrolin.base_common.common.ErrorMessages

/**
 * Type 1 searches songs and 2 searches bands. Any other value, including 0, searches albums.
 */
internal suspend fun SearchViewModel.query(type: Int, content: String) {
    when (type) {
        1 ->
            with(ApiCaller.awaitResult(apis.searchSong(content))) {
                if (hasError) showSearchMusic.postValue(ReqResultBean.failed(error!!))
                if (hasValue) showSearchMusic.postValue(ReqResultBean.success(value!!))
            }
        2 -> {
            val result = apis.searchBand(content)
            // Example: code 500 posts failed(ApiException(500, message looked up for 500)), and
            // the data is not read.
            if (result.code != 200) {
                val apiException = ApiException(result.code, ErrorMessages.instance.getErrorMessage(result.code))
                showResultBand.postValue(ReqResultBean.failed(apiException))
            }
            if (result.code == 200) {
                showResultBand.postValue(ReqResultBean.success(result.data!!))
            }
        }
        else ->
            with(ApiCaller.awaitResult(apis.searchAlbum(content))) {
                if (hasError) showResultAlbum.postValue(ReqResultBean.failed(error!!))
                if (hasValue) showResultAlbum.postValue(ReqResultBean.success(value!!))
            }
    }
}
