/*
 * Pairs a fixed playing flag with a media item that may be null.
 */
package app.model;

import com.garrolin.main.bean.MyMediaBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * a holder for a media item and its playing state
 */
public final class MediaHolder {

    private final boolean playing;
    private MyMediaBean media;

    public MediaHolder(boolean playing, MyMediaBean data) {
        this.playing = playing;
        this.media = data;
    }

    public MediaHolder(boolean playing, MyMediaBean data, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask marks data as defaulted: mask 2 gives (2 & 2) != 0 and null media,
        // while mask 0 keeps the passed data; the marker argument is ignored.
        this(playing, (mask & 2) != 0 ? null : data);
    }

    public final boolean getPlaying() {
        return playing;
    }
}
