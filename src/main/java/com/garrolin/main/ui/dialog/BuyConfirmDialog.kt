/*
 * Bottom sheet that shows one order, built from an album or a song, with a quantity picker and two
 * buy buttons: one labelled with a money price and one with a berry price. Callers must set the
 * order and the listener before the dialog is created, because onCreate reads orderBean only once
 * to fill the views and wire the buttons. The click and count-change handlers are separate
 * classes, and they reach the private listener, the open tip and the price refresh through the
 * companion accessors. showBerryBuyTipDialog opens a confirmation tip and keeps it in
 * confirmDialog, so only one tip is shown at a time.
 */
package com.garrolin.main.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import app.util.DialogUtil
import app.util.GlideUtil
import app.lib.core.util.UiUtils
import app.dialog.BottomDialog
import app.dialog.TipDialog
import app.util.ext.DecimalUtils
import app.module.main.R
import app.pay.PriceUtils
import com.garrolin.base_common.widget.CountView
import com.garrolin.main.bean.AlbumBean
import com.garrolin.main.bean.MusicInfoBean
import com.garrolin.main.bean.OrderInfoBean
import com.dranorix.lib.aspect.SingleClick

/**
 * 购买确认提示
 */
class BuyConfirmDialog(private val mContext: Context) : BottomDialog(mContext) {
    // The buttons' listeners (BuyConfirmClickListener, BuyConfirmOrderClickListener,
    // BuyConfirmCallbackAction, CountChangeListener) reach the dialog through these.
    companion object {
        @JvmStatic fun getListener(dialog: BuyConfirmDialog) = dialog.listener
        @JvmStatic fun getConfirmDialog(dialog: BuyConfirmDialog) = dialog.confirmDialog
        @JvmStatic fun refreshPrices(dialog: BuyConfirmDialog, count: Int) = dialog.updatePrices(count)
        @JvmStatic fun showBuyTip(dialog: BuyConfirmDialog, view: View, order: OrderInfoBean, count: Int) = dialog.showBerryBuyTipDialog(view, order, count)
        /**
         * Accepts an AspectJ JoinPoint but ignores it, and forwards exactly as showBuyTip does.
         */
        @JvmStatic fun showBuyTipAroundBody(dialog: BuyConfirmDialog, view: View, order: OrderInfoBean, count: Int, joinPoint: org.aspectj.lang.JoinPoint) = dialog.showBerryBuyTipDialog(view, order, count)
    }

    interface OnBuyConfirmListener {
        fun onPriceBuy(order: OrderInfoBean, count: Int)
        fun onBerryBuy(order: OrderInfoBean, count: Int)
    }

    /**
     * Null until setOrderFromAlbum or setOrderFromMusic runs. While it is null, onCreate leaves
     * the views as the layout has them and attaches no buy listeners, and updatePrices does
     * nothing.
     */
    private var orderBean: OrderInfoBean? = null
    private var listener: OnBuyConfirmListener? = null
    /**
     * Holds the last tip opened by showBerryBuyTipDialog, so a repeated tap while it is showing
     * does not stack another tip.
     */
    private var confirmDialog: Dialog? = null
    /**
     * Assigned only when the order's price parses; otherwise the money label gets no symbol in
     * front of the amount.
     */
    private var currencySymbol: String = ""

    /**
     * Each setter replaces any earlier order, and it has to run before the dialog is shown for
     * onCreate to see the order.
     */
    fun setOrderFromAlbum(albumDetailBean: AlbumBean) {
        orderBean = OrderInfoBean.buildOrderBean(albumDetailBean)
    }

    fun setOrderFromMusic(musicInfoBean: MusicInfoBean) {
        orderBean = OrderInfoBean.buildOrderBean(musicInfoBean)
    }

    fun setListener2(listener: OnBuyConfirmListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_dialog_buy_confirm)

