/*
 * Pops the detail fragment off the fragment stack when clicked, returning to the previous page.
 */
package com.garrolin.main.ui.fragment.mine;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final PlayListDetailFragment fragment;

    BackClickListener(PlayListDetailFragment playListDetailFragment) {
        this.fragment = playListDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        PlayListDetailFragment.getFragmentDelegate(this.fragment).pop();
    }
}
