/*
 * Turns PlayerDialog's playback callbacks into calls on MainActivity's MusicPlayerViewModel. The
 * activity is reached through the MusicDialogClickListener that created this callback, and the
 * view model is looked up again on each call rather than kept in a field. Play maps to
 * resumePlayback, pause to pausePlayback, and previous and next map to the track methods.
 */
package com.garrolin.main.ui.activity;

import com.garrolin.main.ui.dialog.PlayerDialog;
import com.garrolin.main.ui.viewmodel.MusicPlayerViewModel;

public final class MusicDialogCallback implements PlayerDialog.PlayerCallback {
    final /* synthetic */ MusicDialogClickListener clickListener;

    MusicDialogCallback(MusicDialogClickListener musicDialogClickListener) {
        this.clickListener = musicDialogClickListener;
    }

    @Override // com.garrolin.main.ui.dialog.PlayerDialog.Callback
    public void play() {
        MainActivity.getMusicPlayerViewModel(this.clickListener.activity).resumePlayback();
    }

    @Override // com.garrolin.main.ui.dialog.PlayerDialog.Callback
    public void pause() {
        MainActivity.getMusicPlayerViewModel(this.clickListener.activity).pausePlayback();
    }

    @Override // com.garrolin.main.ui.dialog.PlayerDialog.Callback
    public void previous() {
        MainActivity.getMusicPlayerViewModel(this.clickListener.activity).previousTrack();
    }

    @Override // com.garrolin.main.ui.dialog.PlayerDialog.Callback
    public void next() {
        MainActivity.getMusicPlayerViewModel(this.clickListener.activity).nextTrack();
    }

    /**
     * The fraction is forwarded unchanged with no clamping, so the dialog must supply the range
     * seekToFraction expects.
     */
    @Override // com.garrolin.main.ui.dialog.PlayerDialog.Callback
    public void seekTo(float f) {
        MainActivity.getMusicPlayerViewModel(this.clickListener.activity).seekToFraction(f);
    }
}
