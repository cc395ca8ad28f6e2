/*
 * Shows AlbumProduceDialog on a bare activity and wires its submit to PayViewModel.submitBuyAlbum
 * for product 31, as the album screen's listener does. Contact text that fails the dialog's format
 * check must raise the format toast and leave getBuyAlbumProduce empty. An email address must
 * produce a successful result from the backend.
 */
package com.garrolin.main.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import app.res.ids.ViewIds;
import app.testing.TestBackend;

import com.garrolin.main.bean.ProduceBean;
import com.garrolin.main.ui.viewmodel.PayViewModel;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A merch order by email or phone, with the dialog's format check, sent by PayViewModel (product/add). */
@RunWith(RobolectricTestRunner.class)
public class AlbumProduceDialogTest {
  @BeforeClass
  public static void startBackend() throws Exception {
    TestBackend.start();
  }

  @Test
  public void contactIsCheckedThenTheOrderIsSent() throws Exception {
    TestBackend.login();
    PayViewModel model = new PayViewModel(RuntimeEnvironment.getApplication());
    ProduceBean product = new ProduceBean();
    // Only the id is filled in on the bean that submitBuyAlbum receives.
    product.setProductId("31");
    AlbumProduceDialog dialog = new AlbumProduceDialog(Robolectric.buildActivity(Activity.class).setup().get());
    // As the album screen's listener does: the contact goes to PayViewModel.submitBuyAlbum.
    dialog.setListener(new AlbumProduceDialog.AlbumProduceListener() {
      @Override public void onSubmit(String phone, String email) { model.submitBuyAlbum(phone, email, product); }
      @Override public void onDismissed(View etContent) { }
      @Override public void onCreated(View etContent) { }
    });
    dialog.show();
    EditText contact = dialog.findViewById(ViewIds.etContent);

    // Text that is neither an email nor a phone number must be stopped inside the dialog.
    contact.setText("not a contact");
    dialog.findViewById(ViewIds.tvSubmit).performClick();
    assertEquals("請檢查您輸入的格式", ShadowToast.getTextOfLatestToast());
    // A null value shows that no order result was posted for the invalid input.
    assertNull(model.getBuyAlbumProduce().getValue());

    contact.setText("fan@mail.example");
    dialog.findViewById(ViewIds.tvSubmit).performClick();
    // The email is accepted, so the test waits for the backend's answer to arrive in the LiveData
    // before checking that it succeeded.
    TestBackend.await(() -> model.getBuyAlbumProduce().getValue() != null);
    assertTrue(model.getBuyAlbumProduce().getValue().isSuccess());
  }
}
