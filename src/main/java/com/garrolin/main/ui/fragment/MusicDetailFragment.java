/*
 * Shows one song's details and lets the user play it, buy it, add it to a playlist or send it,
 * reacting to LiveData from the music, payment, playlist and player view models. The song comes
 * either from a parcelable in the arguments or from a load by id, and each song the music view
 * model publishes is rendered by bindMusicInfo. Dialogs are created on demand and kept in fields
 * so a second request is skipped while one is showing, and onDestroyView can cancel them all. Two
 * click handlers are routed through SingleClickAspect before their bodies run. Views are looked up
 * through a per-fragment id cache that is cleared when the view is destroyed.
 */
package com.garrolin.main.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.base_common.base.BaseSwipeBackFragment;
import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.bean.MyMediaBean;
import com.garrolin.main.bean.OrderInfoBean;
import com.garrolin.main.bean.PayPalParamsBean;
import com.garrolin.main.bean.PlayListBean;
import com.garrolin.main.bean.PriceBean;
import com.garrolin.main.order.BuySuccessDialog;
import com.garrolin.main.ui.adapter.music.BandMemberAdapter;
import com.garrolin.main.ui.dialog.AddToPlayListDialog;
import com.garrolin.main.ui.dialog.BuyConfirmDialog;
import com.garrolin.main.ui.dialog.CreateMusicDialog;
import com.garrolin.main.ui.dialog.PayWayDialog;
import com.garrolin.main.ui.music.SendMusicFragment;
import com.garrolin.main.ui.pay.PayActivity;
import com.garrolin.main.ui.viewmodel.MusicPlayerViewModel;
import com.garrolin.main.ui.viewmodel.MusicViewModel;
import com.garrolin.main.ui.viewmodel.PayViewModel;
import com.garrolin.main.ui.viewmodel.PlayListViewModel;
import com.garrolin.main.user.UserManager;
import com.dranorix.lib.aspect.SingleClick;
import com.dranorix.lib.aspect.SingleClickAspect;
import com.dranorix.lib.ui.base.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.orfium.rx.musicplayer.media.Media;

import app.pay.ui.AnimationHelper;
import app.res.ids.ColorIds;
import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.model.FlagHolder;
import app.pay.PayPalHelper;
import app.pay.PriceUtils;
import app.util.AppContext;
import app.util.EventBusUtil;
import app.util.GlideUtil;

import java.util.HashMap;

import me.yokeyword.fragmentation.SupportFragmentDelegate;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import java.util.List;
import java.util.Objects;

public final class MusicDetailFragment extends BaseSwipeBackFragment {
	/**
	 * Only instance of Companion, since its constructor is private; callers create the fragment
	 * through Companion.newInstance.
	 */
	public static final Companion Companion = new Companion();

	private MusicViewModel musicViewModel;
	private BandMemberAdapter bandMemberAdapter;
	private CreateMusicDialog optionsDialog;
	/**
	 * Mirrors the selected state of ivPlay; written only through setPlaying so the flag and the
	 * icon stay in step.
	 */
	private boolean playing;
	/**
	 * Each dialog field keeps the last dialog created, so its show method can return early while
	 * it is still showing and onDestroyView can cancel it.
	 */
	private PayWayDialog orderDialog;
	private PayViewModel payViewModel;
	private BuyConfirmDialog buyConfirmDialog;
	private PlayListViewModel playListViewModel;
	private AddToPlayListDialog playListDialog;
	private MusicPlayerViewModel musicPlayerViewModel;
	private BuySuccessDialog buySuccessDialog;

