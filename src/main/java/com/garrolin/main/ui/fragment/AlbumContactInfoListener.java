/*
 * Connects the album produce dialog to the album screen: it shows the soft keyboard when the
 * dialog's view is created, hides it on dismissal, and on submit shows a loading indicator and
 * sends the phone, email and the product given at construction to the pay view model.
 */
package com.garrolin.main.ui.fragment;

import android.view.View;

import com.garrolin.main.bean.ProduceBean;
import com.garrolin.main.ui.dialog.AlbumProduceDialog;

public final class AlbumContactInfoListener implements AlbumProduceDialog.AlbumProduceListener {
    final AlbumDetailFragment fragment;
    final ProduceBean produceBean;

    AlbumContactInfoListener(AlbumDetailFragment fragment, ProduceBean produceBean) {
        this.fragment = fragment;
        this.produceBean = produceBean;
    }

    @Override
    public void onDismissed(View view) {
        AlbumDetailFragment.getSoftInputDelegate(fragment).hideSoftInput();
    }

    @Override
    public void onSubmit(String phone, String email) {
        fragment.showLoadingDialog();
        AlbumDetailFragment.getPayViewModel(fragment).submitBuyAlbum(phone, email, produceBean);
    }

    @Override
    public void onCreated(View view) {
        AlbumDetailFragment.getSoftInputDelegate(fragment).showSoftInput(view);
    }
}
