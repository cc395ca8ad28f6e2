/*
 * Bottom sheet player screen that shows one track's name, artist, full time, elapsed time and
 * progress, and forwards button and seek-bar input to a PlayerCallback. The owner pushes data in:
 * bindMedia sets the track, onStateChanged swaps between loading spinner and play or pause icon,
 * and updatePosition moves the time label and bar. Package listener classes read and write the
 * playing and seeking flags through static accessors, and seeking stops updatePosition while the
 * user drags the bar. These methods look up views, so they need the layout set in onCreate.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.pay.ui.AnimationHelper;
import app.dialog.BottomDialog;
import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import app.pay.DurationUtils;
import app.media.player.core.state.PlayerEvent;

import com.garrolin.main.bean.MyMediaBean;
import com.garrolin.main.widget.PlayProgressBar;

public final class PlayerDialog extends BottomDialog {
    /**
     * Null until setListener; each listener class in this package checks for null before calling
     * it.
     */
    private PlayerCallback listener;
    /**
     * Last media given to bindMedia; PlayerProgressListener reads it to turn a drag fraction into
     * a time.
     */
    private MyMediaBean media;
    /**
     * Stays -1 until updatePosition receives a non-null media; it is written there and not read in
     * this class.
     */
    private int position = -1;
    /**
     * Starts true and is changed only through setPlaying; onStateChanged does not touch it, so it
     * follows play and pause taps rather than player events.
     */
    private boolean playing = true;
    /**
     * True while the progress bar is being dragged; updatePosition does nothing then, so player
     * ticks do not overwrite the user's drag.
     */
    private boolean seeking;

    public interface PlayerCallback {
        void next();

        void pause();

        void play();

        void previous();

        void seekTo(float f);
    }

    public PlayerDialog(Context context) {
        super(context);
    }

    public static final PlayerCallback getListener(PlayerDialog dialog) {
        return dialog.listener;
    }

    public static final void setPlaying(PlayerDialog dialog, boolean playing) {
        dialog.playing = playing;
    }

    public static final MyMediaBean getMedia(PlayerDialog dialog) {
        return dialog.media;
    }

    public static final void setSeeking(PlayerDialog dialog, boolean seeking) {
        dialog.seeking = seeking;
    }

    public static final boolean isPlaying(PlayerDialog dialog) {
        return dialog.playing;
    }

    /**
     * The media needs a non-null duration because it is unboxed here; it is stored only after the
     * views are filled, so an exception leaves the previous media in place.
     */
    public final void bindMedia(MyMediaBean myMediaBean) {
        TextView textView = (TextView) findViewById(ViewIds.tvName);
        textView.setText(myMediaBean.getMusicInfoBean().getSongName());
        textView = (TextView) findViewById(ViewIds.tvInfo);
        textView.setText(myMediaBean.getMusicInfoBean().getSingerName());
        textView = (TextView) findViewById(ViewIds.tvFullTime);
        DurationUtils durationUtils = DurationUtils.instance;
        Integer duration = myMediaBean.getDuration();
        textView.setText(durationUtils.formatDuration(duration.intValue()));
        this.media = myMediaBean;
    }

    public final void onStateChanged(PlayerEvent playerEvent) {
        int i;
        ImageView imageView;
        // Events not tested in this chain leave the screen unchanged.
        if (playerEvent instanceof PlayerEvent.PreparingState) {
            showLoading();
        } else if (playerEvent instanceof PlayerEvent.PlayingState) {
            showPlayButton();
            imageView = (ImageView) findViewById(ViewIds.ivPlayControl);
            // While playing, the control shows the pause icon so the next tap reads as pause.
            i = DrawableIds.main_ic_play_pause;
            imageView.setImageResource(i);
        } else if ((playerEvent instanceof PlayerEvent.PausedEvent) || (playerEvent instanceof PlayerEvent.CompletedEvent) || (playerEvent instanceof PlayerEvent.CompletedState)) {
            // CompletedEvent only swaps the icon and leaves the loading indicator as it is
            if (!(playerEvent instanceof PlayerEvent.CompletedEvent)) {
                showPlayButton();
            }
            imageView = (ImageView) findViewById(ViewIds.ivPlayControl);
            i = DrawableIds.main_ic_play_start;
            imageView.setImageResource(i);
        }
    }

    /**
     * With media null only the time label changes; the progress bar and stored position keep their
     * old values.
     */
    public final void updatePosition(int i, MyMediaBean myMediaBean) {
        if (!this.seeking) {
            TextView textView = (TextView) findViewById(ViewIds.tvCurrent);
            textView.setText(DurationUtils.instance.formatDuration(i));
            if (myMediaBean != null) {
                this.position = i;
                DurationUtils durationUtils = DurationUtils.instance;
                Integer duration = myMediaBean.getDuration();
                // Duration is unboxed, so a media with a null duration throws here.
                float divideToFloat = durationUtils.divideToFloat(i, duration.intValue());
                ((PlayProgressBar) findViewById(ViewIds.pb)).setProgress(divideToFloat);
            }
        }
    }

    public final void setListener(PlayerCallback playerCallback) {
        this.listener = playerCallback;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.main_dialog_player);
        // A tap on the empty view closes the dialog.
        findViewById(ViewIds.empty).setOnClickListener(new PlayerCancelClickListener(this));
        ((ImageView) findViewById(ViewIds.ivPlayPrev)).setOnClickListener(new PlayerPreviousClickListener(this));
        ((ImageView) findViewById(ViewIds.ivPlayNext)).setOnClickListener(new PlayerNextClickListener(this));
        ((ImageView) findViewById(ViewIds.ivPlayControl)).setOnClickListener(new PlayerPlayPauseClickListener(this));
        ((PlayProgressBar) findViewById(ViewIds.pb)).setProgressCallback(new PlayerProgressListener(this));
    }

    private final void showLoading() {
        ImageView imageView = (ImageView) findViewById(ViewIds.ivPlayControl);
        // INVISIBLE rather than GONE keeps the control's space, so swapping it with the spinner
        // does not shift the layout.
        imageView.setVisibility(View.INVISIBLE);
        imageView = (ImageView) findViewById(ViewIds.ivLoading);
        imageView.setVisibility(View.VISIBLE);
        AnimationHelper animationHelper = AnimationHelper.INSTANCE;
        ImageView imageView2 = (ImageView) findViewById(ViewIds.ivLoading);
        // The rotation keeps running until showPlayButton stops it.
        animationHelper.startRotation(imageView2);
    }

    private final void showPlayButton() {
        ImageView imageView = (ImageView) findViewById(ViewIds.ivPlayControl);
        imageView.setVisibility(View.VISIBLE);
        imageView = (ImageView) findViewById(ViewIds.ivLoading);
        imageView.setVisibility(View.INVISIBLE);
        AnimationHelper.INSTANCE.stopRotation((ImageView) findViewById(ViewIds.ivLoading));
    }
}
