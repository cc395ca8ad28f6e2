/*
 * Only afterTextChanged acts. Each edit, deletions included, passes the field's whole current
 * text, not just the changed part, to searchSongs on the PlayListAddFragment view model.
 */
package com.garrolin.main.ui.fragment.mine;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the bought songs by the typed text.
 */
final class SearchTextWatcher implements TextWatcher {
    final PlayListAddFragment fragment;

    SearchTextWatcher(PlayListAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        PlayListAddFragment.getViewModel(fragment).searchSongs(s.toString());
    }
}
