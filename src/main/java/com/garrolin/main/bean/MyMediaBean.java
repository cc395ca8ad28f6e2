/*
 * A player Media item that also carries the MusicInfoBean it was built from. createMedia, called
 * statically or through Companion, copies the image, song name, singer name and play URL into the
 * Media fields. It gives each new item a sequential id from a shared counter.
 */
package com.garrolin.main.bean;

import com.orfium.rx.musicplayer.media.Media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyMediaBean extends Media {

    public static final Companion Companion = new Companion(null);

    /**
     * The next id to hand out; it starts at 0 in each process and only advances inside the
     * synchronized createMedia.
     */
    private static int autoId;

    //其他信息
    public MusicInfoBean musicInfoBean;

    public MyMediaBean() {
        // Mask 63 sets six bits, one for each of the six leading arguments, so all of them take
        // their defaults.
        super(0, null, null, null, null, null, 63, null);
    }

    public final MusicInfoBean getMusicInfoBean() {
        return musicInfoBean;
    }

    public final void setMusicInfoBean(MusicInfoBean musicInfoBean) {
        Intrinsics.checkParameterIsNotNull(musicInfoBean, "<set-?>");
        this.musicInfoBean = musicInfoBean;
    }

    public static MyMediaBean createMedia(MusicInfoBean musicInfoBean) {
        return Companion.createMedia(musicInfoBean);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Synchronizing on the Companion makes reading and incrementing autoId a single step, so
         * concurrent calls get distinct ids: the first call gets 0, the next 1.
         */
        public final synchronized MyMediaBean createMedia(MusicInfoBean musicInfoBean) {
            Intrinsics.checkParameterIsNotNull(musicInfoBean, "musicInfoBean");
            MyMediaBean requestedMedia = new MyMediaBean();
            int id = autoId;
            autoId++;
            requestedMedia.setId(id);
            requestedMedia.setImage(musicInfoBean.getImage());
            requestedMedia.setTitle(musicInfoBean.getSongName());
            requestedMedia.setArtist(musicInfoBean.getSingerName());
            requestedMedia.setStreamUrl(musicInfoBean.getPlayUrl());
            requestedMedia.setMusicInfoBean(musicInfoBean);
            return requestedMedia;
        }
    }
}
