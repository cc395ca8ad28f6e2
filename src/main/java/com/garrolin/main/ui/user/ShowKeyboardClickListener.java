/*
 * On click, shows the soft keyboard for the etId input on the user ID screen. The clicked view is
 * not used.
 */
package com.garrolin.main.ui.user;

import android.view.View;
import android.widget.EditText;

import app.base.common.util.KeyboardUtils;
import app.module.main.R;

final class ShowKeyboardClickListener implements View.OnClickListener {

    final ModifyUserIdActivity activity;

    ShowKeyboardClickListener(ModifyUserIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        KeyboardUtils.showSoftInput(activity, (EditText) this.activity.findView(R.id.etId));
    }
}
