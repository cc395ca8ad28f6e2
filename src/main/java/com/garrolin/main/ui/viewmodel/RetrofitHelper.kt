/*
 * Gives out Retrofit service instances and wraps the playlist requests as suspend calls.
 * getService delegates to RetrofitManager.create. Each Apis extension sends one request, awaits
 * its Deferred and passes the ResponseBean through toReqResult, so callers get a ReqResultBean
 * rather than a thrown error. fetchEmailCode fills in the language type from PriceUtils.
 * queryMusicByName is the exception: it returns a plain list of bought songs whose names contain
 * the text, ignoring case.
 */
package com.garrolin.main.ui.viewmodel

import app.core.main.http.UserApis
import app.network2.RetrofitManager
import app.pay.PriceUtils
import app.util.ext.awaitResponse
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.base_common.bean.ResponseBean
import com.garrolin.main.bean.MusicInfoBean
import com.garrolin.main.bean.PlayListBean
import com.garrolin.main.bean.ReqAddToPlayListBean
import com.garrolin.main.http.Apis
import kotlinx.coroutines.Deferred

/**
 * 创建 Retrofit 接口实例
 */
object RetrofitHelper {
    @JvmStatic
    fun <T> getService(cls: Class<T>): T = RetrofitManager.create(cls)
}

/** 未传入语言时使用当前的语言类型 */
fun UserApis.fetchEmailCode(email: String): Deferred<ResponseBean<Any>> = getEmailCode(email, PriceUtils.instance.languageType)

// 以下为歌单页使用的挂起形式，结果包装为 ReqResultBean
suspend fun Apis.getPlayList(page: Int): ReqResultBean<List<PlayListBean>> =
    fetchPlayLists(mapOf("pageNum" to page.toString(), "pageSize" to "30")).toReqResult()

/**
 * The order is swapped: deletePlaylistSongs takes the song id first and the playlist id second.
 */
suspend fun Apis.playlistDeleteMusic(playlistId: String, songId: String): ReqResultBean<Any> =
    deletePlaylistSongs(songId, playlistId).toReqResult()

suspend fun Apis.updatePlaylist(bean: PlayListBean): ReqResultBean<PlayListBean> = createPlayList(bean).toReqResult()

suspend fun Apis.addToPlayList(bean: ReqAddToPlayListBean): ReqResultBean<Any> = addSongsToPlayList(bean).toReqResult()

suspend fun Apis.getPlayListById(playlistId: String): ReqResultBean<List<MusicInfoBean>> =
    fetchPlayListSongs(playlistId).toReqResult()

/** 已购买的歌曲 */
suspend fun Apis.getBoughtSongList(sourceList: List<MusicInfoBean>): ReqResultBean<List<MusicInfoBean>> = addBuy().toReqResult()

/**
 * The ids go out as one comma-joined string, e.g. a set of "3" and "7" becomes "3,7". An empty set
 * sends an empty string.
 */
suspend fun Apis.addSongsToSongList(playlistId: String, ids: Set<String>): ReqResultBean<Any> =
    batchAddToPlayList(ids.joinToString(","), playlistId).toReqResult()

/**
 * Only isSuccess and message are kept. The response data is replaced by Unit, so callers see done
 * or failed only.
 */
suspend fun Apis.deletePlayList(playlistId: String): ReqResultBean<Unit> =
    deletePlayListAsync(playlistId).toReqResult().run { ReqResultBean(isSuccess, message, Unit) }

/** 在已购买的歌曲中按名称查找 */
suspend fun Apis.queryMusicByName(name: String): List<MusicInfoBean> =
    addBuy().awaitResponse().value.orEmpty().filter { it.songName.contains(name, true) }


/**
 * The conversion that every request wrapper above shares.
 */
private suspend fun <T> Deferred<ResponseBean<T>>.toReqResult(): ReqResultBean<T> {
    val result = awaitResponse()
    // The !! requires error to be non-null whenever hasError is true. Otherwise the value is
    // wrapped as a success.
    return if (result.hasError()) ReqResultBean.failed(result.error!!) else ReqResultBean.success(result.value)
}
