/*
 * Carries a playlist id and a song id, both strings that default to empty.
 */
package com.garrolin.main.bean

data class ReqAddToPlayListBean(
    val playlistId: String="",
    val songId: String="",
)
