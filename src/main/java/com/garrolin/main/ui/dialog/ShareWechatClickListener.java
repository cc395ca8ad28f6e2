/*
 * WeChat-button handler for ShareDialog. With share info set it passes link, title, short
 * description and the dialog's bitmap to ShareHelper.shareWebPage; otherwise it calls onWechat on
 * the callback if one is set; the dialog is cancelled in both cases.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;

import modules.share.sdk.social.wechat.ShareHelper;

import com.garrolin.main.bean.ShareInfoBean;

final class ShareWechatClickListener implements View.OnClickListener { final ShareDialog dialog;

    ShareWechatClickListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        if (ShareDialog.getShareInfo(this.dialog) != null) {
            ShareHelper shareHelper = ShareHelper.INSTANCE;
            ShareInfoBean shareInfo = ShareDialog.getShareInfo(this.dialog);
            String link = shareInfo.getLink();
            shareInfo = ShareDialog.getShareInfo(this.dialog);
            String title = shareInfo.getTitle();
            shareInfo = ShareDialog.getShareInfo(this.dialog);
            // Differs from the moment button only in this last argument, 0 instead of 1.
            shareHelper.shareWebPage(link, title, shareInfo.getDescSimple(), ShareDialog.getBitmap(this.dialog), 0);
        } else {
            ShareDialog.ShareCallback listener = ShareDialog.getListener(this.dialog);
            if (listener != null) {
                listener.onWechat();
            }
        }
        this.dialog.cancel();
    }
}
