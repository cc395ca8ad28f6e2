/*
 * Bottom sheet with moment, WeChat, Facebook and cancel buttons. The caller sets an optional
 * ShareInfoBean with a bitmap and a ShareCallback; each button's listener class reads them through
 * the static accessors when clicked, shares directly or delegates to the callback, and then
 * cancels the dialog.
 */
package com.garrolin.main.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.dialog.BottomDialog;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import com.garrolin.main.bean.ShareInfoBean;

public final class ShareDialog extends BottomDialog {
    private Bitmap bitmap;
    private ShareCallback listener;
    /**
     * When set, the moment and WeChat buttons share a web page built from it instead of calling
     * the callback, and the Facebook button skips its callback.
     */
    private ShareInfoBean shareInfo;

    public interface ShareCallback {
        void onFacebook();

        void onMoment();

        void onWechat();
    }

    public ShareDialog(Context context) {
        super(context);
    }

    public final void setListener(ShareCallback shareCallback) {
        this.listener = shareCallback;
    }

    /**
     * Read only at click time, so it may be set before or after the dialog is shown.
     */
    public final void setShareInfo(ShareInfoBean shareInfoBean, Bitmap bitmap) {
        this.shareInfo = shareInfoBean;
        this.bitmap = bitmap;
    }

    public static final ShareCallback getListener(ShareDialog dialog) {
        return dialog.listener;
    }

    public static final Bitmap getBitmap(ShareDialog dialog) {
        return dialog.bitmap;
    }

    public static final ShareInfoBean getShareInfo(ShareDialog dialog) {
        return dialog.shareInfo;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.main_dialog_share);
        View findViewById = findViewById(ViewIds.tvCancel);
        // Each view is null-checked, so a layout without one of these buttons just leaves that
        // option without a click handler.
        if (findViewById != null) {
            findViewById.setOnClickListener(new ShareCancelClickListener(this));
        }
        findViewById = (TextView) findViewById(ViewIds.tvMoment);
        if (findViewById != null) {
            findViewById.setOnClickListener(new ShareMomentClickListener(this));
        }
        findViewById = (TextView) findViewById(ViewIds.tvWechat);
        if (findViewById != null) {
            findViewById.setOnClickListener(new ShareWechatClickListener(this));
        }
        findViewById = (TextView) findViewById(ViewIds.tvFacebook);
        if (findViewById != null) {
            findViewById.setOnClickListener(new ShareFacebookClickListener(this));
        }
    }
}
