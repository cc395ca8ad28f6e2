/*
 * Shows a toast for each favorite state change: a success message when the value is true and a
 * cancel message when it is false.
 */
package com.garrolin.main.ui.fragment;

import androidx.lifecycle.Observer;

import com.garrolin.main.R;

final class AlbumFavoriteStateObserver implements Observer<Boolean> {
    final AlbumDetailFragment fragment;

    AlbumFavoriteStateObserver(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean favorite) {
        AlbumDetailFragment target;
        int messageId;
        // The Boolean is unboxed here, so a null value throws instead of picking a message.
        if (favorite) {
            target = this.fragment;
            messageId = R.string.main_favorite_success;
        } else {
            target = this.fragment;
            messageId = R.string.main_favorite_cancel;
        }
        target.showToast(target.getString(messageId));
    }
}
