/*
 * A single process-wide, writable app name that starts as "MusicPlayer".
 */
package app.player.ext

object MusicPlayerConfig {
    var appName: String = "MusicPlayer"
}
