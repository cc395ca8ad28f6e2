/*
 * Opens the user's QR code screen on click, starting it through the held MineFragment; it launches
 * the same activity as MyQrcodeClickListener.
 */
package com.garrolin.main.ui.fragment.main;

import android.view.View;

import com.garrolin.main.ui.user.MyQrcodeActivity;

final class MineQrcodeClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MineQrcodeClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fragment.startActivity(MyQrcodeActivity.Companion.newIntent());
    }
}
