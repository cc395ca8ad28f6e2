/*
 * Runs the full-screen player. It sets click listeners on the play, previous, next, repeat-mode
 * and other controls and a progress callback on the progress bar. It mirrors four view models
 * (pay, music, playlist, player) into the screen through LiveData observers. Package listener and
 * observer classes reach its private fields and helpers only through the static accessors, and the
 * view-model accessors throw UninitializedPropertyAccessException before initListener sets them.
 * Opened dialogs are kept in fields so onDestroy can cancel them, and the buy dialog is reached
 * through SingleClickAspect's around advice.
 */
package com.garrolin.main.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.garrolin.base_common.base.BaseSwipeBackActivity;
import app.pay.ui.AnimationHelper;
import com.garrolin.main.R;
import com.garrolin.main.bean.MyMediaBean;
import com.garrolin.main.bean.PlayListBean;
import com.garrolin.main.ui.dialog.AddToPlayListDialog;
import com.garrolin.main.ui.dialog.BuyConfirmDialog;
import com.garrolin.main.ui.dialog.CreateMusicDialog;
import com.garrolin.main.ui.viewmodel.MusicPlayerViewModel;
import com.garrolin.main.ui.viewmodel.MusicViewModel;
import com.garrolin.main.ui.viewmodel.PayViewModel;
import com.garrolin.main.ui.viewmodel.PlayListViewModel;
import com.garrolin.main.widget.PlayProgressBar;
import com.dranorix.lib.aspect.SingleClick;
import com.dranorix.lib.aspect.SingleClickAspect;
import app.media.player.core.MusicPlayer;
import com.music.player.core.mode.RepeatModeHolder;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class PlayerActivity extends BaseSwipeBackActivity {
    public static final PlayerActivityCompanion Companion = new PlayerActivityCompanion(null);
    /**
     * Static description of showBuyDialog's execution, created once in the static initializer and
     * reused by every call to build its join point.
     */
    private static JoinPoint.StaticPart showBuyDialogJoinPoint;
    private HashMap _$_findViewCache;
    private MusicViewModel musicViewModel;
    private MusicPlayerViewModel musicPlayerViewModel;
    private PayViewModel payViewModel;
    private PlayListViewModel playListViewModel;
    /**
     * Set and read only by other classes through setSeeking and isSeeking; no method here checks
     * it.
     */
    private boolean seeking;
    /**
     * The four dialog fields each hold the latest dialog of their kind, or null; onDestroy cancels
     * each one that is set.
     */
    private BuyConfirmDialog buyConfirmDialog;
    private AddToPlayListDialog playlistDialog;
    private Dialog activeDialog;
    private CreateMusicDialog sheetDialog;

    static {
        // Runs at class load, so showBuyDialogJoinPoint is ready before any showBuyDialog call
        // uses it.
        initJoinPoints();
    }

    // Accessors used by the listener and observer classes of this package.
    public static final void showPlayControl(PlayerActivity activity) {
        activity.showPlayControl();
    }

    public static final void setActiveDialog(PlayerActivity activity, Dialog dialog) {
        activity.activeDialog = dialog;
    }

    /**
     * Goes through the private showBuyDialog, so the single-click aspect also applies when
     * listener classes call it.
     */
    public static final void showBuyDialog(PlayerActivity activity, View view) {
        activity.showBuyDialog(view);
    }

    // Body of showBuyDialog, run through the single-click aspect.
    static final void showBuyDialogBody(PlayerActivity activity, View view, JoinPoint joinPoint) {
        MusicPlayerViewModel viewModel = activity.musicPlayerViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }
        // With no media shown the call does nothing; otherwise the dialog is filled from the
        // current media's music info.
        if (viewModel.getShowMediaInfoLiveData().getValue() != null) {
            BuyConfirmDialog dialog = new BuyConfirmDialog(activity);
            dialog.setListener2(new BuyConfirmListener(activity));
            MusicPlayerViewModel playerViewModel = activity.musicPlayerViewModel;
            if (playerViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            }
            // This is a second read of the same LiveData; a null here, after the check above
            // passed, ends in NullPointerException.
            Object value = playerViewModel.getShowMediaInfoLiveData().getValue();
            if (value == null) {
                Intrinsics.throwNpe();
            }
            dialog.setOrderFromMusic(((MyMediaBean) value).getMusicInfoBean());
            dialog.show();
            // Only the latest dialog is kept, for onDestroy to cancel.
            activity.buyConfirmDialog = dialog;
        }
    }

    public static final void setSheetDialog(PlayerActivity activity, CreateMusicDialog dialog) {
        activity.sheetDialog = dialog;
    }

    public static final void showPlaylistDialog(PlayerActivity activity, List playLists) {
        activity.showPlaylistDialog(playLists);
    }

    public static final void setSeeking(PlayerActivity activity, boolean seeking) {
        activity.seeking = seeking;
    }

    public static final AddToPlayListDialog getPlaylistDialog(PlayerActivity activity) {
        return activity.playlistDialog;
    }

    public static final BuyConfirmDialog getBuyConfirmDialog(PlayerActivity activity) {
        return activity.buyConfirmDialog;
    }

    public static final PayViewModel getPayViewModel(PlayerActivity activity) {
        PayViewModel viewModel = activity.payViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPayViewModel");
        }
        return viewModel;
    }

    public static final PlayListViewModel getPlayListViewModel(PlayerActivity activity) {
        PlayListViewModel viewModel = activity.playListViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayListViewModel");
        }
        return viewModel;
    }

    public static final MusicPlayerViewModel getMusicPlayerViewModel(PlayerActivity activity) {
        MusicPlayerViewModel viewModel = activity.musicPlayerViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }
        return viewModel;
    }

    public static final void toggleRepeatMode(PlayerActivity activity) {
        activity.toggleRepeatModeInternal();
    }

    public static final boolean isSeeking(PlayerActivity activity) {
        return activity.seeking;
    }

    public static final void showLoading(PlayerActivity activity) {
        activity.showLoadingInternal();
    }

    /**
     * Reverses showLoadingInternal: the play control becomes visible, the loading image becomes
     * INVISIBLE and its rotation stops.
     */
    private final void showPlayControl() {
        ImageView ivPlayControl = (ImageView) _$_findCachedViewById(R.id.ivPlayControl);
        Intrinsics.checkExpressionValueIsNotNull(ivPlayControl, "ivPlayControl");
        ivPlayControl.setVisibility(View.VISIBLE);
        ImageView ivLoading = (ImageView) _$_findCachedViewById(R.id.ivLoading);
        Intrinsics.checkExpressionValueIsNotNull(ivLoading, "ivLoading");
        ivLoading.setVisibility(View.INVISIBLE);
        AnimationHelper.INSTANCE.stopRotation((ImageView) _$_findCachedViewById(R.id.ivLoading));
    }

    private final void updateRepeatModeIcon() {
        ImageView ivRepeatMode = (ImageView) this._$_findCachedViewById(R.id.ivRepeatMode);
        // Icon per mode: 0 shows the repeat icon, 2 the shuffle icon, and -1, 1 or any other value
        // the cycle icon. These match the icon each branch of toggleRepeatModeInternal sets.
        int repeatMode = RepeatModeHolder.Companion.getRepeatMode();
        int iconRes;
        switch (repeatMode) {
            case -1:
                iconRes = R.drawable.main_ic_play_cycle;
                break;
            case 0:
                iconRes = R.drawable.main_ic_play_repeat;
                break;
            case 2:
                iconRes = R.drawable.main_ic_play_shuffle;
                break;
            default:
                iconRes = R.drawable.main_ic_play_cycle;
        }

        ivRepeatMode.setImageResource(iconRes);
    }

    private final void toggleRepeatModeInternal() {
        // Steps the mode 1 → 0 → 2 → 1. From 1 it sets 0 with the repeat icon, from 2 it sets 1
        // with the cycle icon, and from 0, -1 or any other value it sets 2 with the shuffle icon.
        // The icon changes before the view model call, which throws if initListener has not run.
        int repeatMode = RepeatModeHolder.Companion.getRepeatMode();
        MusicPlayerViewModel viewModel;
        switch (repeatMode) {
            case 1:
                ((ImageView) this._$_findCachedViewById(R.id.ivRepeatMode)).setImageResource(R.drawable.main_ic_play_repeat);
                viewModel = this.musicPlayerViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                }

                viewModel.setRepeatMode(0);
                break;
            case 2:
                ((ImageView) this._$_findCachedViewById(R.id.ivRepeatMode)).setImageResource(R.drawable.main_ic_play_cycle);
                viewModel = this.musicPlayerViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                }

                viewModel.setRepeatMode(1);
                break;
            default:
                ((ImageView) _$_findCachedViewById(R.id.ivRepeatMode)).setImageResource(R.drawable.main_ic_play_shuffle);
                viewModel = this.musicPlayerViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                }

                viewModel.setRepeatMode(2);
        }

    }

    private static void initJoinPoints() {
        // The signature describes showBuyDialog taking one View named view and returning void,
        // declared in PlayerActivity.
        Factory factory = new Factory("PlayerActivity.kt", PlayerActivity.class);
        showBuyDialogJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "showBuyDialog", "com.garrolin.main.ui.activity.PlayerActivity", "android.view.View", "view", "", "void"), 153);
    }

    @SingleClick
    @Keep
    private final void showBuyDialog(View view) {
        try {
            // Each call builds a fresh join point with this as both the executing object and the
            // target, and view as its only argument.
            JoinPoint joinPoint = Factory.makeJP(showBuyDialogJoinPoint, this, this, view);
            // The args order matches showBuyDialogBody's parameters: activity, view, join point.
            Object[] args = new Object[]{this, view, joinPoint};
            // SingleClickAspect's around advice receives the closure; the body runs only if the
            // advice proceeds.
            SingleClickAspect.aspectOf().aroundJoinPoint((new PlayerActivityAroundClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown, checked or not, leaves unchanged through rethrowUnchecked.
            throw rethrowUnchecked(throwable);
        }
    }

    private final void showLoadingInternal() {
        ImageView imageView = (ImageView) this._$_findCachedViewById(R.id.ivPlayControl);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "ivPlayControl");
        // INVISIBLE rather than GONE keeps the view's layout space, so switching between the two
        // images does not move the views around them.
        imageView.setVisibility(View.INVISIBLE);
        imageView = (ImageView) this._$_findCachedViewById(R.id.ivLoading);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "ivLoading");
        imageView.setVisibility(View.VISIBLE);
        imageView = (ImageView) this._$_findCachedViewById(R.id.ivLoading);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "ivLoading");
        AnimationHelper.INSTANCE.startRotation(imageView);
    }

    private final void showPlaylistDialog(List<PlayListBean> playLists) {
        // Each call creates a new dialog, and the same playlist list goes to both the dialog and
        // its listener.
        AddToPlayListDialog dialog = new AddToPlayListDialog(this);
        dialog.setPlayLists(playLists);
        dialog.setListener(new AddToPlaylistListener(this, playLists));
        dialog.show();
        // Kept so onDestroy can cancel it; AddToPlaylistListener stores its CreateMusicDialog the
        // same way through setSheetDialog.
        this.playlistDialog = dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_player;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // MusicPlayer.init(this) runs before any player control gets its listener.
        MusicPlayer.init(this);
        ((ImageView) _$_findCachedViewById(R.id.ivPlayControl)).setOnClickListener(new PlayButtonClickListener(this));
        ((PlayProgressBar) _$_findCachedViewById(R.id.pb)).setProgressCallback(new PlayProgressListener(this));
        ((ImageView) _$_findCachedViewById(R.id.ivPlayList)).setOnClickListener(new PlayerMoreClickListener(this));
        ((ImageView) _$_findCachedViewById(R.id.ivAddToList)).setOnClickListener(new PlayerAddToListClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.tvPrice)).setOnClickListener(new PlayerLoginClickListener(this));
        ((ImageView) _$_findCachedViewById(R.id.ivLike)).setOnClickListener(EmptyClickListener.INSTANCE);
        ((ImageView) _$_findCachedViewById(R.id.ivRepeatMode)).setOnClickListener(new PlayerActionClickListener(this));
        ((ImageView) _$_findCachedViewById(R.id.ivPlayNext)).setOnClickListener(new NextTrackClickListener(this));
        ((ImageView) _$_findCachedViewById(R.id.ivPlayPrev)).setOnClickListener(new PreviousTrackClickListener(this));
        // Syncs the repeat-mode icon with the stored mode when the view is built; later changes
        // set the icon in toggleRepeatModeInternal.
        updateRepeatModeIcon();
    }

    @Override
    protected void initListener() {
        // ViewModelProviders.of(this) scopes each view model to this activity. Every LiveData
        // below is observed with this activity as lifecycle owner, so updates stop when it is
        // destroyed.
        ViewModel viewModel = ViewModelProviders.of(this).get(PayViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…PayViewModel::class.java)");
        this.payViewModel = (PayViewModel) viewModel;
        PayViewModel payModel = this.payViewModel;
        if (payModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPayViewModel");
        }

        payModel.getBuyResult2().observe(this, new ActionResultObserver(this));
        viewModel = ViewModelProviders.of(this).get(MusicViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…sicViewModel::class.java)");
        this.musicViewModel = (MusicViewModel) viewModel;
        MusicViewModel musicModel = this.musicViewModel;
        if (musicModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMusicViewModel");
        }

        musicModel.getSetLike().observe(this, new LikeStateObserver(this));
        viewModel = ViewModelProviders.of(this).get(PlayListViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…istViewModel::class.java)");
        this.playListViewModel = (PlayListViewModel) viewModel;
        PlayListViewModel playListModel = this.playListViewModel;
        if (playListModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayListViewModel");
        }

        playListModel.getShowPlayList().observe(this, new PlayListObserver(this));
        playListModel = this.playListViewModel;
        if (playListModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayListViewModel");
        }

        playListModel.getToLoginActivity().observe(this, new LoginRequiredObserver(this));
        playListModel = this.playListViewModel;
        if (playListModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPlayListViewModel");
        }

        playListModel.getAddToPlayList().observe(this, new AddResultObserver(this));
        // The player view model is assigned last, so its accessors throw until this point;
        // showBuyDialog and the repeat toggle both depend on it.
        viewModel = ViewModelProviders.of(this).get(MusicPlayerViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…yerViewModel::class.java)");
        this.musicPlayerViewModel = (MusicPlayerViewModel) viewModel;
        MusicPlayerViewModel playerModel = this.musicPlayerViewModel;
        if (playerModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }

        playerModel.getShowMediaInfoLiveData().observe(this, new MediaInfoObserver(this));
        playerModel = this.musicPlayerViewModel;
        if (playerModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }

        playerModel.getShowCurrentPositionLiveData2().observe(this, new ProgressObserver(this));
        playerModel = this.musicPlayerViewModel;
        if (playerModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }

        playerModel.getPlayStateLiveData2().observe(this, new PlaybackStateObserver(this));
    }

    @Override
    protected void onDestroy() {
        // Stops the loading rotation and restores the play control before teardown.
        this.showPlayControl();
        // Cancelling each dialog that is still set dismisses any left showing before the activity
        // window goes away; null fields are skipped.
        Dialog dialog = (Dialog) this.buyConfirmDialog;
        if (dialog != null) {
            dialog.cancel();
        }

        dialog = (Dialog) this.activeDialog;
        if (dialog != null) {
            dialog.cancel();
        }

        dialog = (Dialog) this.playlistDialog;
        if (dialog != null) {
            dialog.cancel();
        }

        dialog = (Dialog) this.sheetDialog;
        if (dialog != null) {
            dialog.cancel();
        }

        super.onDestroy();
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // KEY_TYPE defaults to -1 when absent. Only 1 calls publishCurrentMedia; 0, -1 and any
        // other value do nothing. For example, an intent without the extra leaves the player view
        // model untouched.
        switch (this.getIntent().getIntExtra("KEY_TYPE", -1)) {
            case 0:
            default:
                break;
            case 1:
                MusicPlayerViewModel viewModel = this.musicPlayerViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                }

                viewModel.publishCurrentMedia();
        }

    }

    /**
     * Public entry to the view cache for classes outside this one.
     */
    public View findCachedView(int i) {
        return _$_findCachedViewById(i);
    }

    public View _$_findCachedViewById(int i) {
        // Works like the cache in MainActivity: ids box to Integer keys, and a missing view is
        // stored as null and searched for again on the next call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View cached = (View) this._$_findViewCache.get(i);
        View view;
        if (cached == null) {
            view = this.findViewById(i);
            this._$_findViewCache.put(i, view);
        } else {
            view = cached;
        }

        return view;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is erased and never checked, so the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Empty holder; its public constructor only forwards to the private one.
     */
    public static final class PlayerActivityCompanion {

        private PlayerActivityCompanion() {
        }

        public PlayerActivityCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
