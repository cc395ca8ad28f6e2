/*
 * Registers one silent notification channel on API 26 and above whenever a helper is built, and
 * caches the NotificationManager used to do it. The channel's id and name are both
 * Constants.notificationChannelId, with default importance, public lock-screen visibility, no
 * sound and no vibration.
 */
package app.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import androidx.annotation.RequiresApi
import app.config.Constants

@RequiresApi(api = Build.VERSION_CODES.O)
class NotificationChannelHelper(base: Context) : ContextWrapper(base) {
    val channelId: String = Constants.notificationChannelId
    /**
     * Declared above init, so its null initializer runs first and the manager that init looks up
     * stays cached.
     */
    private var notificationManager: NotificationManager? = null

    init {
        val mChannel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        mChannel.setSound(null, null)
        mChannel.enableVibration(false)
        getNotificationManager().createNotificationChannel(mChannel)
    }

    private fun getNotificationManager(): NotificationManager {
        if (notificationManager == null) {
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return notificationManager!!
    }
}
