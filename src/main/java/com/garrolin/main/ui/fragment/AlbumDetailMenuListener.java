/*
 * Handles toolbar menu clicks on the album screen, opening the share dialog for the share item.
 */
package com.garrolin.main.ui.fragment;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.garrolin.main.R;

final class AlbumDetailMenuListener implements Toolbar.OnMenuItemClickListener {
    final AlbumDetailFragment fragment;

    AlbumDetailMenuListener(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.tabShare) {
            AlbumDetailFragment.showShareDialog(fragment);
        }
        // Returns true for every item, so each click counts as handled, even one that does
        // nothing.
        return true;
    }
}
