package app.config

/** App-wide constants. */
object Constants {
    /** Id (and user-visible name) of the playback notification channel. */
    const val notificationChannelId = "Music"
}
