/*
 * Moment-button handler for ShareDialog. With share info set it shares a web page made of the
 * info's link, title, short description and the dialog's bitmap through ShareHelper; otherwise it
 * calls the callback's onMoment; either way it then cancels the dialog.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;

import modules.share.sdk.social.wechat.ShareHelper;

import com.garrolin.main.bean.ShareInfoBean;

final class ShareMomentClickListener implements View.OnClickListener { final ShareDialog dialog;

    ShareMomentClickListener(ShareDialog shareDialog) {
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
            // Same call as the WeChat button apart from the final argument, 1 here and 0 there.
            shareHelper.shareWebPage(link, title, shareInfo.getDescSimple(), ShareDialog.getBitmap(this.dialog), 1);
        } else {
            ShareDialog.ShareCallback listener = ShareDialog.getListener(this.dialog);
            if (listener != null) {
                listener.onMoment();
            }
        }
        this.dialog.cancel();
    }
}
