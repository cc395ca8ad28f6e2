/*
 * Listener for AlbumProduceDialog bound to one fragment and one product: it shows the soft
 * keyboard for the dialog's view when created, hides it when dismissed, and on submit shows a
 * loading dialog and sends phone, email and product to the view model.
 */
package com.garrolin.main.ui.produce;

import android.view.View;

import com.garrolin.main.bean.ProduceBean;
import com.garrolin.main.ui.dialog.AlbumProduceDialog;

public final class ContactDialogCallback implements AlbumProduceDialog.AlbumProduceListener {
    final ProduceDetailFragment fragment;
    final ProduceBean bean;

    ContactDialogCallback(ProduceDetailFragment fragment, ProduceBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onCreated(View view) {
        ProduceDetailFragment.getFragmentDelegate(this.fragment).showSoftInput(view);
    }

    @Override
    public void onSubmit(String phone, String email) {
        this.fragment.showLoadingDialog();
        // PurchaseResultCallback dismisses the loading dialog shown just above once the result
        // arrives, so these two calls must stay paired.
        ProduceDetailFragment.viewModelOf(this.fragment).submitContact(phone, email, bean, new PurchaseResultCallback(this));
    }

    @Override
    public void onDismissed(View view) {
        ProduceDetailFragment.getFragmentDelegate(this.fragment).hideSoftInput();
    }
}