        // Everything in this block is skipped when no order was set; only the count listener below
        // is attached in that case.
        orderBean?.apply {
            findViewById<TextView>(R.id.tvInfo)!!.text = singerName

            findViewById<TextView>(R.id.tvName)!!.text = produceName

            GlideUtil.loadImage(findViewById<ImageView>(R.id.ivImage), images, R.drawable.main_ic_music_default_small)

            findViewById<TextView>(R.id.tvAvailableCount)!!.text = availableBuyCount.toString()

            findViewById<CountView>(R.id.llCount)!!.apply {
                setData(count)
            }

            // A parse failure is swallowed: the price labels keep their layout text and singPrice
            // is not reassigned.
            try {
                val price = PriceUtils.instance.parsePrice(priceData)
                if (price != null) {
                    singPrice = PriceUtils.instance.getPriceString(price)
                    currencySymbol = PriceUtils.instance.currencySymbol
                    updatePrices(count)
                }
            } catch (e: Throwable) {
            }

            // With zero or negative stock both buttons are disabled, although their click
            // listeners are still attached below.
            val mayBuy = availableBuyCount > 0
            findViewById<TextView>(R.id.tvPrice)!!.isEnabled = mayBuy
            findViewById<TextView>(R.id.tvBerryPrice)!!.isEnabled = mayBuy

            findViewById<TextView>(R.id.tvPrice)!!.setOnClickListener(BuyConfirmClickListener(this@apply, this@BuyConfirmDialog))
            findViewById<TextView>(R.id.tvBerryPrice)!!.setOnClickListener(BuyConfirmOrderClickListener(this@apply, this@BuyConfirmDialog))
        }

        // Attached even when no order exists; any price refresh it triggers then does nothing.
        findViewById<CountView>(R.id.llCount)!!.setListener(CountChangeListener(this))
    }

    /**
     * Each label is computed in its own try, so a bad value in one price does not stop the other
     * label from updating. For example, singPrice "1.5" with count 3 gives the symbol followed by
     * DecimalUtils' two-place rounding of 4.5. berryPrice 2.5 with count 3 gives 7.5, which toInt
     * truncates to "7".
     */
    @SuppressLint("SetTextI18n")
    private fun updatePrices(count: Int) {
        try {
            orderBean?.apply {
                findViewById<TextView>(R.id.tvPrice)!!.text = currencySymbol + DecimalUtils.roundDecimal(singPrice.toDouble() * count, 2)
            }
        } catch (e: Throwable) {}
        try {
            orderBean?.apply {
                findViewById<TextView>(R.id.tvBerryPrice)!!.text = (berryPrice.toDouble() * count).toInt().toString()
            }
        } catch (e: Throwable) {}
    }

    @Keep
    @SingleClick
    private fun showBerryBuyTipDialog(view: View, order: OrderInfoBean, count: Int) {
        if (confirmDialog?.isShowing == true) {
            return
        }
        val tips = TipDialog(mContext)
        tips.setTitleText(UiUtils.getString(R.string.main_confirm_buy))
        // produceType "0" gets the album prefix and "1" the song prefix. Any other type gets an
        // empty prefix, so the message line starts with the colon.
        val prefix = when(order.produceType) {
            "0" -> UiUtils.getString(R.string.main_album_name)
            "1" -> UiUtils.getString(R.string.main_song_name)
            else -> ""
        }
        val msg = "$prefix:${order.produceName}\n\n${UiUtils.getString(R.string.main_buy_count)}$count"
        tips.setTipText(msg)
        // The tip closes first, then the berry purchase (onPriceBuy) runs with the order and count
        // captured when the tip opened.
        tips.setSubmitAction(BuyConfirmCallbackAction(this, order, count) as (Dialog) -> Unit)
        tips.show()
        // The width is applied after show with a 0.7 factor; mContext must be an Activity or this
        // cast throws.
        DialogUtil.setDialogWidth(mContext as Activity, tips, 0.7f)
        // Stored after showing, so the isShowing check on the next call sees this tip.
        confirmDialog = tips
    }
}
