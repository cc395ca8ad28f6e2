/*
 * Builds the media notification from a PlaybackState and posts it. init stores the intent opened
 * on tap and a fallback title, build turns the state into a notification, and show posts it under
 * one fixed id. Only buffering, playing and paused states yield a notification; for any other
 * state, show cancels it.
 */
package base.media.notification.core.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.notify.NotificationChannelHelper
import com.orfium.rx.musicplayer.common.PlaybackState

/** The media notification: the song playing, opening [contentIntent]'s screen when tapped. */
object NotificationHelper {
    /**
     * Reusing this id makes each show replace the earlier notification instead of adding another.
     */
    const val NOTIFICATION_ID = 1001
    private var contentIntent: Intent? = null
    private var title: String? = null
    var cover: Int = android.R.drawable.ic_media_play

    fun init(contentIntent: Intent, title: String) {
        this.contentIntent = contentIntent
        this.title = title
    }

    fun build(context: Context, state: PlaybackState): android.app.Notification? {
        val media = when (state) {
            is PlaybackState.Buffering -> state.media
            is PlaybackState.Playing -> state.media
            is PlaybackState.Paused -> state.media
            else -> null
        } ?: return null
        // Notification channels exist only from Android O, so older versions get an empty id.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationChannelHelper(context).channelId else ""
        // The title falls back to init's title when the media has none. Only the playing state
        // makes the notification ongoing, so a paused or buffering one can be swiped away.
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(cover)
            .setContentTitle(media.title ?: title)
            .setContentText(media.artist)
            .setOngoing(state is PlaybackState.Playing)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        // Without init there is no contentIntent, and tapping the notification does nothing.
        contentIntent?.let {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
            // extras. FLAG_IMMUTABLE is required from Android 12.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
        return builder.build()
    }

    /** Shows the notification for [state], or removes it when nothing is loaded. */
    fun show(context: Context, state: PlaybackState, manager: NotificationManagerCompat = NotificationManagerCompat.from(context)) {
        val notification = build(context, state)
        try {
            // Without notification permission, notify throws SecurityException.
            if (notification != null) manager.notify(NOTIFICATION_ID, notification) else manager.cancel(NOTIFICATION_ID)
        } catch (e: SecurityException) {
            // Notifications not permitted: playback goes on without one.
        }
    }
}
