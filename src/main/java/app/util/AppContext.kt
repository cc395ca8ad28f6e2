/*
 * Stores the application context once, at init, so code without a Context can read strings, string
 * arrays, colours, drawables and display density. Every helper reads the stored context except
 * getScreenWidth, which measures through the context it is given.
 */
package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Holder of the application context, with resource helpers that need no Context. */
object AppContext {

    @JvmStatic
    lateinit var context: Context
        private set

    @JvmStatic
    fun init(context: Context) {
        // Falls back to the given context when it reports no application context.
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun getString(resId: Int): String = context.getString(resId)

    @JvmStatic
    fun getString2(resId: Int): String = getString(resId)

    @JvmStatic
    fun getStringArray(resId: Int): Array<String> = context.resources.getStringArray(resId)

    @JvmStatic
    fun getStringArray2(resId: Int): Array<String> = getStringArray(resId)

    @JvmStatic
    fun getColor(resId: Int): Int = ContextCompat.getColor(context, resId)

    @JvmStatic
    fun getDrawable(resId: Int): Drawable = ContextCompat.getDrawable(context, resId)!!

    /**
     * Rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so
     * 28 px.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmName("dp2pxExt")
    fun Float.dp2px(): Int = dp2px(this)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
