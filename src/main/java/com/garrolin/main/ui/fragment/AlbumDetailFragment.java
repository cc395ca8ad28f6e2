package com.garrolin.main.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranorix.lib.ui.base.BaseActivity;
import com.garrolin.base_common.base.BaseSwipeBackFragment;
import com.garrolin.main.R;
import com.garrolin.main.bean.AlbumDetailBean;
import com.garrolin.main.bean.BandBean;
import com.garrolin.main.bean.OrderInfoBean;
import com.garrolin.main.bean.PayPalParamsBean;
import com.garrolin.main.bean.ProduceBean;
import com.garrolin.main.order.BuySuccessDialog;
import com.garrolin.main.ui.adapter.album.OtherAlbumAdapter;
import com.garrolin.main.ui.adapter.album.ProduceAdapter;
import com.garrolin.main.ui.adapter.album.SupportAdapter;
import com.garrolin.main.ui.adapter.music.AlbumMusicListAdapter;
import com.garrolin.main.ui.dialog.AlbumProduceDialog;
import com.garrolin.main.ui.dialog.BuyConfirmDialog;
import com.garrolin.main.ui.dialog.PayWayDialog;
import com.garrolin.main.ui.dialog.ShareDialog;
import com.garrolin.main.ui.viewmodel.AlbumViewModel;
import com.garrolin.main.ui.viewmodel.MusicPlayerViewModel;
import com.garrolin.main.ui.viewmodel.PayViewModel;
import com.garrolin.main.user.UserManager;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.HashMap;

import app.pay.PayPalHelper;
import app.util.GlideUtil;
import me.yokeyword.fragmentation.SupportFragmentDelegate;

/**
 * Album detail: header and price, songs (▶ per song), band card (follow), other albums, merch and
 * supporters, buy and share. Opened by Companion.newInstance(albumId).
 */
public final class AlbumDetailFragment extends BaseSwipeBackFragment {
	public static final Companion Companion = new Companion();

	private AlbumViewModel albumViewModel;
	private PayViewModel payViewModel;
	private MusicPlayerViewModel musicPlayViewModel;
	private AlbumMusicListAdapter musicAdapter;
	private OtherAlbumAdapter otherAlbumAdapter;
	private ProduceAdapter produceAdapter;
	private SupportAdapter supportAdapter;
	private PayWayDialog orderDialog;
	private AlbumProduceDialog productDialog;
	private BuyConfirmDialog buyConfirmDialog;
	private BuySuccessDialog buySuccessDialog;
	private HashMap<Integer, View> viewCache;

	public static final class Companion {
		private Companion() {}

		public final @NonNull AlbumDetailFragment newInstance(@NonNull String albumId) {
			final AlbumDetailFragment fragment = new AlbumDetailFragment();
			final Bundle args = new Bundle();
			args.putString("KEY_ID", albumId);
			fragment.setArguments(args);
			return fragment;
		}
	}

	public static AlbumViewModel getAlbumViewModel(AlbumDetailFragment f) { return f.albumViewModel; }
	public static PayViewModel getPayViewModel(AlbumDetailFragment f) { return f.payViewModel; }
	public static MusicPlayerViewModel getMusicPlayViewModel(AlbumDetailFragment f) { return f.musicPlayViewModel; }
	public static BaseActivity getBaseActivity(AlbumDetailFragment f) { return f.mActivity; }
	public static SupportFragmentDelegate getSoftInputDelegate(AlbumDetailFragment f) { return f.getSupportDelegate(); }
	public static SupportFragmentDelegate getFragmentManagerOf(AlbumDetailFragment f) { return f.getSupportDelegate(); }
	public static Dialog getOrderDialog(AlbumDetailFragment f) { return f.orderDialog; }
	public static Dialog getProductDialog(AlbumDetailFragment f) { return f.productDialog; }
	public static Dialog getBuyConfirmDialog(AlbumDetailFragment f) { return f.buyConfirmDialog; }
	public static AlbumMusicListAdapter getMusicAdapter(AlbumDetailFragment f) { return f.musicAdapter; }

	public static void loadAlbumData(AlbumDetailFragment f) {
		f.showLoadingDialog();
		f.albumViewModel.loadAlbumDetail(f.requireArguments().getString("KEY_ID", ""));
	}

