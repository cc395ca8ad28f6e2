/*
 * Play-button handler for one playlist-detail row. It toggles the button's selected state and
 * reports the new state, with the row's bean, to the adapter's play callback.
 */
package com.garrolin.main.ui.adapter.mine;

import android.view.View;

import com.garrolin.main.bean.MusicInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class PlaySelectClickListener implements View.OnClickListener {

  final PlayListDetailAdapter adapter;

  final MusicInfoBean bean;

  final int position;

  PlaySelectClickListener(PlayListDetailAdapter adapter, MusicInfoBean bean, int position) {
    this.adapter = adapter;
    this.bean = bean;
    this.position = position;
  }

  @Override
  public final void onClick(View it) {
    // Toggling comes first so the callback gets the new state: an unselected button becomes
    // selected and the callback receives true.
    it.setSelected(!it.isSelected());
    Function2<? super MusicInfoBean, ? super Boolean, Unit> cb =
        PlayListDetailAdapter.getPlayCallback(this.adapter);
    if (cb != null) {
      cb.invoke(bean, it.isSelected());
    }
  }
}
