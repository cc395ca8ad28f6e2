/*
 * Click handler for the first option that passes its dialog and the clicked view to
 * PicSelectorDialog.callToCamera.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class PicSelectorFirstClickListener implements View.OnClickListener {

    final PicSelectorDialog owner;

    PicSelectorFirstClickListener(PicSelectorDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Throws if the clicked view is null.
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        PicSelectorDialog.callToCamera(owner, view);
    }
}
