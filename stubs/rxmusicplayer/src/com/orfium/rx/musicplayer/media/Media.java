// A small stand-in for the unserved RxMusicPlayer library, written for this app: one playable item.
package com.orfium.rx.musicplayer.media;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A playable item. The duration is in seconds, as the app sets and reads it; it may stay null
 * until the app or the player (once the stream is prepared) fills it in. Equality is identity.
 */
public class Media {
    private int id;
    private String title;
    private String artist;
    private String image;
    private String streamUrl;
    private Integer duration;

    public Media(int id, String title, String artist, String image, String streamUrl, Integer duration) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.image = image;
        this.streamUrl = streamUrl;
        this.duration = duration;
    }

    public Media() {
        this(0, null, null, null, null, null);
    }

    /** The default-arguments form (bit i of mask set: argument i takes its default) the app's subclass calls. */
    public Media(int id, String title, String artist, String image, String streamUrl, Integer duration,
                 int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : artist,
                (mask & 8) != 0 ? null : image, (mask & 16) != 0 ? null : streamUrl, (mask & 32) != 0 ? null : duration);
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getArtist() { return artist; }
    public void setArtist(String artist) { this.artist = artist; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getStreamUrl() { return streamUrl; }
    public void setStreamUrl(String streamUrl) { this.streamUrl = streamUrl; }
    public Integer getDuration() { return duration; }
    public void setDuration(Integer duration) { this.duration = duration; }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + id + ", title=" + title + ", artist=" + artist + ")";
    }
}
