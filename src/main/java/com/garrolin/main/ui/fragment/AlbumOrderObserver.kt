/*
 * Reacts to album payment results. Loading is always dismissed first. On success it closes any buy
 * confirmation dialog and shows a success dialog for an OrderBean's order id, or a toast for any
 * other data, then reloads the album. On failure it toasts the result's message.
 */
package com.garrolin.main.ui.fragment

import androidx.lifecycle.Observer
import app.res.ids.StringResources
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.main.bean.OrderBean

class AlbumOrderObserver(private val albumFragment: AlbumDetailFragment) :
    Observer<ReqResultBean<Any>> {
    override fun onChanged(bean: ReqResultBean<Any>) {
        albumFragment.dismissLoading()
        if (bean.isSuccess) {
            // The confirmation dialog accessor can return null, so cancel runs only when a dialog
            // is held.
            AlbumDetailFragment.getBuyConfirmDialog(albumFragment)?.cancel()
            val data = bean.data
            if (data is OrderBean) {
                AlbumDetailFragment.showBuySuccessDialog(albumFragment, data.orderId)
            } else {
                albumFragment.showToast(albumFragment.getString(StringResources.main_tip_buy_success))
            }
            // The album is reloaded after either kind of success feedback.
            AlbumDetailFragment.loadAlbumData(albumFragment)
        } else {
            albumFragment.showToast(bean.message)
        }
    }
}
