/*
 * Updates PlayerActivity's current-time text and progress bar on each progress value, unless the
 * activity reports that seeking is in progress. The bar ratio is computed from the progress and
 * the duration of the media currently in the view model, the same computation MediaInfoObserver
 * runs after a media change.
 */
package com.garrolin.main.ui.activity;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.garrolin.main.bean.MyMediaBean;
import com.garrolin.main.widget.PlayProgressBar;
import com.orfium.rx.musicplayer.media.Media;

import app.res.ids.ViewIds;
import app.pay.DurationUtils;
import kotlin.jvm.internal.Intrinsics;

// 播放进度监听
final class ProgressObserver<T> implements Observer<Integer> {

    final PlayerActivity activity;

    ProgressObserver(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Integer progress) {
        // While seeking, the whole update is skipped, so progress ticks do not move the text or
        // the bar.
        if (!PlayerActivity.isSeeking(this.activity)) {
            TextView currentView = (TextView) this.activity.findCachedView(ViewIds.tvCurrent);
            Intrinsics.checkExpressionValueIsNotNull(currentView, "tvCurrent");
            DurationUtils durationUtils = DurationUtils.instance;
            // A null progress value fails here, before anything is formatted.
            Intrinsics.checkExpressionValueIsNotNull(progress, "progress");
            currentView.setText(durationUtils.formatDuration(progress.intValue()));
            Media media = (MyMediaBean) PlayerActivity.getMusicPlayerViewModel(this.activity).getMediaLiveData().getValue();
            // Without a current media only the time text is updated, and the bar keeps its last
            // value.
            if (media != null) {
                DurationUtils ratioUtils = DurationUtils.instance;
                int position = progress.intValue();
                Integer duration = media.getDuration();
                // A media without a duration throws NullPointerException after the text has
                // already been updated.
                if (duration == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // Widening to double and narrowing back to float leaves the ratio from
                // divideToFloat unchanged.
                double rawRatio = (double) ratioUtils.divideToFloat(position, duration.intValue());
                float ratio = (float) rawRatio;
                ((PlayProgressBar) this.activity.findCachedView(ViewIds.pb)).setProgress(ratio);
            }
        }

    }
}
