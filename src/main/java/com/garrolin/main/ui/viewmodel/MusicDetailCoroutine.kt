/*
 * Fetches a song's details and posts them to showMusicInfo when a value arrives.
 */
package com.garrolin.main.ui.viewmodel

import app.util.ext.ApiCaller

internal suspend fun MusicViewModel.getMusicDetail(id: String) {
    val res = ApiCaller.awaitResult(apis.fetchSongDetails(id))
    if (res.hasValue) {
        showMusicInfo.postValue(res.value!!)
    }
}
