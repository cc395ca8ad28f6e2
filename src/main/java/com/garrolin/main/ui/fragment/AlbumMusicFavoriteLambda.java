/*
 * Kotlin function object that receives a track and its new favorite state. It adds the track's
 * song id to favorites through the music play view model when the state is true and removes it
 * when the state is false.
 */
package com.garrolin.main.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.main.bean.MusicInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AlbumMusicFavoriteLambda extends Lambda<Unit> implements Function2<MusicInfoBean, Boolean, Unit> {
    final RecyclerView recyclerView;
    final AlbumDetailFragment fragment;

    AlbumMusicFavoriteLambda(RecyclerView recyclerView, AlbumDetailFragment fragment) {
        // The arity of 2 matches the track and flag arguments of invoke.
        super(2);
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    public final void onFavoriteChanged(MusicInfoBean musicDetailBean, boolean isFavorite) {
        if (isFavorite) {
            AlbumDetailFragment.getMusicPlayViewModel(fragment).addFavorite(musicDetailBean.getSongId());
        } else {
            AlbumDetailFragment.getMusicPlayViewModel(fragment).removeFavorite(musicDetailBean.getSongId());
        }
    }

    @Override
    public Unit invoke(MusicInfoBean musicDetailBean, Boolean isFavorite) {
        // The Boolean is unboxed on this call, so a null flag throws.
        onFavoriteChanged(musicDetailBean, isFavorite);
        return Unit.INSTANCE;
    }
}
