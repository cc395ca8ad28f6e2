/*
 * Builds the playback components that a player service needs: a MusicPlayer wired to a new
 * PlayQueue and a PlaybackEngine, and a MediaNotifier for the service's media session.
 * createMusicPlayer is the entry point for playback. It attaches the new queue to
 * PlayerManager.playQueue, builds the engine with the system audio and Wi-Fi services, then binds
 * the engine back to the player.
 */
package app.player.factory

import android.app.Service
import android.content.Context
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationManagerCompat
import app.player.PlayerManager
import app.player.engine.PlaybackEngine
import app.player.engine.PlaybackEngineImpl
import app.player.engine.PlayerServiceCallback
import app.player.ext.MusicPlayerConfig
import app.player.notify.MediaNotifier
import com.orfium.rx.musicplayer.media.MusicPlayer
import com.orfium.rx.musicplayer.media.PlayQueue

/**
 * 播放器组件工厂
 * 负责创建播放器相关组件
 */
object PlayerComponentFactory {
    
    // 私有辅助方法：获取音频管理器
    private fun getAudioManager(context: Context): AudioManager {
        return context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    
    // 私有辅助方法：创建播放队列
    private fun createPlaybackQueue(): PlayQueue {
        return PlayQueue()
    }
    
    // 私有辅助方法：创建通知管理器
    private fun createNotificationManager(context: Context): NotificationManagerCompat {
        return NotificationManagerCompat.from(context)
    }
    
    // 创建播放引擎
    private fun createPlaybackEngine(context: Context): PlaybackEngine {
        val audioManager = getAudioManager(context)
        val wifiLock = createWifiLock(context)
        return PlaybackEngineImpl(context, audioManager, wifiLock)
    }

    // 创建 WiFi 锁
    private fun createWifiLock(context: Context): WifiManager.WifiLock {
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // WIFI_MODE_FULL asks to keep the Wi-Fi radio active while the lock is held. The lock is
        // tagged with the configured app name and is only created here, not acquired.
        return wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, MusicPlayerConfig.appName)
    }
    
    // 创建媒体通知器
    fun createMediaNotifier(service: Service, sessionToken: MediaSessionCompat.Token): MediaNotifier {
        val notificationManager = createNotificationManager(service)
        return MediaNotifier(service, sessionToken, notificationManager)
    }
    
    // 创建音乐播放器，并绑定到播放引擎
    fun createMusicPlayer(serviceCallback: PlayerServiceCallback): MusicPlayer {
        val queue = createPlaybackQueue()
        // Each call makes a new queue and attaches it to the shared PlayerManager.playQueue before
        // the player exists.
        PlayerManager.playQueue.attach(queue)
        // The callback must also be a Context, such as the service itself; otherwise this cast
        // throws ClassCastException.
        val engine = createPlaybackEngine(serviceCallback as Context)
        return MusicPlayer(queue, engine, serviceCallback).apply {
            // The engine is bound after construction because the player needs the engine first, so
            // the two end up referring to each other.
            engine.bind(this)
        }
    }
}
