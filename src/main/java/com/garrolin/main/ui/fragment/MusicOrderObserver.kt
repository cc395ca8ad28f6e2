/*
 * Reacts to music payment results. Loading is dismissed in every case. On success it shows a
 * success dialog for an OrderBean's order id, or a toast otherwise, then cancels any confirmation
 * dialog and reloads through loadArgumentsOf. On failure it toasts the message.
 */
package com.garrolin.main.ui.fragment

import androidx.lifecycle.Observer
import app.res.ids.StringResources
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.main.bean.OrderBean

class MusicOrderObserver(private val musicFragment: MusicDetailFragment) :
    Observer<ReqResultBean<Any>> {
    override fun onChanged(bean: ReqResultBean<Any>) {
        musicFragment.dismissLoading()
        if (bean.isSuccess) {
            val data = bean.data
            if (data is OrderBean) {
                MusicDetailFragment.showBuySuccessDialog(musicFragment, data.orderId)
            } else {
                musicFragment.showToast(musicFragment.getString(StringResources.main_tip_buy_success))
            }
            // Unlike the album observer, this one cancels the confirmation dialog after the
            // success feedback, not before it.
            MusicDetailFragment.buyConfirmDialogOf(musicFragment)?.cancel()
            MusicDetailFragment.loadArgumentsOf(musicFragment)
        } else {
            musicFragment.showToast(bean.message)
        }
    }
}
