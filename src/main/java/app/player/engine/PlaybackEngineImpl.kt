/*
 * Adds a Wi-Fi lock to MediaPlayback: play takes the lock before the media starts and stop
 * releases it once playback has stopped, while bind only records the player.
 */
package app.player.engine

import android.content.Context
import android.media.AudioManager
import android.net.wifi.WifiManager
import com.orfium.rx.musicplayer.media.Media
import com.orfium.rx.musicplayer.media.MediaPlayback
import com.orfium.rx.musicplayer.media.MusicPlayer

/** MediaPlayer playback that holds the Wi-Fi lock while a stream is loaded. */
class PlaybackEngineImpl(
    private val context: Context,
    private val audioManager: AudioManager,
    private val wifiLock: WifiManager.WifiLock
) : MediaPlayback(), PlaybackEngine {
    var player: MusicPlayer? = null
        private set

    init {
        // Without reference counting, repeated play calls hold one lock and the single release in
        // stop frees it.
        wifiLock.setReferenceCounted(false)
    }

    override fun bind(player: MusicPlayer) {
        this.player = player
    }

    override fun play(media: Media) {
        wifiLock.acquire()
        super.play(media)
    }

    override fun stop() {
        super.stop()
        wifiLock.release()
    }
}
