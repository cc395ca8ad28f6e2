/*
 * Connects PlayProgressBar drag events to PlayerDialog: while dragging it marks the dialog as
 * seeking and previews the target time, and on release it clears the flag and asks the callback to
 * seek to the released fraction.
 */
package com.garrolin.main.ui.dialog;

import android.widget.TextView;

import app.res.ids.ViewIds;
import app.pay.DurationUtils;

import com.garrolin.main.widget.PlayProgressBar;
import com.orfium.rx.musicplayer.media.Media;

public final class PlayerProgressListener implements PlayProgressBar.ProgressCallback {
    final PlayerDialog dialog;

    PlayerProgressListener(PlayerDialog playerDialog) {
        this.dialog = playerDialog;
    }

    @Override
    public void onProgressChanged(float progress) {
        PlayerDialog.setSeeking(this.dialog, true);
        Media media = PlayerDialog.getMedia(this.dialog);
        if (media != null) {
            TextView textView = (TextView) this.dialog.findViewById(ViewIds.tvCurrent);
            DurationUtils durationUtils = DurationUtils.instance;
            Integer duration = media.getDuration();
            // The time is duration times fraction, truncated to int: a duration of 200000 at 0.25
            // shows formatDuration(50000); with no bound media the label is left alone.
            textView.setText(durationUtils.formatDuration((int) (duration.intValue() * progress)));
        }
    }

    @Override
    public void onProgressReleased(float progress) {
        // Clearing seeking before seekTo lets the next updatePosition move the bar again.
        PlayerDialog.setSeeking(this.dialog, false);
        PlayerDialog.PlayerCallback listener = PlayerDialog.getListener(this.dialog);
        if (listener != null) {
            listener.seekTo(progress);
        }
    }
}
