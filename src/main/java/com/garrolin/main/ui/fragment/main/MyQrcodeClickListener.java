/*
 * Starts the QR code screen from the held MineFragment when clicked; it launches the same activity
 * as MineQrcodeClickListener.
 */
package com.garrolin.main.ui.fragment.main;

import android.view.View;

import com.garrolin.main.ui.user.MyQrcodeActivity;

final class MyQrcodeClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MyQrcodeClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(MyQrcodeActivity.Companion.newIntent());
    }
}
