package com.garrolin.main.ui.user;

import android.view.View;

/**
 * Each tap submits the currency choice through the view model; no loading dialog is shown here.
 */
final class CurrencySaveClickListener implements View.OnClickListener {
    final UserCurrencySettingActivity activity;

    CurrencySaveClickListener(UserCurrencySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        UserCurrencySettingActivity.getViewModel(activity).submit();
    }
}
