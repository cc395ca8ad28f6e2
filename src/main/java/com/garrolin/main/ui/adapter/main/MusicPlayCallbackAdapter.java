/*
 * Adapts the nested MusicListAdapter's two-argument Kotlin play callback to DiscoveryAdapter's
 * PlayCallback.onPlayToggled. It is a Kotlin Lambda of arity 2 that unboxes the id and state and
 * forwards them.
 */
package com.garrolin.main.ui.adapter.main;

import com.garrolin.main.bean.DiscoveryBean;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class MusicPlayCallbackAdapter extends Lambda implements Function2 {


    public final void notifyPlayToggled(String musicId, boolean isPlaying) {
        DiscoveryAdapter.PlayCallback listener = DiscoveryAdapter.getListener(adapter);
        if (listener != null) {
            listener.onPlayToggled(musicId, isPlaying);
        }

    }

    final DiscoveryAdapter adapter;
    final BaseViewHolder holder;
    final DiscoveryBean bean;

    MusicPlayCallbackAdapter(DiscoveryAdapter adapter, BaseViewHolder holder, DiscoveryBean bean) {
        // 2 is the arity reported to Kotlin for this Function2.
        super(2);
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public Object invoke(Object musicId, Object isPlaying) {
        // The id is whatever the nested list passes, which is the data id from
        // MusicItemClickListener. A null Boolean would throw while unboxing.
        this.notifyPlayToggled((String) musicId, (Boolean) isPlaying);
        return Unit.INSTANCE;
    }
}
