/*
 * Submits a playlist name from CreateMusicDialog. Empty input shows a tip. Otherwise the listener
 * first receives onCancel with the content field and then onSubmit with the text.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;
import android.widget.EditText;

import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.util.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

final class CreatePlaylistSubmitListener implements View.OnClickListener {

    final CreateMusicDialog owner;

    CreatePlaylistSubmitListener(CreateMusicDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        EditText etContent = this.owner.findViewById(ViewIds.etContent);
        Intrinsics.checkExpressionValueIsNotNull(etContent, "etContent");
        String content = etContent.getText().toString();
        // Only emptiness is checked, with no trimming, so a name made only of spaces reaches
        // onSubmit.
        boolean hasContent = content.length() > 0;
        if (hasContent) {
            // onCancel is called before onSubmit; this handler does not cancel the dialog itself.
            CreateMusicDialog.OnMusicCreateListener listener1 = CreateMusicDialog.getListener(owner);
            if (listener1 != null) {
                EditText etContent1 = owner.findViewById(ViewIds.etContent);
                Intrinsics.checkExpressionValueIsNotNull(etContent1, "etContent");
                listener1.onCancel(etContent1);
            }

            // The listener is looked up again, so whether onSubmit runs depends on the field's
            // value after onCancel returns.
            CreateMusicDialog.OnMusicCreateListener listener2 = CreateMusicDialog.getListener(owner);
            if (listener2 != null) {
                listener2.onSubmit(content);
            }
        } else {
            ToastUtil.show(this.owner.getContext().getString(StringResources.main_tip_create_playlist));
        }
    }
}
