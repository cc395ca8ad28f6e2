/*
 * Click handler that cancels its owning PicSelectorDialog and does nothing else.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;

final class PicSelectorCancelListener implements View.OnClickListener {

    final PicSelectorDialog owner;

    PicSelectorCancelListener(PicSelectorDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        owner.cancel();
    }
}
