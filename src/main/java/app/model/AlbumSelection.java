/*
 * Immutable pairing of an album id with an enabled flag, both fixed at construction.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * holds an album id together with a boolean flag
 */
public final class AlbumSelection {

    private final String albumId;
    private final boolean enabled;

    public AlbumSelection(String albumId, boolean enabled) {
        // A null id throws before any field is set, so getAlbumId never returns null.
        Intrinsics.checkParameterIsNotNull(albumId, "albumId");
        this.albumId = albumId;
        this.enabled = enabled;
    }

    public final String getAlbumId() {
        return albumId;
    }

    public final boolean getEnabled() {
        return enabled;
    }
}
