package com.garrolin.main.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import app.res.ids.ViewIds;

import backend.Backend;

import com.garrolin.main.bean.OrderBean;
import com.garrolin.main.bean.OrderInfoBean;
import com.garrolin.main.http.Apis;
import com.garrolin.main.ui.pay.PayActivityTest;
import com.garrolin.main.ui.viewmodel.PayViewModel;

import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 38 and the buttons' routing: berries → tip → berry order; money → PayWayDialog. */
@RunWith(RobolectricTestRunner.class)
public class BuyConfirmDialogTest {
  @BeforeClass
  public static void startBackend() throws Exception {
    System.setProperty("app.baseUrl", Backend.start(0, Paths.get("stubs/backend/data.json")).getBaseUrl());
  }

  @Test
  public void berryButtonBuysWithBerriesAndMoneyButtonOpensPayWay() throws Exception {
    PayActivityTest.login();
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    PayViewModel model = new PayViewModel(RuntimeEnvironment.getApplication());
    BuyConfirmDialog dialog = new BuyConfirmDialog(activity);
    dialog.setOrderFromMusic(PayActivityTest.call(Apis.Companion.create().fetchSongDetails("101")));
    // As the detail screens' listener does (MusicBuyConfirmListener).
    dialog.setListener2(new BuyConfirmDialog.OnBuyConfirmListener() {
      @Override public void onPriceBuy(OrderInfoBean order, int count) { model.submitOrder(order, count); }
      @Override public void onBerryBuy(OrderInfoBean order, int count) { new PayWayDialog(activity, order, count).show(); }
    });
    dialog.show();

    dialog.findViewById(ViewIds.tvBerryPrice).performClick();
    ShadowDialog.getLatestDialog().findViewById(ViewIds.tvSubmit).performClick();
    PayActivityTest.await(() -> model.getBuyResult().getValue() != null);
    assertTrue(model.getBuyResult().getValue().getData() instanceof OrderBean);
    assertEquals("1", PayActivityTest.call(Apis.Companion.create().fetchSongDetails("101")).getBuyCount());

    dialog.findViewById(ViewIds.tvPrice).performClick();
    Dialog payWay = ShadowDialog.getLatestDialog();
    assertTrue(payWay instanceof PayWayDialog && payWay.isShowing());
  }
}
