package app.media.player.core

import android.content.Context
import app.media.player.core.state.PlayerEvent
import app.player.PlayerManager
import app.player.media.core.control.PlaybackQueue
import app.player.media.core.control.RepeatMode
import app.util.AppContext
import com.music.player.core.mode.RepeatModeHolder
import com.orfium.rx.musicplayer.media.Media
import com.player.lib.core.event.PlayerLogEvent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/** The app's entry to the player: the queue, the state and progress streams, the repeat mode. */
object MusicPlayer {
    @JvmField
    val queue: PlaybackQueue = PlayerManager.playQueue

    @JvmField
    val playQueue: PlaybackQueue = PlayerManager.playQueue

    private val queues = BehaviorSubject.create<PlayerLogEvent>()
    private val repeatModes = PublishSubject.create<RepeatMode>()
    private val started by lazy {
        val player = PlayerManager.controller
        player.queueChanges().subscribe { queues.onNext(queue) }
        repeatModes.subscribe {
            RepeatModeHolder.mode = it
            player.setRepeatMode(it.queueMode)
        }
        player
    }

    /** Builds the player if it isn't yet; the context stands in until the application's is set. */
    @JvmStatic
    fun init(context: Context) {
        if (runCatching { AppContext.context }.isFailure) AppContext.init(context)
        started
    }

    @JvmStatic
    fun bind(context: Context) = init(context)

    @JvmStatic
    fun connect(context: Context) = init(context)

    @JvmStatic
    fun start(context: Context) = init(context)

    @JvmStatic
    fun getInstance(): com.orfium.rx.musicplayer.media.MusicPlayer = started

    @JvmStatic
    fun state(): Observable<PlayerEvent> = started.state().map { PlayerEvent.from(it) }

    @JvmStatic
    fun getState(): Observable<PlayerEvent> = state()

    @JvmStatic
    fun events(): Observable<PlayerEvent> = state()

    /** Position in milliseconds, in whole seconds. */
    @JvmStatic
    fun progress(): Observable<Long> = started.progress().map { it * 1000L }

    /** The queue on each change (a [PlaybackQueue]). */
    @JvmStatic
    fun queue(): BehaviorSubject<PlayerLogEvent> = queues.also { started }

    @JvmStatic
    fun repeatMode(): PublishSubject<RepeatMode> = repeatModes.also { started }

    object PlayQueue {
        @JvmStatic
        fun current(): Media? = queue.current

        /** Stops and empties the queue. */
        @JvmStatic
        fun clear() = started.play(emptyList())
    }
}