	public static void bindAlbumDetail(AlbumDetailFragment f, AlbumDetailBean bean) {
		GlideUtil.loadImage((ImageView) f.findCachedViewById(R.id.ivTopImage), bean.getAlbum().getImage(), R.drawable.main_ic_music_default);
		((TextView) f.findCachedViewById(R.id.tvToolTitle)).setText(bean.getAlbum().getAlbumName());
		((TextView) f.findCachedViewById(R.id.tvAlbumName)).setText(bean.getAlbum().getAlbumName());
		((TextView) f.findCachedViewById(R.id.tvBandName)).setText(bean.getBand().getBandName());
		((TextView) f.findCachedViewById(R.id.tvDesc)).setText(bean.getAlbum().getLongDesc());
		f.findCachedViewById(R.id.ivLike).setSelected("1".equals(bean.isFavorite()));
		// The price label follows the user's currency; AlbumPriceObserver formats it.
		new AlbumPriceObserver(f).onChanged("");
		final BandBean band = bean.getBand();
		GlideUtil.loadImage((ImageView) f.findCachedViewById(R.id.ivBandImage), band.getImage(), R.drawable.main_ic_music_default);
		f.findCachedViewById(R.id.ivBandImage).setOnClickListener(new BandImageClickListener(band, f));
		((TextView) f.findCachedViewById(R.id.tvBand)).setText(band.getBandName());
		onFollowChanged(f, band.isFollow());
		f.musicAdapter.setItems(bean.getSongs());
		f.otherAlbumAdapter.setItems(bean.getOtherAlbums());
		f.produceAdapter.setItems(bean.getProductInfo());
		f.supportAdapter.setItems(bean.getFavorite());
		f.findCachedViewById(R.id.sv).setVisibility(View.VISIBLE);
	}

	private static void onFollowChanged(AlbumDetailFragment f, boolean follow) {
		final TextView tvFollow = (TextView) f.findCachedViewById(R.id.tvFollow);
		tvFollow.setSelected(follow);
		tvFollow.setText(follow ? R.string.main_followed : R.string.main_follow);
	}

