package app.util

import android.util.Log

/** Logcat logger tagged with [AppConfig.logTag]; info and debug lines only in debug builds. */
object Logger {
    private var debug = false

    /** [cacheName] names the app's cache folder; lines go to logcat only. */
    @JvmStatic
    fun setup(debug: Boolean, cacheName: String?) {
        this.debug = debug
    }

    @JvmStatic
    fun logInfo(tag: String?, msg: String?) {
        if (debug) Log.i(AppConfig.logTag, "${tag.orEmpty()}${msg.orEmpty()}")
    }

    @JvmStatic
    fun logDebug(msg: Any?) {
        if (debug) Log.d(AppConfig.logTag, msg.toString())
    }

    @JvmStatic
    fun log(msg: String?) {
        if (debug) Log.d(AppConfig.logTag, msg.toString())
    }

    @JvmStatic
    fun logThrowable(t: Throwable?) {
        Log.e(AppConfig.logTag, t?.message.orEmpty(), t)
    }

    @JvmName("logThrowableExt")
    fun Throwable.logThrowable() = logThrowable(this)
}