	/**
	 * Fills every detail view from one bean; called again on each new value, so every branch sets
	 * visibility both ways rather than relying on layout defaults.
	 */
	private void bindMusicInfo(@NonNull MusicInfoBean bean) {
		final TextView description = (TextView) findCachedView(ViewIds.tvDesc);
		description.setText(bean.getLongDesc());
		final TextView musicName = (TextView) findCachedView(ViewIds.tvMusicName);
		musicName.setText(bean.getSongName());
		final TextView composerName = (TextView) findCachedView(ViewIds.tvInfo);
		composerName.setText(bean.getSingerName());
		final TextView toolbarTitle = (TextView) findCachedView(ViewIds.tvToolTitle);
		toolbarTitle.setText(bean.getSongName());
		final ImageView topImageView = (ImageView) findCachedView(ViewIds.ivTopImage);
		GlideUtil.loadImage(topImageView, bean.getImage(), DrawableIds.main_ic_music_default);
		final TextView buyCount = (TextView) findCachedView(ViewIds.tvAvailableBuyCount);
		// An empty or null amount shows "0" instead of a blank label, e.g. amount "" gives "0" and
		// "12" gives "12".
		buyCount.setText(TextUtils.isEmpty(bean.getAmount()) ? "0" : bean.getAmount());
		final PriceBean priceBean = PriceUtils.INSTANCE.parsePrice(bean.getPrice());
		// When the price string does not parse, tvPrice is left with whatever text it had before.
		if (priceBean != null) {
			final TextView price = (TextView) findCachedView(ViewIds.tvPrice);
			price.setText(PriceUtils.INSTANCE.getPriceText(priceBean));
		}
		final TextView addToPlaylist = (TextView) findCachedView(ViewIds.tvLike);
		addToPlaylist.setSelected(PriceUtils.INSTANCE.isRmbCurrency(bean.isFavorite()));
		// With no band members the header, divider and grid are all hidden; otherwise they are
		// shown and the adapter created in initView gets the list.
		if (bean.getBand().isEmpty()) {
			final TextView support = (TextView) findCachedView(ViewIds.tvSupport);
			support.setVisibility(View.GONE);
			final View divFirst = findCachedView(ViewIds.divFirst);
			divFirst.setVisibility(View.GONE);
			final RecyclerView rvSupport = (RecyclerView) findCachedView(ViewIds.rvSupport);
			rvSupport.setVisibility(View.GONE);
		} else {
			final TextView support = (TextView) findCachedView(ViewIds.tvSupport);
			support.setVisibility(View.VISIBLE);
			final View divFirst = findCachedView(ViewIds.divFirst);
			divFirst.setVisibility(View.VISIBLE);
			final RecyclerView rvSupport = (RecyclerView) findCachedView(ViewIds.rvSupport);
			rvSupport.setVisibility(View.VISIBLE);
			bandMemberAdapter.setItems(bean.getBand());
		}
		// Logged in, an empty buy count shows "0" and the bought labels become visible; logged out
		// they are INVISIBLE, which keeps their layout space.
		if (UserManager.INSTANCE.isLoggedIn()) {
			if (TextUtils.isEmpty(bean.getBuyCount())) {
				final TextView bought = (TextView) findCachedView(ViewIds.tvBoughtCount);
				bought.setText("0");
				final TextView buy = (TextView) findCachedView(ViewIds.tvBuy1);
				buy.setVisibility(View.VISIBLE);
			} else {
				final TextView buyCount1 = (TextView) findCachedView(ViewIds.tvBoughtCount);
				buyCount1.setText(bean.getBuyCount());
			}
			final TextView buyCount1 = (TextView) findCachedView(ViewIds.tvBoughtCount);
			buyCount1.setVisibility(View.VISIBLE);
			final TextView bought = (TextView) findCachedView(ViewIds.tvBought);
			bought.setVisibility(View.VISIBLE);
		} else {
			final TextView buyCount1 = (TextView) findCachedView(ViewIds.tvBoughtCount);
			buyCount1.setVisibility(View.INVISIBLE);
			final TextView bought = (TextView) findCachedView(ViewIds.tvBought);
			bought.setVisibility(View.INVISIBLE);
		}
		final TextView buy = (TextView) findCachedView(ViewIds.tvBuy1);
		buy.setVisibility(View.VISIBLE);
		// The scroll view is revealed only once data has been bound.
		final NestedScrollView scrollView = (NestedScrollView) findCachedView(ViewIds.sv);
		scrollView.setVisibility(View.VISIBLE);
	}

