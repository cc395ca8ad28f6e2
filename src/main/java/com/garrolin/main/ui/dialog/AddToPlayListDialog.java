/*
 * Bottom sheet that lists playlists in a RecyclerView and offers a separate create-playlist
 * button. The caller sets the list and a listener before showing it; onCreate reads playLists once
 * to build the adapter, then connects item clicks and the create button to listener objects that
 * each hold this dialog.
 */
package com.garrolin.main.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BottomDialog;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import com.garrolin.main.bean.PlayListBean;
import com.garrolin.main.ui.adapter.player.AddToPlayListAdapter;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class AddToPlayListDialog extends BottomDialog {
    private AddToPlayListAdapter adapter;
    /**
     * Read only in onCreate, so it must be set before the dialog is first shown; a later
     * setPlayLists call does not reach the adapter already built.
     */
    private List<PlayListBean> playLists;
    private AddToPlayListListener listener;

    public interface AddToPlayListListener {
        void onCreatePlayList();

        void onPlayListSelected(PlayListBean playListBean);
    }

    public AddToPlayListDialog(Context context) {
        super(context);
    }

    /**
     * Static accessor for the private listener; it returns null when setListener was never called.
     */
    public static final AddToPlayListListener getListener(AddToPlayListDialog dialog) {
        return dialog.listener;
    }

    public final void setPlayLists(List<PlayListBean> list) {
        this.playLists = list;
    }

    public final void setListener(AddToPlayListListener addToPlayListListener) {
        this.listener = addToPlayListListener;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.main_dialog_add_to_collection);
        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.rvContent);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // A null list falls back to a new empty ArrayList, so the adapter is always built from a
        // non-null list and simply shows no rows.
        if (this.playLists == null) {
            Context context = recyclerView.getContext();
            this.adapter = new AddToPlayListAdapter(context, new ArrayList<PlayListBean>());
        } else {
            Context context2 = recyclerView.getContext();
            List<PlayListBean> list = this.playLists;
            this.adapter = new AddToPlayListAdapter(context2, list);
        }
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        baseRecyclerAdapter.setOnItemClickListener(new PlayListSelectListener(this));
        recyclerView.setAdapter(this.adapter);
        ((TextView) findViewById(ViewIds.tvCreateList)).setOnClickListener(new CreatePlayListClickListener(this));
    }
}
