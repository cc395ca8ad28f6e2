/*
 * Waits 500 ms, then has the album view model reload the album whose id is in the fragment's
 * arguments.
 */
package com.garrolin.main.ui.fragment

import kotlinx.coroutines.delay

class AlbumFollowRefreshTask(private val albumFragment: AlbumDetailFragment) {
    suspend fun refresh() {
        delay(500)
        val viewModel = AlbumDetailFragment.getAlbumViewModel(
            albumFragment
        )
        // A missing KEY_ID argument yields an empty id, and that id is still passed on.
        val id = albumFragment.requireArguments().getString("KEY_ID", "")
        viewModel.loadAlbumDetail(id)
    }
}