	/**
	 * The way value is passed straight to PayWayDialog; the selected method comes back through
	 * PayMethodSelectListener.
	 */
	private void showOrderDialog(OrderInfoBean orderBean, int way) {
		if (orderDialog != null && orderDialog.isShowing()) {
			return;
		}
		PayWayDialog dialog = new PayWayDialog(mActivity, orderBean, way);
		dialog.setOrderListener(new PayMethodSelectListener(this));
		dialog.show();
		orderDialog = dialog;
	}

	/**
	 * Swaps the play icon for a spinning loading icon; showPlayButton undoes both the swap and the
	 * rotation.
	 */
	private void startLoading() {
		final ImageView play = (ImageView) findCachedView(ViewIds.ivPlay);
		play.setVisibility(View.INVISIBLE);
		final ImageView loading = (ImageView) findCachedView(ViewIds.ivLoading);
		loading.setVisibility(View.VISIBLE);
		AnimationHelper.INSTANCE.startRotation(loading);
	}

	/**
	 * Both purchase dialogs are cancelled first so they do not stay over the PayPal flow, then the
	 * client token and order go to PayPalHelper with a MusicOrderCallback for the result.
	 */
	private void launchPayPal(PayPalParamsBean paramsBean) {
		if (orderDialog != null) {
			orderDialog.cancel();
		}
		if (buyConfirmDialog != null) {
			buyConfirmDialog.cancel();
		}
		PayPalHelper.INSTANCE.createBraintreeFragment(paramsBean.getClientToken(),
				paramsBean.getOrder(), this, new MusicOrderCallback(this));
	}

	/**
	 * Package-visible so code outside the class can hand over the options dialog that
	 * onDestroyView later cancels.
	 */
	void setOptionsDialog(CreateMusicDialog dialog) {
		optionsDialog = dialog;
	}

	/**
	 * The playing flag changes only when the media is a MyMediaBean whose song id equals selfId,
	 * with Objects.equals treating two null ids as equal; other media leave it alone. The loading
	 * spinner is stopped and the play button shown in every case.
	 */
	private void updatePlayState(Media media, String selfId, boolean playing) {
		if (media instanceof MyMediaBean) {
			final String currentId = ((MyMediaBean) media).getMusicInfoBean().getSongId();
			if (Objects.equals(currentId, selfId)) {
				setPlaying(playing);
			}
		}
		showPlayButton();
	}

	/**
	 * The playlists given here also go to MusicAddToPlaylistListener, so the listener sees the
	 * same list the dialog shows.
	 */
	private void showPlayListDialog(List<PlayListBean> playLists) {
		if (playListDialog != null && playListDialog.isShowing()) {
			return;
		}
		final AddToPlayListDialog dialog = new AddToPlayListDialog(mActivity);
		dialog.setPlayLists(playLists);
		dialog.setListener(new MusicAddToPlaylistListener(this, playLists));
		dialog.show();
		playListDialog = dialog;
	}

	private void showBuySuccessDialog(String price) {
		if (buySuccessDialog != null && buySuccessDialog.isShowing()) {
			return;
		}
		BuySuccessDialog dialog = new BuySuccessDialog(mActivity, price);
		dialog.show();
		buySuccessDialog = dialog;
	}

	private void setPlaying(boolean playing) {
		final ImageView imageView = (ImageView) findCachedView(ViewIds.ivPlay);
		imageView.setSelected(playing);
		this.playing = playing;
	}

	private void showPlayButton() {
		final ImageView play = (ImageView) findCachedView(ViewIds.ivPlay);
		play.setVisibility(View.VISIBLE);
		final ImageView loading = (ImageView) findCachedView(ViewIds.ivLoading);
		loading.setVisibility(View.INVISIBLE);
		AnimationHelper.INSTANCE.stopRotation((ImageView) findCachedView(ViewIds.ivLoading));
	}

