/*
 * Replaces the add-to-playlist adapter's items with each list that is emitted. The Object overload
 * casts its argument and forwards it to the typed one.
 */
package com.garrolin.main.ui.fragment.mine;

import androidx.lifecycle.Observer;

import com.garrolin.main.bean.MusicInfoBean;

import java.util.List;

final class MusicListObserver<T> implements Observer {

    final PlayListAddFragment fragment;

    MusicListObserver(PlayListAddFragment fragment) {
        this.fragment = fragment;
    }

    public final void onChanged(List<MusicInfoBean> list) {
        PlayListAddFragment.getAdapter(fragment).setItems(list);
    }

    @Override
    public void onChanged(Object o) {
        onChanged((List) o);
    }
}
