/*
 * Adds a song to the player's media or removes it, through the detail fragment's player view
 * model. It works as a two-argument Kotlin function that takes the song and a flag.
 */
package com.garrolin.main.ui.fragment.mine;

import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.bean.MyMediaBean;
import com.dranorix.lib.ui.base.BaseActivity;

import app.media.player.core.MusicPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CollectSongAction extends Lambda implements Function2 {
    final PlayListDetailFragment fragment;

    CollectSongAction(PlayListDetailFragment playListDetailFragment) {
        super(2);
        this.fragment = playListDetailFragment;
    }

    public final void toggleCollect(MusicInfoBean musicInfoBean, boolean z) {
        Intrinsics.checkParameterIsNotNull(musicInfoBean, "musicInfoBean");
        BaseActivity activity = PlayListDetailFragment.getMActivity(this.fragment);
        Intrinsics.checkExpressionValueIsNotNull(activity, "mActivity");
        // The player is connected to the host activity on every call, before the media list
        // changes.
        MusicPlayer.connect(activity);
        // True adds a media entry built from the whole song bean; false removes by the song's id
        // alone.
        if (z) {
            PlayListDetailFragment.getPlayerViewModel(this.fragment).addMedia(MyMediaBean.Companion.createMedia(musicInfoBean));
        } else {
            PlayListDetailFragment.getPlayerViewModel(this.fragment).removeMedia(musicInfoBean.getSongId());
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument must be a Boolean: any other type throws ClassCastException, and
        // null throws on unboxing.
        toggleCollect((MusicInfoBean) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }
}
