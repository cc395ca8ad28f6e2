/*
 * Handles the album buy button: a logged-in user is sent to the payment screen with the album from
 * the loaded detail, and anyone else is sent to the login screen.
 */
package com.garrolin.main.ui.fragment;

import android.view.View;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.bean.AlbumDetailBean;
import com.garrolin.main.ui.activity.LoginActivity;
import com.garrolin.main.ui.pay.PayActivity;
import com.garrolin.main.user.UserManager;
import com.dranorix.lib.ui.base.BaseActivity;

final class AlbumBuyButtonListener implements View.OnClickListener {
    final AlbumDetailFragment fragment;

    AlbumBuyButtonListener(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (UserManager.Companion.isLoggedIn()) {
            // The pay screen needs the album, so the click does nothing while the detail result or
            // its data is still missing.
            ReqResultBean<AlbumDetailBean> value = AlbumDetailFragment.getAlbumViewModel(fragment).getAlbumDetail().getValue();
            if (value != null) {
                AlbumDetailBean data = value.getData();
                if (data != null) {
                    fragment.startActivity(PayActivity.Companion.newIntent(data.getAlbum()));
                }
            }
        } else {
            AlbumDetailFragment current = fragment;
            LoginActivity.Companion companion = LoginActivity.Companion;
            // The login intent is built from the fragment's hosting base activity.
            BaseActivity activity = AlbumDetailFragment.getBaseActivity(current);
            current.startActivity(companion.newIntent(activity));
        }
    }
}
