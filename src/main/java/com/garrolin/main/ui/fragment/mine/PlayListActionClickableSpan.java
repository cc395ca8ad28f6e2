/*
 * Clickable text span that sends the user to the login flow of the mine view model when tapped,
 * and draws its text in the theme color.
 */
package com.garrolin.main.ui.fragment.mine;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.res.ids.ColorIds;
import app.util.AppContext;

public final class PlayListActionClickableSpan extends ClickableSpan {
    final PlayListFragment fragment;

    PlayListActionClickableSpan(PlayListFragment playListFragment) {
        this.fragment = playListFragment;
    }

    @Override
    public void onClick(View view) {
        PlayListFragment.getMineViewModel(this.fragment).toLogin();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Zeroing the background and link colors and turning off the underline leaves the theme
        // color set here as the only styling.
        textPaint.bgColor = 0;
        textPaint.setColor(AppContext.getColor(ColorIds.theme_color));
        textPaint.setUnderlineText(false);
        textPaint.linkColor = 0;
    }
}