	/** The follow request answered: show the state, then reload the album after a short delay. */
	public static void onFavoriteChecked(AlbumDetailFragment f, boolean follow) {
		onFollowChanged(f, follow);
		kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(f), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
				(scope, cont) -> new AlbumFollowRefreshTask(f).refresh(cont));
	}

	public static void showOrderDialog(AlbumDetailFragment f, OrderInfoBean orderBean, int count) {
		if (f.orderDialog != null && f.orderDialog.isShowing()) {
			return;
		}
		f.orderDialog = new PayWayDialog(f.mActivity, orderBean, count);
		f.orderDialog.setOrderListener(new PayOrderDialogListener(f));
		f.orderDialog.show();
	}

	public static void showShareDialog(AlbumDetailFragment f) {
		new ShareDialog(f.mActivity).show();
	}

	public static void showBuySuccessDialog(AlbumDetailFragment f, String orderId) {
		if (f.buySuccessDialog != null && f.buySuccessDialog.isShowing()) {
			return;
		}
		f.buySuccessDialog = new BuySuccessDialog(f.mActivity, orderId);
		f.buySuccessDialog.show();
	}

	public static void handlePaymentData(AlbumDetailFragment f, String data) {
		showBuySuccessDialog(f, data);
		if (f.buyConfirmDialog != null) {
			f.buyConfirmDialog.cancel();
		}
		loadAlbumData(f);
	}

	public static void startPayPal(AlbumDetailFragment f, PayPalParamsBean bean) {
		if (f.orderDialog != null) {
			f.orderDialog.cancel();
		}
		if (f.buyConfirmDialog != null) {
			f.buyConfirmDialog.cancel();
		}
		PayPalHelper.INSTANCE.createBraintreeFragment(bean.getClientToken(), bean.getOrder(), f, new AlbumOrderCallback(f));
	}

	/** Body of the buy click: the confirm dialog (berries or cash) for the loaded album. */
	public static void onBuyClick(AlbumDetailFragment f, View view, JoinPoint joinPoint) {
		final com.garrolin.base_common.bean.ReqResultBean<AlbumDetailBean> value = f.albumViewModel.getAlbumDetail().getValue();
		if (value == null || value.getData() == null) {
			return;
		}
		final BuyConfirmDialog dialog = new BuyConfirmDialog(f.mActivity);
		dialog.setListener2(new AlbumBuyConfirmListener(f));
		dialog.setOrderFromAlbum(value.getData().getAlbum());
		dialog.show();
		f.buyConfirmDialog = dialog;
	}

	/** Body of a merch buy click: the contact dialog for the product. */
	public static void onBuyConfigClick(AlbumDetailFragment f, View view, ProduceBean produceBean, JoinPoint joinPoint) {
		final AlbumProduceDialog dialog = new AlbumProduceDialog(f.mActivity);
		dialog.setListener(new AlbumContactInfoListener(f, produceBean));
		dialog.show();
		f.productDialog = dialog;
	}

	public View findCachedViewById(int id) {
		if (viewCache == null) {
			viewCache = new HashMap<>();
		}
		View view = viewCache.get(id);
		if (view == null && getView() != null) {
			view = getView().findViewById(id);
			viewCache.put(id, view);
		}
		return view;
	}

	@Override
	public void clearViewCache() {
		if (viewCache != null) viewCache.clear();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.main_fragment_album_detail;
	}

	@Override
	protected void initView() {
		((com.google.android.material.appbar.AppBarLayout) findCachedViewById(R.id.bar)).addOnOffsetChangedListener(new AlbumAppBarOffsetListener(this));
		final Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
		toolbar.setNavigationIcon(R.drawable.common_ic_appbar_back);
		toolbar.setNavigationOnClickListener(new AlbumDetailPauseClickListener(this));
		toolbar.setOnMenuItemClickListener(new AlbumDetailMenuListener(this));
		findCachedViewById(R.id.tvBuy1).setOnClickListener(new AlbumBuyButtonListener(this));
		findCachedViewById(R.id.ivLike).setOnClickListener(new AlbumFavoriteButtonListener(this));
		findCachedViewById(R.id.llBand).setOnClickListener(new AlbumBandClickListener(this));
		findCachedViewById(R.id.tvFollow).setOnClickListener(new AlbumFavoriteClickListener(this));
		final RecyclerView rvContent = (RecyclerView) findCachedViewById(R.id.rvContent);
		rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
		musicAdapter = new AlbumMusicListAdapter(mActivity, new ArrayList<>());
		musicAdapter.setOnItemClickListener(new AlbumMusicItemClickListener(rvContent, this));
		musicAdapter.setPlayCallback(new AlbumMusicFavoriteLambda(rvContent, this));
		rvContent.setAdapter(musicAdapter);
		final RecyclerView rvOther = (RecyclerView) findCachedViewById(R.id.rvOtherAlbum);
		rvOther.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
		otherAlbumAdapter = new OtherAlbumAdapter(mActivity, new ArrayList<>());
		otherAlbumAdapter.setOnItemClickListener(new AlbumItemClickListener(this));
		rvOther.setAdapter(otherAlbumAdapter);
		final RecyclerView rvProduce = (RecyclerView) findCachedViewById(R.id.rvProduce);
		rvProduce.setLayoutManager(new LinearLayoutManager(mActivity));
		produceAdapter = new ProduceAdapter(mActivity, new ArrayList<>());
		produceAdapter.setOnItemClickListener(new AlbumProduceItemClickListener(this));
		rvProduce.setAdapter(produceAdapter);
		final RecyclerView rvSupport = (RecyclerView) findCachedViewById(R.id.rvSupport);
		rvSupport.setLayoutManager(new GridLayoutManager(mActivity, 5));
		supportAdapter = new SupportAdapter(mActivity, new ArrayList<>());
		rvSupport.setAdapter(supportAdapter);
	}

	@Override
	protected void initListener() {
		albumViewModel = ViewModelProviders.of(this).get(AlbumViewModel.class);
		albumViewModel.getAlbumDetail().observe(this, new AlbumDetailObserver(this));
		albumViewModel.getSetLikeResult().observe(this, new AlbumFavoriteStateObserver(this));
		albumViewModel.getToLoginActivity().observe(this, new AlbumLoginRequiredObserver(this));
		payViewModel = ViewModelProviders.of(this).get(PayViewModel.class);
		payViewModel.getBuyResult().observe(this, new AlbumOrderObserver(this));
		payViewModel.getThirdPayResult().observe(this, new AlbumPaymentResultObserver(this));
		payViewModel.getToPayPal().observe(this, new PayPalParamsObserver2(this));
		payViewModel.getBuyAlbumProduce().observe(this, new AlbumPurchaseResultObserver(this));
		musicPlayViewModel = ViewModelProviders.of(mActivity).get(MusicPlayerViewModel.class);
		musicPlayViewModel.getPlayStateLiveData().observe(this, new AlbumMusicListObserver(this));
		UserManager.INSTANCE.getCurrencyLiveData().observe(this, new AlbumPriceObserver(this));
	}

	@Override
	protected void initData() {
		loadAlbumData(this);
	}

	@Override
	public void onDestroyView() {
		if (orderDialog != null) orderDialog.cancel();
		if (productDialog != null) productDialog.cancel();
		if (buyConfirmDialog != null) buyConfirmDialog.cancel();
		if (buySuccessDialog != null) buySuccessDialog.cancel();
		super.onDestroyView();
		clearViewCache();
	}
}
