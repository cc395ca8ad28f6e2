/*
 * Handles drags on PlayerActivity's progress bar. While the thumb moves, it sets the activity's
 * seeking flag and shows in tvCurrent the time under the thumb. On release it clears the flag and
 * seeks the player to the released fraction, so the player seeks only once per drag.
 */
package com.garrolin.main.ui.activity;

import android.widget.TextView;

import app.res.ids.ViewIds;
import app.pay.DurationUtils;
import com.garrolin.main.bean.MyMediaBean;
import com.garrolin.main.widget.PlayProgressBar;
import com.orfium.rx.musicplayer.media.Media;

public final class PlayProgressListener implements PlayProgressBar.ProgressCallback {
    final /* synthetic */ PlayerActivity activity;

    PlayProgressListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override // com.garrolin.main.widget.PlayProgressBar.ProgressCallback
    public void onProgressChanged(float f) {
        Media value = (MyMediaBean) PlayerActivity.getMusicPlayerViewModel(this.activity).getShowMediaInfoLiveData().getValue();
        // With no current media, nothing changes, not even the seeking flag.
        if (value != null) {
            PlayerActivity.setSeeking(this.activity, true);
            TextView textView = (TextView) this.activity.findCachedView(ViewIds.tvCurrent);
            DurationUtils durationUtils = DurationUtils.instance;
            Integer duration = value.getDuration();
            // The time shown is the duration times the fraction, truncated to int. For example, a
            // duration of 200000 and a fraction of 0.25 give 50000, which is then formatted. A
            // null duration would throw on unboxing.
            textView.setText(durationUtils.formatDuration((int) (((float) duration.intValue()) * f)));
        }
    }

    @Override // com.garrolin.main.widget.PlayProgressBar.ProgressCallback
    public void onProgressReleased(float f) {
        // The flag is cleared whether or not media is present.
        PlayerActivity.setSeeking(this.activity, false);
        PlayerActivity.getMusicPlayerViewModel(this.activity).seekToFraction(f);
    }
}
