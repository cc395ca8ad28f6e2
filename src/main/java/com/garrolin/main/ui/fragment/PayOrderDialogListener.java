/*
 * Receives the payment method chosen in PayWayDialog for an album order. Each choice closes the
 * order dialog if it is open, then hands the order and its integer argument to the PayViewModel.
 * The Alipay path calls payOrder with the host activity. The PayPal path shows a loading dialog
 * first and calls confirmOrder.
 */
package com.garrolin.main.ui.fragment;

import android.app.Dialog;

import com.garrolin.main.bean.OrderInfoBean;
import com.garrolin.main.ui.dialog.PayWayDialog;
import com.garrolin.main.ui.viewmodel.PayViewModel;
import com.dranorix.lib.ui.base.BaseActivity;

public final class PayOrderDialogListener implements PayWayDialog.OrderPayWayListener
{
  PayOrderDialogListener(AlbumDetailFragment albumDetailFragment)
  {
    this.fragment = albumDetailFragment;
  }

  public void onAlipaySelected(OrderInfoBean orderInfoBean, int i)
  {
    Dialog orderDialog = AlbumDetailFragment.getOrderDialog(fragment);
    if (orderDialog != null)
    {
      orderDialog.cancel();
    }
    PayViewModel payViewModel = AlbumDetailFragment.getPayViewModel(fragment);
    BaseActivity mActivity = AlbumDetailFragment.getBaseActivity(fragment);
    payViewModel.payOrder(orderInfoBean, i, mActivity);
  }

  public void onPaypalSelected(OrderInfoBean orderInfoBean, int i)
  {
    // Only this path shows loading, and it does so before the dialog closes and the request
    // starts.
    fragment.showLoadingDialog();
    Dialog orderDialog = AlbumDetailFragment.getOrderDialog(fragment);
    if (orderDialog != null)
    {
      orderDialog.cancel();
    }
    PayViewModel payViewModel = AlbumDetailFragment.getPayViewModel(fragment);
    payViewModel.confirmOrder(orderInfoBean, i);
  }

  private final AlbumDetailFragment fragment;
}
