/*
 * Builds BuyConfirmDialog from song 101's details as the backend returns them. Its listener is
 * wired as the detail screens wire it: onPriceBuy submits an order through PayViewModel, and
 * onBerryBuy opens PayWayDialog. The berry-price button, followed by the next dialog's submit,
 * must produce an order and raise the song's buy count to "1". The price button must show
 * PayWayDialog.
 */
package com.garrolin.main.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import app.res.ids.ViewIds;
import app.testing.TestBackend;

import com.garrolin.main.bean.OrderBean;
import com.garrolin.main.bean.OrderInfoBean;
import com.garrolin.main.http.Apis;
import com.garrolin.main.ui.viewmodel.PayViewModel;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A berry purchase and the buttons' routing: berries → tip → berry order; money → PayWayDialog. */
@RunWith(RobolectricTestRunner.class)
public class BuyConfirmDialogTest {
  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  @Test
  public void berryButtonBuysWithBerriesAndMoneyButtonOpensPayWay() throws Exception {
    TestBackend.login();
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    PayViewModel model = new PayViewModel(RuntimeEnvironment.getApplication());
    BuyConfirmDialog dialog = new BuyConfirmDialog(activity);
    // The dialog's order comes from a fresh fetch of the song 101 details.
    dialog.setOrderFromMusic(TestBackend.call(Apis.Companion.create().fetchSongDetails("101")));
    // As the detail screens' listener does (MusicBuyConfirmListener).
    dialog.setListener2(new BuyConfirmDialog.OnBuyConfirmListener() {
      @Override public void onPriceBuy(OrderInfoBean order, int count) { model.submitOrder(order, count); }
      @Override public void onBerryBuy(OrderInfoBean order, int count) { new PayWayDialog(activity, order, count).show(); }
    });
    dialog.show();

    dialog.findViewById(ViewIds.tvBerryPrice).performClick();
    // The berry click opens a further dialog, and its tvSubmit confirms the purchase.
    ShadowDialog.getLatestDialog().findViewById(ViewIds.tvSubmit).performClick();
    TestBackend.await(() -> model.getBuyResult().getValue() != null);
    assertTrue(model.getBuyResult().getValue().getData() instanceof OrderBean);
    // Refetching the song shows that the purchase was recorded, with buyCount "1".
    assertEquals("1", TestBackend.call(Apis.Companion.create().fetchSongDetails("101")).getBuyCount());

    dialog.findViewById(ViewIds.tvPrice).performClick();
    // The latest dialog after the price click must be a PayWayDialog that is still showing.
    Dialog payWay = ShadowDialog.getLatestDialog();
    assertTrue(payWay instanceof PayWayDialog && payWay.isShowing());
  }
}
