/*
 * Toggles the album's liked state for a logged-in user by flipping the button's selected state and
 * sending the new state to the album view model; other users only get a login-first toast.
 */
package com.garrolin.main.ui.fragment;

import android.view.View;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.main.R;
import com.garrolin.main.bean.AlbumDetailBean;
import com.garrolin.main.user.UserManager;

final class AlbumFavoriteButtonListener implements View.OnClickListener {
    final AlbumDetailFragment fragment;

    AlbumFavoriteButtonListener(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (UserManager.Companion.isLoggedIn()) {
            ReqResultBean<AlbumDetailBean> value = AlbumDetailFragment.getAlbumViewModel(this.fragment).getAlbumDetail().getValue();
            AlbumDetailBean data = value.getData();
            if (data != null) {
                // The selection is flipped first, so the value read back on the next line is the
                // new state, and that is the value sent.
                view.setSelected(!view.isSelected());
                AlbumDetailFragment.getAlbumViewModel(this.fragment).setAlbumLike(data.getAlbum().getAlbumId(), view.isSelected());
            }
        } else {
            AlbumDetailFragment fragment = this.fragment;
            fragment.showToast(fragment.getString(R.string.main_tip_login_first));
        }
    }
}