	/**
	 * The click does not run the dialog code itself: it packs this, the view and a join point
	 * built from showBuyDialogJoinPoint into a closure and passes it to around, so
	 * SingleClickAspect decides whether showBuyDialogBody runs.
	 */
	@SingleClick
	@Keep
	private void showBuyDialog(View view) {
		around(new MusicDetailFirstAroundClosure(new Object[]{this, view, Factory.makeJP(showBuyDialogJoinPoint, this, this, view)}));
	}

	private void showBuyDialogBody(View view) {
		// Nothing is shown until a song has been published to showMusicInfo.
		if (musicViewModel.getShowMusicInfo()
				.getValue() != null) {
			BuyConfirmDialog dialog = new BuyConfirmDialog(mActivity);
			dialog.setListener2(new MusicBuyConfirmListener(this));
			dialog.setOrderFromMusic(musicViewModel.getShowMusicInfo()
					.getValue());
			dialog.show();
			buyConfirmDialog = dialog;
		}
	}

	// Uses the bean passed in the arguments if present, otherwise loads the music by id.
	private void loadArguments() {
		// Reads musicViewModel, so it depends on initListener having assigned it.
		showLoadingDialog();
		final Bundle args = requireArguments();
		// A fragment made with Companion.newInstance has no KEY_DATA, so it always takes the
		// load-by-id branch; a missing KEY_ID falls back to "".
		final MusicInfoBean musicInfoBean = args.getParcelable("KEY_DATA");
		if (musicInfoBean == null) {
			showLoadingDialog();
			musicViewModel.loadMusicInfo(args.getString("KEY_ID", ""));
		} else {
			// postValue delivers the bean to observers asynchronously on the main thread rather
			// than during this call.
			musicViewModel.getShowMusicInfo().postValue(musicInfoBean);
		}
	}

	private void onBuyClick(View view) {
		// A failed login check shows a toast and starts nothing.
		if (musicViewModel.checkLogin()) {
			final MusicInfoBean value = musicViewModel.getShowMusicInfo()
					.getValue();
			if (value != null) {
				// Request code 0 matches the check in onActivityResult, which reloads the song
				// after a successful payment.
				startActivityForResult(PayActivity.Companion.createMusicIntent(value), 0);
			}
		} else {
			showToast(getString(StringResources.main_tip_login_first));
		}
	}

	/**
	 * Wrapped the same way as showBuyDialog, with sendMusicJoinPoint, so sendMusicBody runs only
	 * through SingleClickAspect.
	 */
	@SingleClick
	@Keep
	private void sendMusic(View view) {
		around(new MusicDetailSecondAroundClosure(new Object[]{this, view, Factory.makeJP(sendMusicJoinPoint, this, this, view)}));
	}

	private void sendMusicBody(View view) {
		MusicInfoBean value = musicViewModel.getShowMusicInfo()
				.getValue();
		if (value != null) {
			// Request code 0 is matched in onFragmentResult, which reloads the song by id when the
			// send screen returns RESULT_OK.
			getSupportDelegate().startForResult(SendMusicFragment.creator.newInstance(value), 0);
		}
	}

	@Override
	public void onLazyInitView(@Nullable Bundle bundle) {
		super.onLazyInitView(bundle);
		// Loading is put off until the lazy-init callback, not done on view creation.
		loadArguments();
	}

	@Override
	protected int getLayoutId() {
		return LayoutIds.main_fragment_music_detail2;
	}

