/*
 * Drives one purchase flow against the stub backend. A WeChat-signed-in buyer first tries
 * confirmOrder and payOrder for song 101 while nothing is paid, and both must fail. The buyer then
 * creates an order, has the backend mark it paid, and enters a referrer in BuySuccessDialog, where
 * an invalid address keeps the dialog open. Finally TestBackend.login adds the demo account's
 * token and reloads that user, whose berry count must then rise above 120.
 */
package com.garrolin.main.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import app.core.main.http.UserApis;
import app.network2.RetrofitManager;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.testing.TestBackend;

import backend.Backend;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.base_common.common.ErrorMessages;
import com.garrolin.main.bean.OrderBean;
import com.garrolin.main.bean.OrderInfoBean;
import com.garrolin.main.bean.OrderReqBean;
import com.garrolin.main.http.Apis;
import com.garrolin.main.ui.viewmodel.PayViewModel;
import com.garrolin.main.user.UserManager;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** An unpaid PayPal or Alipay purchase fails with the code's message; a paid one credits the referrer. */
@RunWith(RobolectricTestRunner.class)
public class BuySuccessDialogTest {
  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  @Test
  public void unpaidMoneyPurchaseFailsAndAPaidOneCreditsTheReferrer() throws Exception {
    // A second customer (WeChat sign-in) buys; the demo account (120 berries) refers.
    RetrofitManager.addToken(TestBackend.call(RetrofitManager.create(UserApis.class).wxLogin("buyer")).getToken(), "token");
    // One Apis instance is reused for every direct request below.
    Apis apis = Apis.Companion.create();

    PayViewModel model = new PayViewModel(RuntimeEnvironment.getApplication());
    model.confirmOrder(OrderInfoBean.Companion.buildOrderBean(TestBackend.call(apis.fetchSongDetails("101"))), 1);
    // await gives up after 10 s without failing. A result that never comes then shows as a
    // NullPointerException on the next line.
    TestBackend.await(() -> model.getBuyResult().getValue() != null);
    ReqResultBean<Object> unpaid = model.getBuyResult().getValue();
    assertFalse(unpaid.isSuccess());
    // The message must be exactly the one ErrorMessages maps to code 70001.
    assertEquals(ErrorMessages.instance.getErrorMessage(70001), unpaid.getMessage());
    // Alipay: the order string (payment/1) is refused while unpaid, and the screen gets a failure.
    model.payOrder(OrderInfoBean.Companion.buildOrderBean(TestBackend.call(apis.fetchSongDetails("101"))), 1, new Activity());
    TestBackend.await(() -> model.getThirdPayResult().getValue() != null);
    assertFalse(model.getThirdPayResult().getValue().isSuccess());

    // This order is created through the API directly, not the view model, so it exists on the
    // backend and can be marked paid.
    OrderBean order = TestBackend.call(apis.createOrder(new OrderReqBean(1, "0", "1", "", "101")));
    // Asserted here, so that a failed markPaid is not later mistaken for a dialog failure.
    assertTrue(Backend.markPaid(order.getOrderId()));
    BuySuccessDialog dialog = new BuySuccessDialog(Robolectric.buildActivity(Activity.class).setup().get(), order.getOrderId());
    dialog.show();
    EditText referrer = dialog.findViewById(ViewIds.etContent);
    referrer.setText("demo");
    dialog.findViewById(ViewIds.tvSubmit).performClick();
    // "demo" is not an email address, so the dialog shows the check-email toast and stays open.
    assertEquals(dialog.getContext().getString(StringResources.main_tip_check_email), ShadowToast.getTextOfLatestToast());
    assertTrue(dialog.isShowing());
    referrer.setText("demo@mail.example");
    dialog.findViewById(ViewIds.tvSubmit).performClick();
    // A valid address closes the dialog at once, while the credit request carries on afterwards.
    assertFalse(dialog.isShowing());
    long sent = System.currentTimeMillis();
    // The condition only measures time, so this idles the main looper for about 1.5 s. The 10 s
    // limit is never reached.
    TestBackend.await(() -> System.currentTimeMillis() - sent > 1500); // the credit request goes out with the buyer's token

    TestBackend.login();
    // getBerry returns text, hence parseInt. The wait ends once the credit lifts the count above
    // the demo's starting 120, or after 10 s.
    TestBackend.await(() -> Integer.parseInt(UserManager.instance.getCurrentUser().getBerry()) > 120);
    assertTrue(Integer.parseInt(UserManager.instance.getCurrentUser().getBerry()) > 120);
  }
}
