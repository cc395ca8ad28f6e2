/*
 * Toggles playback from PlayerActivity. It asks the MusicPlayer singleton whether audio is playing
 * and then calls pausePlayback or resumePlayback on the activity's view model.
 */
package com.garrolin.main.ui.activity;

import android.view.View;

import app.media.player.core.MusicPlayer;

final class PlayButtonClickListener implements View.OnClickListener {
    final /* synthetic */ PlayerActivity activity;

    PlayButtonClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The decision uses the player's live state at the moment of the click, not a value cached
        // in the view model.
        if (MusicPlayer.getInstance().isPlaying()) {
            PlayerActivity.getMusicPlayerViewModel(this.activity).pausePlayback();
        } else {
            PlayerActivity.getMusicPlayerViewModel(this.activity).resumePlayback();
        }
    }
}