	@Override
	protected void initView() {
		final AppBarLayout appBar = (AppBarLayout) findCachedView(ViewIds.bar);
		// Every view wired here is looked up through findCachedView, which needs getView to be
		// non-null at this point.
		appBar.addOnOffsetChangedListener(new TitleVisibilityOffsetListener(this));
		final Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
		toolbar.setNavigationIcon(DrawableIds.common_ic_appbar_back);
		toolbar.setNavigationOnClickListener(new MusicDetailPauseClickListener(this));
		final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findCachedView(ViewIds.ctBar);
		collapsingToolbar.setContentScrimColor(AppContext.getColor(ColorIds.app_bar_color));
		final ImageView play = (ImageView) findCachedView(ViewIds.ivPlay);
		play.setOnClickListener(new MusicPlayClickListener(this));
		final TextView addToPlaylist = (TextView) findCachedView(ViewIds.tvLike);
		addToPlaylist.setOnClickListener(new ToggleSelectedClickListener(this));
		final ImageView addToList = (ImageView) findCachedView(ViewIds.ivAddToList);
		addToList.setOnClickListener(new AddToListClickListener(this));
		final RecyclerView rvSupport = (RecyclerView) findCachedView(ViewIds.rvSupport);
		// Band members are laid out two per row.
		rvSupport.setLayoutManager(new GridLayoutManager(mActivity, 2));
		// Created here because bindMusicInfo calls setItems on it whenever the band list is not
		// empty.
		bandMemberAdapter = new BandMemberAdapter(mActivity, null, 2, null);
		rvSupport.setAdapter(bandMemberAdapter);
		final TextView buy1 = (TextView) findCachedView(ViewIds.tvBuy1);
		buy1.setOnClickListener(new MusicDetailFirstActionClickListener(this));
		final TextView buy2 = (TextView) findCachedView(ViewIds.tvBuy2);
		buy2.setOnClickListener(new MusicDetailSecondActionClickListener(this));
		final TextView send = (TextView) findCachedView(ViewIds.tvSend);
		send.setOnClickListener(new MusicDetailThirdActionClickListener(this));
		// Paired with the unregister in onDestroyView; while registered, loginStateChange receives
		// FlagHolder events.
		EventBusUtil.register(this);
	}

	@Override
	protected void initData() {}

