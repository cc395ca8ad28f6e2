/*
 * Bottom sheet showing the player's current queue. onCreate builds the list from
 * MusicPlayer.playQueue, or shows a tip view when the queue has no media list, then subscribes to
 * MusicPlayer's state stream so PlaylistRefreshConsumer redraws the adapter on changes. The
 * subscription lives in a CompositeDisposable that DisposeOnDismissListener disposes when the
 * dialog closes.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import app.dialog.BottomDialog;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import app.media.player.core.MusicPlayer;

import com.garrolin.main.ui.adapter.player.PlayerPlayListAdapter;
import com.orfium.rx.musicplayer.media.Media;

import java.util.List;

public final class PlayListDialog extends BottomDialog {
    private PlayerPlayListAdapter mAdapter;
    /**
     * Holds the state subscription; exposed through getDisposables so the dismiss listener can
     * dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PlayListDialog(Context context) {
        super(context);
    }

    public static final CompositeDisposable getDisposables(PlayListDialog dialog) {
        return dialog.disposables;
    }

    public static final PlayerPlayListAdapter getAdapter(PlayListDialog dialog) {
        return dialog.mAdapter;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.main_dialog_play_list);

        ((TextView) findViewById(ViewIds.tvDismiss)).setOnClickListener(new ExternalDialogCancelListener(this));
        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.rvContent);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Only null counts as missing: a non-null but empty list still takes this branch, showing
        // an empty list with the tip hidden.
        if (MusicPlayer.playQueue.getMediaList() != null) {
            // Only one of list and tip takes space.
            recyclerView.setVisibility(View.VISIBLE);
            TextView textView = (TextView) findViewById(ViewIds.tvTip);
            textView.setVisibility(View.GONE);
            Context context2 = recyclerView.getContext();
            List<Media> mediaList = MusicPlayer.playQueue.getMediaList();
            this.mAdapter = new PlayerPlayListAdapter(context2, mediaList);
        } else {
            recyclerView.setVisibility(View.GONE);
            TextView textView = (TextView) findViewById(ViewIds.tvTip);
            textView.setVisibility(View.VISIBLE);
            Context context2 = recyclerView.getContext();
            // An adapter is built even without media so mAdapter is never null after onCreate; the
            // refresh consumer calls notifyDataSetChanged on it without a null check.
            this.mAdapter = new PlayerPlayListAdapter(context2, null, 2, null);
        }
        PlayerPlayListAdapter playerPlayListAdapter = this.mAdapter;
        recyclerView.setAdapter(playerPlayListAdapter);
        // Refresh the list on every player state change; cleared when the dialog is dismissed
        this.disposables.add(MusicPlayer.getState().distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe(new PlaylistRefreshConsumer(this)));
        // A Dialog keeps a single dismiss listener, so setting another one later would replace
        // this disposal hook.
        setOnDismissListener(new DisposeOnDismissListener(this));
    }
}
