/*
 * Toggles a track row's play button and reports the new state. The click flips the view's selected
 * flag and passes the bean and that flag to the adapter's play callback. It then stores the same
 * flag on the bean as its playing state.
 */
package com.garrolin.main.ui.adapter.music;

import android.view.View;

import com.garrolin.main.bean.MusicInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class AlbumMusicClickListener implements View.OnClickListener {
    AlbumMusicClickListener(AlbumMusicListAdapter adapter, MusicInfoBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        view.setSelected(!view.isSelected());
        // The callback is fetched on each click, so its current value is the one used.
        Function2 callback = AlbumMusicListAdapter.getPlayCallback(this.adapter);
        Unit result;
        if(callback != null) {
            result = (Unit)callback.invoke(this.bean, view.isSelected());
        } else {
            result = null;
        }

        // With no callback the result stays null and Intrinsics.throwNpe throws, so the bean's
        // playing flag is not updated.
        if(result == null) {
            Intrinsics.throwNpe();
        }

        this.bean.setPlaying(view.isSelected());
    }

    final AlbumMusicListAdapter adapter;
    final MusicInfoBean bean;
}
