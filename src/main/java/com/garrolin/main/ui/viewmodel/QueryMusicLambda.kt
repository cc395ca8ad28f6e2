/*
 * Searches the view model's bought songs for names containing the text, ignoring case, and posts
 * the matches.
 */
package com.garrolin.main.ui.viewmodel

import com.garrolin.main.bean.MusicInfoBean
import kotlinx.coroutines.CoroutineScope

internal class QueryMusicLambda(
    private val viewModel: PlayListViewModel,
    private val content: String
) {
    suspend operator fun CoroutineScope.invoke() {
        val searchResultList = mutableListOf<MusicInfoBean>()
        // Posts nothing if the bought list is unset or failed; empty content matches every song.
        viewModel.showBoughtSongList.value?.let {
            if (it.isSuccess) {
                it.data!!.forEach { item ->
                    if (item.songName.contains(content, true)) {
                        searchResultList.add(item)
                    }
                }
                viewModel.showQueryResult.postValue(searchResultList)
            }
        }
    }
}
