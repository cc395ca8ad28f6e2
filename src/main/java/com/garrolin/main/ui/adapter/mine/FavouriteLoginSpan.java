/*
 * Clickable login text in the empty favourites message. A click calls the adapter's
 * FavouriteListener.onLoginClick when a listener is set, and the text is drawn in the theme
 * colour.
 */
package com.garrolin.main.ui.adapter.mine;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.util.AppContext;
import app.res.ids.ColorIds;

public final class FavouriteLoginSpan extends ClickableSpan {

  final FavouriteAdapter adapter;

  FavouriteLoginSpan(FavouriteAdapter adapter) {
    super();
    this.adapter = adapter;
  }

  /**
   * Performs the click action associated with this span.
   */
  @Override
  public void onClick(View widget) {
    FavouriteAdapter.FavouriteListener listener = FavouriteAdapter.getListener(this.adapter);
    if (listener != null) {
      listener.onLoginClick();
    }
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    // A zero background and link colour with no underline leave the theme colour set here as the
    // only styling.
    ds.bgColor = 0;
    ds.setColor(AppContext.getColor(ColorIds.theme_color));
    ds.setUnderlineText(false);
    ds.linkColor = 0;
  }
}
