/*
 * Keeps a service, its media session token and a notification manager; update passes the service,
 * the playback state and that manager to NotificationHelper.show.
 */
package app.player.notify

import android.app.Service
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationManagerCompat
import base.media.notification.core.util.NotificationHelper
import com.orfium.rx.musicplayer.common.PlaybackState

/** Posts the media notification of a player service. */
class MediaNotifier(
    private val service: Service,
    val sessionToken: MediaSessionCompat.Token,
    private val notificationManager: NotificationManagerCompat
) {
    fun update(state: PlaybackState) = NotificationHelper.show(service, state, notificationManager)
}
