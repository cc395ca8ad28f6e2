/*
 * Makes a text span act as a login link. Tapping it asks the collection fragment's view model to
 * log in, and it draws in the theme color with no underline and a transparent background.
 */
package com.garrolin.main.ui.fragment.mine;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.res.ids.ColorIds;
import app.util.AppContext;

public final class ClickableLinkSpan extends ClickableSpan {

    final CollectionFragment fragment;

    ClickableLinkSpan(CollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {
        CollectionFragment.getMineViewModel(fragment).login();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.bgColor = Color.TRANSPARENT;
        ds.setColor(AppContext.getColor(ColorIds.theme_color));
        ds.setUnderlineText(false);
        ds.linkColor = Color.TRANSPARENT;
    }
}
