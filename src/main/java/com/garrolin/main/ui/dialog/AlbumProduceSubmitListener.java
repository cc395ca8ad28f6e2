/*
 * Checks the album-produce input on submit and passes it to the listener's onSubmit as either an
 * email or a phone number, showing a toast when the input is empty or matches neither.
 */
package com.garrolin.main.ui.dialog;

import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.util.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

final class AlbumProduceSubmitListener implements View.OnClickListener {

    final AlbumProduceDialog owner;

    AlbumProduceSubmitListener(AlbumProduceDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        EditText etContent = owner.findViewById(ViewIds.etContent);
        Intrinsics.checkExpressionValueIsNotNull(etContent, "etContent");
        String content = etContent.getText().toString();
        // The text is not trimmed, so whitespace alone counts as content here and goes on to the
        // pattern checks.
        boolean hasContent = content.length() > 0;
        if (hasContent) {
            // Email is tested first, so text that matches both patterns is treated as an email.
            boolean isEmail = Patterns.EMAIL_ADDRESS.matcher(content).matches();
            boolean isPhone = Patterns.PHONE.matcher(content).matches();
            // Input that matches neither pattern stops here with a format toast and never reaches
            // the listener.
            if (!isEmail && !isPhone) {
                ToastUtil.show("請檢查您輸入的格式");
                return;
            }

            String email;
            String phone;
            if (isEmail) {
                email = content;
                phone = "";
            } else {
                phone = content;
                email = "";
            }

            AlbumProduceDialog.AlbumProduceListener listener = AlbumProduceDialog.getListener(owner);
            if (listener != null) {
                listener.onSubmit(phone, email);
            }
        } else {
            ToastUtil.show(this.owner.getContext().getString(StringResources.main_tip_album_buy_product));
        }
    }
}
