/*
 * Wraps one playlist bean, kept in a final field and returned unchanged by its getter.
 */
package app.model;

import com.garrolin.main.bean.PlayListBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * a holder to save the playList
 */
public final class PlayListHolder {

    private final PlayListBean playList;

    public PlayListHolder(PlayListBean playListBean) {
        // Throws on a null playlist, so getPlayList never returns null.
        Intrinsics.checkParameterIsNotNull(playListBean, "playListBean");
        this.playList = playListBean;
    }

    public final PlayListBean getPlayList() {
        return playList;
    }
}
