/*
 * Delete-button click handler for one playlist-detail row. It keeps the bean and position from
 * binding and passes them, with the clicked view, to PlayListDetailAdapter.deleteFrom, which runs
 * the adapter's SingleClick-annotated delete.
 */
package com.garrolin.main.ui.adapter.mine;

import android.view.View;

import com.garrolin.main.bean.MusicInfoBean;

final class PlayListDeleteClickListener implements View.OnClickListener {

  final PlayListDetailAdapter adapter;

  final MusicInfoBean bean;

  final int position;

  PlayListDeleteClickListener(PlayListDetailAdapter adapter, MusicInfoBean bean, int position) {
    this.adapter = adapter;
    this.bean = bean;
    this.position = position;
  }

  @Override
  public final void onClick(View it) {
    PlayListDetailAdapter.deleteFrom(this.adapter, this.bean, this.position, it);
  }
}
