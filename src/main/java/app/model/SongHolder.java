/*
 * Holds a song info bean and a boolean flag, both final; the constructor throws on a null song
 * before assigning either field.
 */
package app.model;

import com.garrolin.main.bean.MusicInfoBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * a holder to save the song information
 */
public final class SongHolder {

    private final MusicInfoBean songInfo;
    private final boolean flag;

    public SongHolder(MusicInfoBean songInfoBean, boolean flag) {
        Intrinsics.checkParameterIsNotNull(songInfoBean, "songInfoBean");
        this.songInfo = songInfoBean;
        this.flag = flag;
    }
}
