package com.garrolin.main.ui.user;

import android.view.View;

/**
 * The back arrow closes the screen without saving; saving is the tvRight button (CurrencySaveListener).
 */
final class CurrencySaveClickListener implements View.OnClickListener {
    final UserCurrencySettingActivity activity;

    CurrencySaveClickListener(UserCurrencySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
