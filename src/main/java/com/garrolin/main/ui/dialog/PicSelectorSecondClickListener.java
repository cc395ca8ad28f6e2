/*
 * Click handler for the second option that passes its dialog and the clicked view to
 * PicSelectorDialog.callToSelect.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class PicSelectorSecondClickListener implements View.OnClickListener {

    final PicSelectorDialog owner;

    PicSelectorSecondClickListener(PicSelectorDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Throws if the clicked view is null.
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        PicSelectorDialog.callToSelect(owner, view);
    }
}
