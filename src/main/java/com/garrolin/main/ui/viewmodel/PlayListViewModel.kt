/*
 * Holds the playlist screen's state as lazily created LiveData fields and fills them from the Apis
 * service in work started through launchOnIO. Most methods fire one request and post the raw
 * ReqResultBean to the matching LiveData, so the screen reacts by observing rather than through
 * return values. Fetching playlists and adding to them first check login, and post to
 * toLoginActivity instead when signed out. Search, song removal and blurred-cover loading hand
 * their work to helper classes that receive this view model.
 */
package com.garrolin.main.ui.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.main.bean.MusicInfoBean
import com.garrolin.main.bean.PlayListBean
import com.garrolin.main.bean.ReqAddToPlayListBean
import com.garrolin.main.http.Apis
import com.garrolin.main.user.UserManager
import com.dranorix.lib.ui.mvvm.BaseViewModel
import app.util.Logger

class PlayListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first use and then shared, and apisOf returns this same instance.
     */
    internal val apis by lazy {
        RetrofitHelper.getService(Apis::class.java)
    }

    internal fun apisOf() = apis

    val showBlurAvatarLiveData by lazy { MutableLiveData<Bitmap>() }

    //创建歌单事件
    val createPlayList by lazy { MutableLiveData<ReqResultBean<PlayListBean>>() }

    //删除歌单事件
    val deletePlayList by lazy { MutableLiveData<ReqResultBean<Unit>>() }

    //歌单[1,]至[N,...]事件
    val showPlayList by lazy { MutableLiveData<ReqResultBean<List<PlayListBean>>>() }

    val addToPlayList by lazy { MutableLiveData<ReqResultBean<Any>>() }
    //歌单点击具体信息的事件
    val getPlayListInfoLiveData by lazy { MutableLiveData<PlayListBean>() }

    //歌单[1]对应的下属歌曲
    val showSongList by lazy { MutableLiveData<ReqResultBean<List<MusicInfoBean>>>() }

    //删除对应的歌单[1,]下的歌曲[N]
    val deleteSongLiveData by lazy { MutableLiveData<ReqResultBean<Int>>() }

    //跳转去登录界面
    val toLoginActivity by lazy { MutableLiveData<Any?>() }

    //筛选拥有的歌曲列表
    val showBoughtSongList by lazy { MutableLiveData<ReqResultBean<List<MusicInfoBean>>>() }

    //筛选有关键字的歌曲列表
    val showQueryResult by lazy { MutableLiveData<List<MusicInfoBean>>() }

    // 其他调用处使用的名称
    val playListInfoLiveData get() = showPlayList
    /**
     * These getters return the same LiveData objects as the fields above, so a post made through
     * either name reaches the same observers.
     */
    val addResult get() = addToPlayList
    val musicListResult get() = showBoughtSongList
    val musicList get() = showQueryResult

    /**
     * loadPage forwards both arguments to fetchPlayList, and loadPlayListSongs makes the same call
     * as loadPlayList.
     */
    fun loadPage(page: Int, pageSize: Int) = fetchPlayList(page, pageSize)
    fun loadPlayListSongs(playlistId: String) = loadPlayList(playlistId)
    /**
     * @param page             页码
     * @param pageSize         pageSize
     * 请求我的歌单 基础事件
     */
    fun fetchPlayList(
        page: Int,
        pageSize: Int = 30
    ) {

        // When the user is signed out, no request is made and toLoginActivity receives Unit so the
        // screen can move to login.
        if (UserManager.instance.isLoggedIn()) {
            launchOnIO({
                showPlayList.postValue(apis.getPlayList(page))
            })
        } else {
            toLoginActivity.postValue(Unit)
        }
    }

    /**
     * 删除歌单中的一首歌曲
     */
    fun removeSongFromPlayList(bean: MusicInfoBean, position: Int, playlistId: String) {
        launchOnIO(
            request = {
                DeleteMusicCoroutine(this@PlayListViewModel, bean, playlistId, position)
            },
            error = {
                Logger.logThrowable(it)
            }
        )

    }

    /**
     * The update result is posted to createPlayList, so observers of playlist creation also
     * receive updates.
     */
    fun updatePlayList(bean: PlayListBean){
        launchOnIO(
            request = {
                createPlayList.postValue(apis.updatePlaylist(bean))
            }
        )
    }

    /**
     * 处理歌单列表的增加事件
     */
    fun addToPlayList(reqBeanBean: ReqAddToPlayListBean) {
        if (UserManager.instance.isLoggedIn()) {
            launchOnIO(
                request = {
                    addToPlayList.postValue(apis.addToPlayList(reqBeanBean))
                }
            )
        } else {
            toLoginActivity.postValue(Unit)
        }
    }
    /**
     * 加载歌单对应的歌曲列表
     */
    fun loadPlayList(playlistId: String) {
        launchOnIO({
            showSongList.postValue(apis.getPlayListById(playlistId))
        })
    }


    /**
     * 获取已有拥有的歌曲列表
     */
    fun loadBoughtSongs(sourceList: List<MusicInfoBean>) {
        launchOnIO(
            request = {
                boughtList(sourceList)
            }
        )
    }
    /**
     * 向歌单[1]中添加歌曲[N]
     */
    fun addSongsToPlayList(
        idSet: Set<String>,
        playlistId: String
    ) {
        // An empty selection skips the network and posts a success with Unit data, so observers
        // still see a completed add.
        if (idSet.isEmpty()) {
            addToPlayList.postValue(ReqResultBean.success(Unit))
            return
        }
        launchOnIO(
            request = {
                addToPlayList.postValue(apis.addSongsToSongList(playlistId, idSet))
            }
        )
    }
/**
 * 模糊背景图
 */
    fun loadBlurredCover(
        url: String
    ) {
        // On failure, null is posted, so observers of the blurred avatar must handle a null
        // bitmap.
        launchOnIO(
            request = {
                PlayListBlurAvatarLoader(this@PlayListViewModel, url)()
            },
            error = {
                showBlurAvatarLiveData.postValue(null)
            }
        )
    }
    /**
     * 删除歌单[1+]
     */
    fun deletePlayListById(id: String) {
        launchOnIO(
            request = {
                deletePlayList.postValue(apis.deletePlayList(id))
            }
        )
    }


    /**
     * 按关键字搜索歌曲，关键字为空时显示已拥有的歌曲
     */
    fun searchSongs(content: String) {
        // An empty keyword restores the bought songs that are already loaded and sends no request.
        // If showBoughtSongList holds a successful result, its data is reused; otherwise an empty
        // list is posted.
        if (TextUtils.isEmpty(content)) {
            val value = showBoughtSongList.value
            val queryResultList = if (value != null && value.isSuccess) {
                value.data
            } else ArrayList()
            showQueryResult.postValue(queryResultList)
        } else {
            // A non-empty keyword is passed, together with this view model, to QueryMusicLambda,
            // which is invoked inside launchOnIO.
            launchOnIO(
                request = {
                    with(QueryMusicLambda(this@PlayListViewModel, content)) { invoke() }
                }
            )
        }
    }



}
