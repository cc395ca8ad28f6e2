package com.garrolin.main.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.testing.TestBackend;

import backend.Backend;

import com.garrolin.main.bean.BerryInfoBean;
import com.garrolin.main.bean.OrderBean;
import com.garrolin.main.bean.OrderReqBean;
import com.garrolin.main.http.Apis;
import com.garrolin.main.user.UserManager;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Berry packages, and the "I have paid" check of a money top-up (unpaid, then marked paid by the test). */
@RunWith(RobolectricTestRunner.class)
public class TopUpActivityTest {
  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  @Test
  public void iHavePaidFailsWhileUnpaidAndTopsUpOncePaid() throws Exception {
    TestBackend.login();
    TopUpActivity activity = Robolectric.buildActivity(TopUpActivity.class).setup().get();
    // Packages arrive from the backend after setup, so items are read only once the adapter holds
    // some.
    TestBackend.await(() -> !TopUpActivity.getAdapter(activity).getItems().isEmpty());
    BerryInfoBean first = TopUpActivity.getAdapter(activity).getItems().get(0);
    assertTrue(first.isSelect());
    // The first package must be both flagged as selected and returned as the adapter's selection.
    assertEquals(first, TopUpActivity.getAdapter(activity).getSelectedItem());

    // The Alipay top-up order (payWay "1", orderType "2"), whose payment the billing service settles.
    OrderBean order = TestBackend.call(Apis.Companion.create().createOrder(
        new OrderReqBean(1, "1", "2", "", first.getId())));
    // The wait dialog is opened directly for this order id, so the check asks about the order just
    // created.
    TopUpActivity.showMessage(activity, order.getOrderId());
    Dialog wait = ShadowDialog.getLatestDialog();

    wait.findViewById(ViewIds.tvSubmit).performClick();
    TestBackend.await(() -> activity.getString(StringResources.main_pay_error).equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(activity.getString(StringResources.main_pay_error), ShadowToast.getTextOfLatestToast());
    // An unpaid order leaves the screen open and the dialog usable for a second try.
    assertFalse(activity.isFinishing());

    // The balance is captured before payment, so the final check only needs an increase, not a
    // package-specific amount.
    int before = Integer.parseInt(UserManager.instance.getCurrentUser().getBerry());
    assertTrue(Backend.markPaid(order.getOrderId()));
    wait.findViewById(ViewIds.tvSubmit).performClick();
    TestBackend.await(activity::isFinishing);
    assertEquals(activity.getString(StringResources.main_tip_top_up_success), ShadowToast.getTextOfLatestToast());
    // The user is reloaded after the screen closes, so the higher balance is awaited before it is
    // asserted.
    TestBackend.await(() -> Integer.parseInt(UserManager.instance.getCurrentUser().getBerry()) > before);
    assertTrue(Integer.parseInt(UserManager.instance.getCurrentUser().getBerry()) > before);
  }
}