	@Override
	protected void initListener() {
		payViewModel = ViewModelProviders.of(this).get(PayViewModel.class);
		payViewModel.getBuyResult()
				.observe(this, new MusicOrderObserver(this));
		payViewModel.getThirdPayResult()
				.observe(this, new PayResultObserver<>(this));
		payViewModel.getToPayPal()
				.observe(this, new PayPalParamsObserver<>(this));
		playListViewModel = ViewModelProviders.of(this).get(PlayListViewModel.class);
		playListViewModel.getCreatePlayList()
				.observe(this, new PlayListResultObserver<>(this));
		playListViewModel.getAddToPlayList()
				.observe(this, new AddToPlayListResultObserver<>(this));
		playListViewModel.getShowPlayList()
				.observe(this, new PlayListsObserver<>(this));
		playListViewModel.getToLoginActivity()
				.observe(this, new LoginRequiredRefreshObserver<>(this));
		// Scoped to the activity, not the fragment, so this screen sees the same player state as
		// any other user of that activity's view model.
		musicPlayerViewModel = ViewModelProviders.of(mActivity).get(MusicPlayerViewModel.class);
		musicPlayerViewModel.getShowMediaInfoLiveData()
				.observe(this, new CurrentMediaObserver<>(this));
		musicPlayerViewModel.getPlayStateLiveData2()
				.observe(this, new PlayerStateObserver<>(this));
		musicViewModel = ViewModelProviders.of(this).get(MusicViewModel.class);
		musicViewModel.getSetLike()
				.observe(this, new FavoriteResultObserver<>(this));
		musicViewModel.getToLoginActivity()
				.observe(this, new LoginRequiredObserver<>(this));
		musicViewModel.getShowMusicInfo()
				.observe(getViewLifecycleOwner(), new PlayInfoObserver<>(this));
		UserManager.INSTANCE.getCurrencyLiveData()
				.observe(this, new PriceTextObserver<>(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Uses loadArguments, so when KEY_DATA was passed the same bean is republished instead of
		// fetched again.
		if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
			loadArguments();
		}
	}

	// Same-package helpers for the listeners and observers of this screen (decompiled accessors).
	static BaseActivity activityOf(MusicDetailFragment f) { return f.mActivity; }
	/**
	 * Several accessors here return the same field or call the same private method under different
	 * names.
	 */
	static BaseActivity getBaseActivity(MusicDetailFragment f) { return f.mActivity; }
	static SupportFragmentDelegate getMusicActivityOf(MusicDetailFragment f) { return f.getSupportDelegate(); }
	static SupportFragmentDelegate getSoftInputDelegate(MusicDetailFragment f) { return f.getSupportDelegate(); }
	static MusicViewModel musicViewModelOf(MusicDetailFragment f) { return f.musicViewModel; }
	static MusicViewModel getMusicViewModel(MusicDetailFragment f) { return f.musicViewModel; }
	static MusicPlayerViewModel musicPlayerViewModelOf(MusicDetailFragment f) { return f.musicPlayerViewModel; }
	static PayViewModel getPayViewModel(MusicDetailFragment f) { return f.payViewModel; }
	static PayViewModel payViewModelOf(MusicDetailFragment f) { return f.payViewModel; }
	static PlayListViewModel getPlayListViewModel(MusicDetailFragment f) { return f.playListViewModel; }
	static PlayListViewModel playListViewModelOf(MusicDetailFragment f) { return f.playListViewModel; }
	static Dialog getOrderDialog(MusicDetailFragment f) { return f.orderDialog; }
	static Dialog buyConfirmDialogOf(MusicDetailFragment f) { return f.buyConfirmDialog; }
	static Dialog optionsDialogOf(MusicDetailFragment f) { return f.optionsDialog; }
	static Dialog playListDialogOf(MusicDetailFragment f) { return f.playListDialog; }
	static void setCreateMusicDialog(MusicDetailFragment f, CreateMusicDialog dialog) { f.setOptionsDialog(dialog); }
	static boolean isPlayingOf(MusicDetailFragment f) { return f.playing; }
	static void setPlayingOf(MusicDetailFragment f, boolean playing) { f.setPlaying(playing); }
	static void showPlayStateOf(MusicDetailFragment f, boolean playing) { f.setPlaying(playing); }
	static void updatePlayStateOf(MusicDetailFragment f, Media media, String selfId, boolean playing) { f.updatePlayState(media, selfId, playing); }
	static void startLoadingOf(MusicDetailFragment f) { f.startLoading(); }
	static void bindMusicInfoOf(MusicDetailFragment f, MusicInfoBean bean) { f.bindMusicInfo(bean); }
	static void bindPlayListsOf(MusicDetailFragment f, List<PlayListBean> playLists) { f.showPlayListDialog(playLists); }
	static void showOrderDialog(MusicDetailFragment f, OrderInfoBean orderBean, int count) { f.showOrderDialog(orderBean, count); }
	static void showBuySuccessDialog(MusicDetailFragment f, String price) { f.showBuySuccessDialog(price); }
	static void showBuySuccessDialogOf(MusicDetailFragment f, String price) { f.showBuySuccessDialog(price); }
	static void launchPayPalOf(MusicDetailFragment f, PayPalParamsBean bean) { f.launchPayPal(bean); }
	static void loadArgumentsOf(MusicDetailFragment f) { f.loadArguments(); }
	/**
	 * The join point argument is ignored; these two run the click bodies directly.
	 */
	static void onBuyClickBody(MusicDetailFragment f, View view, JoinPoint joinPoint) { f.showBuyDialogBody(view); }
	static void onThirdActionBody(MusicDetailFragment f, View view, JoinPoint joinPoint) { f.sendMusicBody(view); }
	/**
	 * These two go through the annotated methods, so the SingleClickAspect wrapping still applies.
	 */
	static void onBuyClickOf(MusicDetailFragment f, View view) { f.showBuyDialog(view); }
	static void onThirdActionOf(MusicDetailFragment f, View view) { f.sendMusic(view); }

	/**
	 * Built once in the static initializer; each click then makes a fresh JoinPoint from its
	 * static part with Factory.makeJP.
	 */
	private static final JoinPoint.StaticPart showBuyDialogJoinPoint, sendMusicJoinPoint;
	static {
		Factory factory = new Factory("MusicDetailFragment.kt", MusicDetailFragment.class);
		showBuyDialogJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showBuyDialog", "com.garrolin.main.ui.fragment.MusicDetailFragment", "android.view.View", "view", "", "void"), 244);
		sendMusicJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sendMusic", "com.garrolin.main.ui.fragment.MusicDetailFragment", "android.view.View", "view", "", "void"), 287);
	}

	/**
	 * Anything thrown inside the aspect comes out unchecked: a RuntimeException is rethrown as is,
	 * and anything else, including an Error, is wrapped, so an IOException would surface as a
	 * RuntimeException with it as the cause.
	 */
	private static void around(AroundClosure closure) {
		try {
			SingleClickAspect.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
		} catch (Throwable e) {
			throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
		}
	}

	public static final class Companion {
		private Companion() {}

		/**
		 * Only KEY_ID is set, so the fragment shown from here always loads its song through the
		 * music view model.
		 */
		public final @NonNull MusicDetailFragment newInstance(@NonNull String id) {
			final MusicDetailFragment fragment = new MusicDetailFragment();
			final Bundle args = new Bundle();
			args.putString("KEY_ID", id);
			fragment.setArguments(args);
			return fragment;
		}
	}

	@Override
	public void onDestroyView() {
		// Every dialog still referenced is cancelled before the view goes away, so none stays
		// attached to the activity.
		if (buySuccessDialog != null) {
			buySuccessDialog.cancel();
		}
		if (orderDialog != null) {
			orderDialog.cancel();
		}
		if (buyConfirmDialog != null) {
			buyConfirmDialog.cancel();
		}
		if (playListDialog != null) {
			playListDialog.cancel();
		}
		if (optionsDialog != null) {
			optionsDialog.cancel();
		}
		EventBusUtil.unregister(this);
		super.onDestroyView();
		// Cleared after super so no cached view from the old hierarchy is returned once a new view
		// is created.
		clearViewCache();
	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
		super.onFragmentResult(requestCode, resultCode, data);
		// Unlike onActivityResult this always reloads by KEY_ID and ignores KEY_DATA, so a
		// fragment opened only with KEY_DATA loads with an id of "".
		if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
			showLoadingDialog();
			musicViewModel.loadMusicInfo(requireArguments().getString("KEY_ID", ""));
		}
	}

