/*
 * Connects the music player to the UI. On construction it subscribes to the player's state,
 * progress and queue streams, hands each one to an observer object built with this view model, and
 * exposes LiveData for state, position, media and fetched song info. UI actions go to MusicOps or
 * MusicQueueManager, which work on the item at the queue's current index. Network calls run
 * through launchOnIO. All subscriptions live in one CompositeDisposable that onCleared disposes.
 */
package com.garrolin.main.ui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.player.events.MusicQueueManager
import app.util.ext.ApiCaller
import app.media.player.core.MusicPlayer
import app.music.core.player.control.MusicOps
import app.player.media.core.control.PlaybackQueue
import app.media.player.core.state.PlayerEvent
import app.player.media.core.control.RepeatMode
import app.util.PreferenceUtil
import com.garrolin.main.http.Apis
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.main.bean.MusicInfoBean
import com.garrolin.main.bean.MyMediaBean
import com.garrolin.main.bean.FavoriteReqBean
import com.dranorix.lib.ui.mvvm.BaseViewModel

class MusicPlayerViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The JVM getter is renamed, so Java callers must use getPlayStateLiveData2; Kotlin callers
     * still use playStateLiveData.
     */
    @get:JvmName("getPlayStateLiveData2")
    val playStateLiveData: MutableLiveData<PlayerEvent> by lazy { MutableLiveData<PlayerEvent>() }

    val showMusicInfoLiveData: MutableLiveData<ReqResultBean<MusicInfoBean>> by lazy { MutableLiveData<ReqResultBean<MusicInfoBean>>() }

    @get:JvmName("getShowCurrentPositionLiveData2")
    val showCurrentPositionLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val showMediaInfoLiveData: MutableLiveData<MyMediaBean> by lazy { MutableLiveData<MyMediaBean>() }

    /**
     * Returns the same instance as showMediaInfoLiveData, so observers of either name see every
     * post.
     */
    val mediaLiveData: MutableLiveData<MyMediaBean> get() = showMediaInfoLiveData

    /**
     * Returns the same instance as showCurrentPositionLiveData; the seek methods read their
     * position from it.
     */
    val progressLiveData: MutableLiveData<Int> get() = showCurrentPositionLiveData

    /**
     * Holds the three player subscriptions made in init, so one dispose in onCleared ends them
     * all.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Apis.create() runs only on the first network call, not when the view model is built.
     */
    private val apis: Apis by lazy { Apis.create() }

    init {
        subscribePlayerState()
        subscribePlaybackProgressEvents()
        subscribePlayerEvents()
    }

    private fun subscribePlayerState() {
        // No observeOn is applied here, so state changes reach the observer on whatever thread the
        // player emits them; distinctUntilChanged drops repeats of an equal state.
        val stateObserver = MusicPlayer.state()
        compositeDisposable.add(
            stateObserver.distinctUntilChanged()
                .subscribe(PlayerStateObserver(this))
        )
    }

    private fun subscribePlaybackProgressEvents() {
        val progressObserver = MusicPlayer.progress()
        compositeDisposable.add(
            progressObserver.observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(PlaybackProgressObserver(this))
        )
    }

    private fun subscribePlayerEvents() {
        compositeDisposable.add(
            MusicPlayer.queue()
                .subscribe(PlayerEventLogger(this))
        )
    }

    fun resumePlayback() {
        MusicQueueManager.instance.resumeCurrent()
    }

    fun pausePlayback() {
        MusicQueueManager.instance.pauseCurrent()
    }

    fun playMusicList(list: List<MusicInfoBean>) {
        // An empty list does nothing; otherwise the player is started before the queue is filled.
        if (list.isNotEmpty()) {
            MusicPlayer.start(getApplication<Application>())

            // The queue is replaced by the list in order and the first item starts.
            launchOnIO({ with(PlayAllLambda(list)) { invoke() } })
        }
    }

    fun loadMedia(id: String) {
        launchOnIO({
            val result = ApiCaller.awaitResult(apis.fetchSongDetails(id))
            // When the call yields no value nothing is posted, so observers get no failure result.
            if (result.hasValue()) {
                val item = result.value!!
                showMusicInfoLiveData.postValue(ReqResultBean.success(item))
            }
        })
    }

    fun updateMedia(mediaBean: MyMediaBean) {
        launchOnIO(
            {
                with(StartPlayLambda(this@MusicPlayerViewModel, mediaBean)) { invoke() }
            },
            {
                // The second lambda handles errors and receives the throwable thrown by the first.
                with(StartPlayErrorLambda()) { invoke(it) }
            })
    }

    fun seekToFraction(f1: Float) {
        // Fractions outside 0..1, bounds included, are ignored. Example: duration 200 and f1 0.25
        // give seekTo(item, 50000), so the duration is scaled by 1000 into the seek unit.
        if (f1 in 0.0..1.0) {
            if (MusicPlayer.queue().hasValue()) {
                val playbackQMananger = MusicPlayer.queue().getValue() as PlaybackQueue?
                if (playbackQMananger != null) {
                    val playingItem = playbackQMananger.items[playbackQMananger.index]
                    // A null duration throws here.
                    val duration = playingItem.duration!!
                    MusicOps.seekTo(playingItem, (duration * f1 * 1000).toLong())
                }
            }
        }
    }

    fun seekForward(i: Int = 15) {
        if (MusicPlayer.queue().hasValue()) {
            // Nothing happens until the progress LiveData holds a value.
            if (showCurrentPositionLiveData.value != null) {
                val playbackQMananger = MusicPlayer.queue().getValue() as PlaybackQueue?
                if (playbackQMananger != null) {
                    val playingItem = playbackQMananger.items[playbackQMananger.index]
                    val currentPosition = showCurrentPositionLiveData.value
                    MusicOps.seekTo(
                        playingItem,
                        1000L * (currentPosition!! + i)
                    )
                }
            }
        }
    }

    fun seekBack(i: Int = 15) {
        if (MusicPlayer.queue().hasValue()) {
            if (showCurrentPositionLiveData.value != null) {
                val playbackQMananger = MusicPlayer.queue().getValue() as PlaybackQueue?
                if (playbackQMananger != null) {
                    val playingItem = playbackQMananger.items[playbackQMananger.index]
                    val currentPosition = showCurrentPositionLiveData.value
                    MusicOps.seekTo(
                        playingItem,
                        1000L * (currentPosition!! - i)
                    )
                }
            }
        }
    }

    fun previousTrack() {
        // Unlike the seek methods, this does no hasValue check and relies on the null check alone;
        // the index must be within items.
        val playbackQMananger = MusicPlayer.queue().getValue() as PlaybackQueue?
        if (playbackQMananger != null) {
            val playingItem = playbackQMananger.items[playbackQMananger.index]
            MusicOps.previous(playingItem)
        }
    }

    fun nextTrack() {
        val playbackQMananger = MusicPlayer.queue().getValue() as PlaybackQueue?
        if (playbackQMananger != null) {
            val playingItem = playbackQMananger.items[playbackQMananger.index]
            MusicOps.next(playingItem)
        }
    }

    fun stopPlayback() {
        // Uses PlayQueue.current() rather than the queue index, and does nothing when there is no
        // current item.
        MusicPlayer.PlayQueue.current()?.let { MusicOps.stop(it) }
    }

    fun addMedia(mediaBean: MyMediaBean) = MusicOps.add(mediaBean)

    fun removeMedia(musicId: String) {
        // An id that MusicQueueManager cannot match is ignored.
        MusicQueueManager.instance.findBeanBySongId(musicId)?.let { MusicOps.remove(it) }
    }

    // A song row's ♥ (album detail): type "1" is a song, status "1" likes and "0" unlikes.
    fun addFavorite(songId: String) = launchOnIO({ ApiCaller.await(apis.updateFavoriteStatus(FavoriteReqBean("1", "1", songId))) })
    fun removeFavorite(songId: String) = launchOnIO({ ApiCaller.await(apis.updateFavoriteStatus(FavoriteReqBean("1", "0", songId))) })

    fun enqueueMusic(musicId: String) {
        // The song is looked up by id and only enqueued if found.
        val mediaItem = MusicQueueManager.instance.findBeanBySongId(musicId)
        if (mediaItem != null) {
            MusicOps.enqueue(mediaItem)
        }
    }

    fun setRepeatMode(i: Int) {
        // The new mode is published to the player first, then stored under "REPEAT_MODE" as the
        // raw int.
        MusicPlayer.repeatMode().onNext(RepeatMode.from(i))
        PreferenceUtil.put("REPEAT_MODE", i)
    }

    fun publishCurrentMedia() {
        MusicPlayer.PlayQueue.current()?.let {
            // The cast throws if the current item is not a MyMediaBean.
            showMediaInfoLiveData.postValue(it as MyMediaBean)
        }
    }

    override fun onCleared() {
        // Subscriptions are disposed before the base class cleans up.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
