// A small stand-in for the unserved RxMusicPlayer library, written for this app: the in-process player.
package com.orfium.rx.musicplayer.media

import android.util.Log
import com.orfium.rx.musicplayer.common.Action
import com.orfium.rx.musicplayer.common.PlaybackState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Plays [queue] through [playback] and publishes what happens: [state] (replays the latest
 * [PlaybackState], Idle at first), [progress] (position in whole seconds, ticking while playing)
 * and [queueChanges]. Commands come as method calls or as [Action]s through [send], from any thread.
 */
class MusicPlayer @JvmOverloads constructor(
    val queue: PlayQueue = PlayQueue(),
    private val playback: Playback = MediaPlayback(),
    private val callback: ServiceCallback? = null
) : Playback.Callback {

    private val states = BehaviorSubject.createDefault<PlaybackState>(PlaybackState.Idle)
    private val queues = BehaviorSubject.createDefault(queue)
    private val seeks = PublishSubject.create<Int>()

    init {
        playback.callback = this
    }

    val currentState: PlaybackState get() = states.value!!
    val isPlaying: Boolean get() = currentState is PlaybackState.Playing
    /** Milliseconds into the current item. */
    val position: Long get() = playback.position
    /** Milliseconds, -1 until the current item is prepared. */
    val duration: Long get() = playback.duration

    fun state(): Observable<PlaybackState> = states.hide()

    fun queueChanges(): Observable<PlayQueue> = queues.hide()

    /** Every [PROGRESS_INTERVAL_MS] while playing, once on each other state, and on each seek. */
    fun progress(): Observable<Int> = Observable.merge(
        states.switchMap {
            if (it is PlaybackState.Playing) {
                Observable.interval(0, PROGRESS_INTERVAL_MS, TimeUnit.MILLISECONDS).map { seconds(playback.position) }
            } else Observable.just(seconds(playback.position))
        },
        seeks)

    fun send(action: Action) = when (action) {
        is Action.Play -> play(action.list, action.index)
        is Action.Start -> start(action.media)
        Action.Pause -> pause()
        Action.Resume -> resume()
        Action.Stop -> stop()
        Action.Next -> next()
        Action.Previous -> previous()
        is Action.SeekTo -> seekTo(action.position)
        is Action.AddQueue -> add(action.media)
        is Action.RemoveQueue -> remove(action.media)
        is Action.SetRepeatMode -> setRepeatMode(action.mode)
    }

    @Synchronized
    @JvmOverloads
    fun play(list: List<Media>, index: Int = 0) {
        queue.set(list, index)
        queueChanged()
        load()
    }

    @Synchronized
    fun start(media: Media) {
        queue.add(media)
        queue.select(media)
        queueChanged()
        load()
    }

    @Synchronized
    fun pause() {
        when (val s = currentState) {
            is PlaybackState.Playing -> pausing(s.media)
            is PlaybackState.Buffering -> pausing(s.media)
            else -> {}
        }
    }

    private fun pausing(media: Media) {
        playback.pause()
        setState(PlaybackState.Paused(media))
    }

    @Synchronized
    fun resume() {
        when (val s = currentState) {
            is PlaybackState.Paused ->
                setState(if (playback.resume()) PlaybackState.Playing(s.media) else PlaybackState.Buffering(s.media))
            is PlaybackState.Playing, is PlaybackState.Buffering -> {}
            else -> load()
        }
    }

    @Synchronized
    fun stop() {
        playback.stop()
        setState(PlaybackState.Stopped)
    }

    @Synchronized
    fun next() {
        if (queue.next() != null) {
            queueChanged()
            load()
        }
    }

    /** Goes to the previous item, or restarts the current one at the head of the queue. */
    @Synchronized
    fun previous() {
        if (queue.previous() != null) {
            queueChanged()
            load()
        } else if (queue.current != null) {
            seekTo(0)
        }
    }

    @Synchronized
    fun seekTo(position: Long) {
        playback.seekTo(position)
        seeks.onNext(seconds(position))
    }

    @Synchronized
    fun add(media: Media) {
        if (queue.add(media)) queueChanged()
    }

    /** Removing the current item plays the one that takes its place if it was playing, else stops. */
    @Synchronized
    fun remove(media: Media) {
        val wasCurrent = queue.current === media
        val active = currentState.let { it is PlaybackState.Playing || it is PlaybackState.Buffering }
        if (!queue.remove(media)) return
        queueChanged()
        if (wasCurrent) {
            if (active && queue.current != null) load() else stop()
        }
    }

    fun setRepeatMode(mode: PlayQueue.RepeatMode) {
        queue.repeatMode = mode
    }

    /** Loads the queue's current item, or stops when there is none. */
    private fun load() {
        val media = queue.current ?: return stop()
        setState(PlaybackState.Buffering(media))
        playback.play(media)
    }

    private fun setState(state: PlaybackState) {
        states.onNext(state)
        callback?.onStateChanged(state)
    }

    private fun queueChanged() = queues.onNext(queue)

    @Synchronized
    override fun onPrepared(media: Media) {
        if (media.duration == null && playback.duration >= 0) media.duration = seconds(playback.duration)
        val s = currentState
        if (s is PlaybackState.Buffering && s.media === media) setState(PlaybackState.Playing(media))
    }

    /** The item ended: the queue's repeat mode picks what follows, or the player rests in Completed. */
    @Synchronized
    override fun onCompletion(media: Media) {
        setState(PlaybackState.Completed(media))
        if (queue.current === media && queue.next(completed = true) != null) {
            queueChanged()
            load()
        } else {
            playback.stop()
        }
    }

    @Synchronized
    override fun onError(media: Media, what: Int, extra: Int) {
        Log.w(TAG, "cannot play $media ($what, $extra)")
        setState(PlaybackState.Stopped)
    }

    companion object {
        const val PROGRESS_INTERVAL_MS = 500L
        private const val TAG = "MusicPlayer"

        private fun seconds(ms: Long): Int = (maxOf(ms, 0L) / 1000).toInt()
    }
}