	@org.greenrobot.eventbus.Subscribe
	public void loginStateChange(@NonNull FlagHolder data) {
		// A true flag shows the bought labels and a false one makes them INVISIBLE, matching the
		// logged-out state set in bindMusicInfo.
		final int visibility = data.getFlag() ? View.VISIBLE : View.INVISIBLE;
		final TextView bought = (TextView) findCachedView(ViewIds.tvBoughtCount);
		bought.setVisibility(visibility);
		final TextView tvBought = (TextView) findCachedView(ViewIds.tvBought);
		tvBought.setVisibility(visibility);
	}

	/**
	 * Maps a view id to the view found for it in the current hierarchy; created lazily by
	 * findCachedView.
	 */
	private HashMap viewCache;

	@Override
	public void clearViewCache() {
		if (viewCache != null) viewCache.clear();
	}

	// Finds a view of the fragment's layout by id and caches it.
	public View findCachedView(int id) {
		// A first lookup of an id calls findViewById and stores the result, and later lookups
		// return the stored view; a null from findViewById is stored too, but get then returns
		// null, so the next call searches again.
		if (viewCache == null) {
			viewCache = new HashMap();
		}
		View vid = (View) viewCache.get(id);
		if (vid == null) {
			final View view = getView();
			// Before the view exists or after it is gone the result is null and nothing is cached,
			// so callers that cast and dereference it need the view to be present.
			if (view == null) {
				return null;
			}
			vid = view.findViewById(id);
			viewCache.put(id, vid);
		}
		return vid;
	}
}
