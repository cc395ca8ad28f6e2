/*
 * Opens the message center when the bound view is clicked; the intent comes from the activity's
 * navigator and is started through the held MineFragment.
 */
package com.garrolin.main.ui.fragment.main;

import android.view.View;

import com.garrolin.main.ui.message.MessageCenterActivity;

final class MessageCenterClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MessageCenterClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(MessageCenterActivity.navigator.newIntent());
    }
}
