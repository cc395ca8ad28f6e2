/*
 * Redraws the player screen when the current media changes: the total time, the background image,
 * the title, the artist, the price and the like flag. It then fills in the current time and the
 * progress bar from the view model's latest progress, so the screen is complete without waiting
 * for the next progress tick. That last step runs the same computation as ProgressObserver, which
 * keeps both paths consistent.
 */
package com.garrolin.main.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.bean.MyMediaBean;
import com.garrolin.main.bean.PriceBean;
import com.garrolin.main.widget.PlayProgressBar;
import com.orfium.rx.musicplayer.media.Media;

import app.util.GlideUtil;
import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;
import app.pay.DurationUtils;
import app.pay.PriceUtils;
import kotlin.jvm.internal.Intrinsics;

// 媒体信息监听
final class MediaInfoObserver<T> implements Observer<MyMediaBean> {

    final PlayerActivity activity;

    MediaInfoObserver(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(MyMediaBean it) {
        TextView fullTimeView = (TextView) this.activity.findCachedView(ViewIds.tvFullTime);
        Intrinsics.checkExpressionValueIsNotNull(fullTimeView, "tvFullTime");
        DurationUtils durationUtils = DurationUtils.instance;
        Integer duration = it.getDuration();
        // A media bean without a duration throws NullPointerException here, before any view is
        // updated.
        if (duration == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            fullTimeView.setText(durationUtils.formatDuration(duration.intValue()));
            // The image view is passed to GlideUtil without a null check, together with
            // main_ic_music_default as the default drawable.
            GlideUtil.loadImage((ImageView) this.activity.findCachedView(ViewIds.ivTopBg), it.getImage(), DrawableIds.main_ic_music_default);
            TextView nameView = (TextView) this.activity.findCachedView(ViewIds.tvName);
            Intrinsics.checkExpressionValueIsNotNull(nameView, "tvName");
            nameView.setText(it.getTitle());
            TextView infoView = (TextView) this.activity.findCachedView(ViewIds.tvInfo);
            Intrinsics.checkExpressionValueIsNotNull(infoView, "tvInfo");
            infoView.setText(it.getArtist());
            MusicInfoBean musicInfo = it.getMusicInfoBean();
            // A price that does not parse clears tvPrice so no earlier track's price remains.
            PriceBean price = PriceUtils.instance.parsePrice(musicInfo.getPrice());
            TextView priceView = (TextView) this.activity.findCachedView(ViewIds.tvPrice);
            Intrinsics.checkExpressionValueIsNotNull(priceView, "tvPrice");
            if (price != null) {
                priceView.setText(PriceUtils.instance.getPriceText(price));
            } else {
                priceView.setText("");
            }

            ImageView likeView = (ImageView) this.activity.findCachedView(ViewIds.ivLike);
            Intrinsics.checkExpressionValueIsNotNull(likeView, "ivLike");
            likeView.setSelected(PriceUtils.instance.isRmbCurrency(musicInfo.isFavorite()));
            // Progress is read as the LiveData's current value. When nothing has been emitted yet,
            // the current time and the bar keep their old values.
            Integer progress = (Integer) PlayerActivity.getMusicPlayerViewModel(this.activity).getProgressLiveData().getValue();
            if (progress != null) {
                TextView currentView = (TextView) this.activity.findCachedView(ViewIds.tvCurrent);
                Intrinsics.checkExpressionValueIsNotNull(currentView, "tvCurrent");
                durationUtils = DurationUtils.instance;
                Intrinsics.checkExpressionValueIsNotNull(progress, "progress");
                currentView.setText(durationUtils.formatDuration(progress.intValue()));
                // The ratio uses the media currently held by mediaLiveData rather than the bean
                // passed in, and the bar is left unchanged when that media is null.
                Media media = (MyMediaBean) PlayerActivity.getMusicPlayerViewModel(this.activity).getMediaLiveData().getValue();
                if (media != null) {
                    DurationUtils ratioUtils = DurationUtils.instance;
                    int position = progress.intValue();
                    Integer mediaDuration = media.getDuration();
                    // A null duration here throws before the bar is touched.
                    if (mediaDuration == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    // The float result is widened to double and narrowed back, so the bar receives
                    // exactly the value returned by divideToFloat.
                    double rawRatio = (double) ratioUtils.divideToFloat(position, mediaDuration.intValue());
                    float ratio = (float) rawRatio;
                    ((PlayProgressBar) this.activity.findCachedView(ViewIds.pb)).setProgress(ratio);
                }
            }
        }
    }
}
