/*
 * On click, pops the current fragment through ProduceDetailFragment's fragment delegate, which
 * returns to the previous screen.
 */
package com.garrolin.main.ui.produce;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final ProduceDetailFragment fragment;

    BackClickListener(ProduceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProduceDetailFragment.getFragmentDelegate(fragment).pop();
    }
}
