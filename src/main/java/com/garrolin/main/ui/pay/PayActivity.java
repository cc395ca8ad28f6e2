/*
 * Shows a purchase screen for one album or one song. The choice comes from the "KEY_TYPE" extra
 * that Launcher writes: 1 means a song and any other value an album, with the item itself under
 * "KEY_DATA". initView binds the item, the count picker and the price field and wires the click
 * listeners. The confirm click goes through SingleClickAspect's around advice before
 * handleConfirm$aroundBody0 compares the total berry price with minBerry. showUserBerry sets
 * minBerry and writes it into tvUserBerryPrice, and submitOrder reads that text back with the
 * typed price and the count and hands the order to PayViewModel.buyOrder.
 */
package com.garrolin.main.ui.pay;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.garrolin.base_common.aspect.SingleClick;
import com.garrolin.base_common.aspect.SingleClickAspect;
import com.garrolin.base_common.base.BaseSwipeBackActivity;
import com.garrolin.base_common.widget.CountView;
import com.garrolin.main.bean.AlbumBean;
import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.bean.OrderInfoBean;
import com.garrolin.main.bean.PriceBean;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KProperty;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.util.AppContext;
import app.util.DialogUtil;
import app.util.GlideUtil;
import app.util.ToastUtil;
import app.dialog.TipDialog;
import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.pay.PriceUtils;
import app.ui.TitleUtils;

public final class PayActivity extends BaseSwipeBackActivity {
    /**
     * Static description of onConfirm's execution, filled by ajc$preClinit at the start of the
     * static initializer, before any instance exists; onConfirm passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Property references for the five Lazy-backed properties, in the order viewModel, type,
     * currentAlbum, currentMusic, currentSinglePrice.
     */
    static final KProperty[] $$delegatedProperties;
    /**
     * The single Launcher holding the intent builders, created as the last step of the static
     * initializer.
     */
    public static final Launcher Companion;
    /**
     * Maps view ids to the views already looked up; it stays null until the first
     * _$_findCachedViewById call creates it.
     */
    private HashMap _$_findViewCache;
    private final Lazy albumDelegate$delegate;
    private final Lazy musicDelegate$delegate;
    /**
     * Berry value of the user's own offer, 0 until showUserBerry runs; handleConfirm$aroundBody0
     * opens the confirm dialog only while the total berry price is at most this value.
     */
    private int minBerry;
    private final Lazy priceDelegate$delegate;
    private final Lazy typeDelegate$delegate;
    private final Lazy viewModelDelegate$delegate;

    // Accessors used by the helper classes of this screen.
    public static final AlbumBean getAlbum(PayActivity activity) {
        return activity.getCurrentAlbum();
    }

    public static final MusicInfoBean getMusicInfo(PayActivity activity) {
        return activity.getCurrentMusic();
    }

    public static final String getCurrentSinglePrice(PayActivity activity) {
        return activity.getCurrentSinglePrice();
    }

    public static final int getPayType(PayActivity activity) {
        return activity.getType();
    }

    public static final void addDonation(PayActivity activity, int i) {
        activity.addDonation(i);
    }

    /**
     * Calls onConfirm, so a call made from here passes through the same single-click advice as a
     * tap on the confirm button.
     */
    public static final void selectPayMethod(PayActivity activity, View view) {
        activity.onConfirm(view);
    }

    public static final void submitOrder(PayActivity activity, OrderInfoBean orderInfoBean) {
        activity.submitOrder(orderInfoBean);
    }

    /**
     * Lets the helper classes push a new user price string; see showUserBerry for how it sets
     * minBerry and the displayed number.
     */
    public static final void access$showUserBerry(PayActivity activity, String str) {
        activity.showUserBerry(str);
    }

    /**
     * The method body only builds the join point and the closure; the actual check in
     * handleConfirm$aroundBody0 runs only when the advice proceeds through
     * ConfirmClickClosure.run.
     */
    @SingleClick
    @Keep
    private final void onConfirm(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new ConfirmClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Any Throwable from the advice, checked or unchecked, leaves through rethrow as the
            // same object, without being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Example: a song with berry price "30" and a count of 2 totals 60. With minBerry 60 the
     * confirm dialog opens; with minBerry 59 the minimum-price toast is shown instead.
     */
    static final void handleConfirm$aroundBody0(PayActivity payActivity, View view, JoinPoint joinPoint) {
        if (payActivity.getTotalBerry() <= payActivity.minBerry) {
            TipDialog tipDialog = new TipDialog(payActivity);
            String string = payActivity.getString(StringResources.main_confirm_buy);
            tipDialog.setTipText(string);
            tipDialog.setSubmitAction(new OrderConfirmCallback(payActivity));
            tipDialog.show();
            DialogUtil.showDialog(payActivity, tipDialog, 0.7f);
        } else {
            ToastUtil.showToast(payActivity.getString(StringResources.main_pay_min_price_tip));
        }
    }

    /**
     * Reads the cached type. The value 1 selects the song branches in initView and getTotalBerry,
     * and any other value selects the album branches.
     */
    private final int getType() {
        Lazy lazy = this.typeDelegate$delegate;
        return ((Number) lazy.getValue()).intValue();
    }

    /**
     * The same Lazy pattern as the other getters: the intent extra is read and cast once, and
     * later calls return the cached object.
     */
    private final AlbumBean getCurrentAlbum() {
        Lazy lazy = this.albumDelegate$delegate;
        return (AlbumBean) lazy.getValue();
    }

    private final MusicInfoBean getCurrentMusic() {
        Lazy lazy = this.musicDelegate$delegate;
        return (MusicInfoBean) lazy.getValue();
    }

    private final String getCurrentSinglePrice() {
        Lazy lazy = this.priceDelegate$delegate;
        return (String) lazy.getValue();
    }

    private final PayViewModel getViewModel() {
        Lazy lazy = this.viewModelDelegate$delegate;
        return (PayViewModel) lazy.getValue();
    }

    /**
     * Fills the shared header and price views from an album: band and album names, the formatted
     * amount, the album's integer berry price and its total price. The amount also caps the count
     * picker and decides whether submit is enabled.
     */
    private final void bindAlbum(AlbumBean albumBean) {
        ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.ivImg);
        String image = albumBean.getImage();
        GlideUtil.loadImage(imageView, image, DrawableIds.main_ic_music_default_small);
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvBandName);
        textView.setText(albumBean.getBandName());
        TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.tvName);
        textView2.setText(albumBean.getAlbumName());
        TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.tvAmount);
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String string = getString(StringResources.main_pay_amount);
        Object[] objArr = {albumBean.getAmount()};
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        textView3.setText(format);
        TextView textView4 = (TextView) _$_findCachedViewById(ViewIds.tvBerryPrice);
        textView4.setText(String.valueOf(albumBean.getBerry()));
        PriceUtils instance = PriceUtils.instance;
        PriceBean parsePrice = instance.parsePrice(albumBean.getTotalPrice());
        // When parsePrice returns null, tvSinglePrice keeps whatever text it already had.
        if (parsePrice != null) {
            TextView textView5 = (TextView) _$_findCachedViewById(ViewIds.tvSinglePrice);
            PriceUtils instance2 = PriceUtils.instance;
            textView5.setText(instance2.getPriceText(parsePrice));
        }
        TextView textView6 = (TextView) _$_findCachedViewById(ViewIds.tvPriceUnit);
        PriceUtils instance3 = PriceUtils.instance;
        textView6.setText(instance3.getCurrencySymbol());
        boolean failed;
        try {
            ((CountView) _$_findCachedViewById(ViewIds.llCount)).setMaxValue(Integer.parseInt(albumBean.getAmount()));
            TextView submitView = (TextView) _$_findCachedViewById(ViewIds.tvSubmit);
            float alpha;
            if (Integer.parseInt(albumBean.getAmount()) > 0) {
                TextView enabledView = (TextView) _$_findCachedViewById(ViewIds.tvSubmit);
                enabledView.setEnabled(true);
                alpha = 1.0f;
            } else {
                TextView enabledView = (TextView) _$_findCachedViewById(ViewIds.tvSubmit);
                enabledView.setEnabled(false);
                alpha = 0.6f;
            }
            // The alpha goes on the same submit view whose enabled state the branch above just
            // set, so the look and the state stay in step.
            submitView.setAlpha(alpha);
            failed = false;
        } catch (Throwable th) {
            failed = true;
        }
        // An amount that is not a number leaves the submit button disabled.
        if (failed) {
            TextView submitView = (TextView) _$_findCachedViewById(ViewIds.tvSubmit);
            submitView.setAlpha(0.6f);
            TextView enabledView = (TextView) _$_findCachedViewById(ViewIds.tvSubmit);
            enabledView.setEnabled(false);
        }
    }

    /**
     * Follows the same steps as bindAlbum for a song: the creator and song name fill the header,
     * and the berry price is written from the song's own string instead of an int.
     */
    private final void bindMusic(MusicInfoBean musicInfoBean) {
        ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.ivImg);
        String image = musicInfoBean.getImage();
        GlideUtil.loadImage(imageView, image, DrawableIds.main_ic_music_default_small);
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvBandName);
        textView.setText(musicInfoBean.getSongCreator());
        TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.tvName);
        textView2.setText(musicInfoBean.getSongName());
        TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.tvAmount);
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String string = getString(StringResources.main_pay_amount);
        Object[] objArr = {musicInfoBean.getAmount()};
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        textView3.setText(format);
        TextView textView4 = (TextView) _$_findCachedViewById(ViewIds.tvBerryPrice);
        textView4.setText(musicInfoBean.getBerryPrice());
        PriceUtils instance = PriceUtils.instance;
        // A song's single price comes from its own price field, while an album uses its total
        // price.
        PriceBean parsePrice = instance.parsePrice(musicInfoBean.getPrice());
        if (parsePrice != null) {
            TextView textView5 = (TextView) _$_findCachedViewById(ViewIds.tvSinglePrice);
            PriceUtils instance2 = PriceUtils.instance;
            textView5.setText(instance2.getPriceText(parsePrice));
        }
        TextView textView6 = (TextView) _$_findCachedViewById(ViewIds.tvPriceUnit);
        PriceUtils instance3 = PriceUtils.instance;
        textView6.setText(instance3.getCurrencySymbol());
        boolean failed;
        try {
            ((CountView) _$_findCachedViewById(ViewIds.llCount)).setMaxValue(Integer.parseInt(musicInfoBean.getAmount()));
            TextView submitView = (TextView) _$_findCachedViewById(ViewIds.tvSubmit);
            float alpha;
            if (Integer.parseInt(musicInfoBean.getAmount()) > 0) {
                TextView enabledView = (TextView) _$_findCachedViewById(ViewIds.tvSubmit);
                enabledView.setEnabled(true);
                alpha = 1.0f;
            } else {
                TextView enabledView = (TextView) _$_findCachedViewById(ViewIds.tvSubmit);
                enabledView.setEnabled(false);
                alpha = 0.6f;
            }
            submitView.setAlpha(alpha);
            failed = false;
        } catch (Throwable th) {
            failed = true;
        }
        // An amount that is not a number leaves the submit button disabled.
        if (failed) {
            TextView submitView = (TextView) _$_findCachedViewById(ViewIds.tvSubmit);
            submitView.setAlpha(0.6f);
            TextView enabledView = (TextView) _$_findCachedViewById(ViewIds.tvSubmit);
            enabledView.setEnabled(false);
        }
    }

    /**
     * Completes the order object from the screen and starts the purchase. tvUserBerryPrice must
     * hold an integer, which showUserBerry ensures by writing String.valueOf(minBerry); otherwise
     * parseInt throws NumberFormatException out of this method. The etPrice text is passed on
     * unparsed.
     */
    private final void submitOrder(OrderInfoBean orderInfoBean) {
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvUserBerryPrice);
        orderInfoBean.setUserPriceBerry(Integer.parseInt(textView.getText().toString()));
        EditText editText = (EditText) _$_findCachedViewById(ViewIds.etPrice);
        orderInfoBean.setUserPrice(editText.getText().toString());
        // The loading dialog opens before the request starts, and nothing in this method closes
        // it.
        showLoadingDialog();
        PayViewModel viewModel = getViewModel();
        CountView countView = (CountView) _$_findCachedViewById(ViewIds.llCount);
        // The picker count is read at this moment, so changes made after this call do not reach
        // the order.
        viewModel.buyOrder(orderInfoBean, countView.getData(), new PayResultCallback(this));
    }

    /**
     * Converts the user's price string to points with PriceUtils.toPoints and stores the result as
     * minBerry for handleConfirm$aroundBody0. It then writes the same integer into
     * tvUserBerryPrice so that submitOrder can parse it back.
     */
    private final void showUserBerry(String str) {
        PriceUtils instance = PriceUtils.instance;
        this.minBerry = instance.toPoints(str);
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvUserBerryPrice);
        textView.setText(String.valueOf(this.minBerry));
    }

    /**
     * Multiplies the per-item berry price by the picker count. A song's price is a string that has
     * to be parsed, while an album's price is already an int.
     */
    private final int getTotalBerry() {
        try {
            if (getType() == 1) {
                MusicInfoBean currentMusic = getCurrentMusic();
                if (currentMusic != null) {
                    int parseInt = Integer.parseInt(currentMusic.getBerryPrice());
                    CountView countView = (CountView) _$_findCachedViewById(ViewIds.llCount);
                    return parseInt * countView.getData();
                }
                // A missing bean throws a NullPointerException here, which the catch below turns
                // into Integer.MAX_VALUE.
                throw null;
            }
            AlbumBean currentAlbum = getCurrentAlbum();
            if (currentAlbum != null) {
                int berry = currentAlbum.getBerry();
                CountView countView2 = (CountView) _$_findCachedViewById(ViewIds.llCount);
                return berry * countView2.getData();
            }
            throw null;
        } catch (Exception unused) {
            // Missing data or an unreadable price is never covered by the user's offer.
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Example: etPrice "10" plus a converted amount of 5.0 gives 15.0, and String.valueOf on a
     * double writes it back as "15.0", not "15".
     */
    private final void addDonation(int i) {
        try {
            PriceUtils instance = PriceUtils.instance;
            double convertPrice = instance.convertPrice(i);
            EditText editText = (EditText) _$_findCachedViewById(ViewIds.etPrice);
            double parseDouble = Double.parseDouble(editText.getText().toString()) + convertPrice;
            EditText editText2 = (EditText) _$_findCachedViewById(ViewIds.etPrice);
            editText2.setText(String.valueOf(parseDouble));
        } catch (Throwable th) {
            // An unreadable price input is left unchanged.
        }
    }

    /**
     * Builds the intents this screen expects: KEY_TYPE 0 with an AlbumBean or KEY_TYPE 1 with a
     * MusicInfoBean, both under KEY_DATA. Each intent is built from the context that AppContext
     * returns.
     */
    public static final class Launcher {
        private Launcher() {
        }

        /**
         * The public constructor that takes the Kotlin marker; the static initializer calls it
         * with null.
         */
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createAlbumIntent(AlbumBean albumBean) {
            Intent intent = new Intent(AppContext.getContext(), PayActivity.class);
            intent.putExtra("KEY_TYPE", 0);
            intent.putExtra("KEY_DATA", albumBean);
            return intent;
        }

        public final Intent newIntent(AlbumBean albumBean) {
            return createAlbumIntent(albumBean);
        }

        public final Intent createMusicIntent(MusicInfoBean musicInfoBean) {
            Intent intent = new Intent(AppContext.getContext(), PayActivity.class);
            intent.putExtra("KEY_TYPE", 1);
            intent.putExtra("KEY_DATA", musicInfoBean);
            return intent;
        }
    }

    /**
     * Only registers the Lazy delegates and runs none of them. The intent and the view model are
     * first touched when a getter is called, for example from initView.
     */
    public PayActivity() {
        Lazy lazy;
        Lazy lazy2;
        Lazy lazy3;
        Lazy lazy4;
        Lazy lazy5;
        lazy = LazyKt.lazy(new PayViewModelLazy(this));
        this.viewModelDelegate$delegate = lazy;
        lazy2 = LazyKt.lazy(new PayTypeLazy(this));
        this.typeDelegate$delegate = lazy2;
        lazy3 = LazyKt.lazy(new AlbumBeanProvider(this));
        this.albumDelegate$delegate = lazy3;
        lazy4 = LazyKt.lazy(new MusicInfoBeanProvider(this));
        this.musicDelegate$delegate = lazy4;
        lazy5 = LazyKt.lazy(new PayPriceText(this));
        this.priceDelegate$delegate = lazy5;
    }

    /**
     * A public wrapper around the same view cache.
     */
    public View findCachedView(int i) {
        return _$_findCachedViewById(i);
    }

    /**
     * Returns the view for an id, looking it up once and caching it. A null result from
     * findViewById is stored as well, but because get then returns null, the lookup is repeated on
     * the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.main_activity_pay;
    }

    @Override
    protected void initData() {
    }

    /**
     * Needs KEY_DATA in the intent: when the extra is missing, a NullPointerException is thrown
     * before any title, watcher or listener is set up.
     */
    @Override
    protected void initView() {
        int i;
        if (getType() != 1) {
            Intent intent = getIntent();
            Parcelable parcelableExtra = intent.getParcelableExtra("KEY_DATA");
            if (parcelableExtra != null) {
                bindAlbum((AlbumBean) parcelableExtra);
                i = StringResources.main_pay_album;
            } else {
                throw null;
            }
        } else {
            Intent intent2 = getIntent();
            Parcelable parcelableExtra2 = intent2.getParcelableExtra("KEY_DATA");
            if (parcelableExtra2 != null) {
                bindMusic((MusicInfoBean) parcelableExtra2);
                i = StringResources.main_pay_music;
            } else {
                throw null;
            }
        }
        // The title is the album or music pay string chosen by the branch above.
        String string = getString(i);
        TitleUtils.initTitle(this, string);
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvPriceUnit);
        PriceUtils instance = PriceUtils.instance;
        textView.setText(instance.getCurrencySymbol());
        TextView editText = (EditText) _$_findCachedViewById(ViewIds.etPrice);
        editText.addTextChangedListener(new PriceInputWatcher(this));
        CountView countView = (CountView) _$_findCachedViewById(ViewIds.llCount);
        // The picker has a floor of 1 and starts at 1, which is also the count submitOrder sends
        // if the user never changes it.
        countView.setMinValue(1);
        countView.setListener(new CountChangeListener(this));
        countView.setData(1);
        TextView editText2 = (EditText) _$_findCachedViewById(ViewIds.etPrice);
        // etPrice now carries two watchers, PriceInputWatcher added above and DecimalInputWatcher
        // added here.
        editText2.addTextChangedListener(new DecimalInputWatcher());
        ((TextView) _$_findCachedViewById(ViewIds.tvDonate1)).setOnClickListener(new PresetAmount50Listener(this));
        ((TextView) _$_findCachedViewById(ViewIds.tvDonate2)).setOnClickListener(new PresetAmount100Listener(this));
        ((TextView) _$_findCachedViewById(ViewIds.tvDonate3)).setOnClickListener(new PresetAmount150Listener(this));
        ((TextView) _$_findCachedViewById(ViewIds.tvSubmit)).setOnClickListener(new PayMethodClickListener(this));
        ((TextView) _$_findCachedViewById(ViewIds.tvChoose)).setOnClickListener(new PriceFocusListener(this));
    }

    static {
        // Runs first so that ajc$tjp_0 is set before any onConfirm call can use it.
        ajc$preClinit();
        KProperty[] properties = new KProperty[5];
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PayActivity.class), "viewModel", "getViewModel()Lcom/garrolin/main/ui/pay/PayViewModel;");
        Reflection.property1(propertyReference1Impl);
        properties[0] = propertyReference1Impl;
        PropertyReference1Impl propertyReference1Impl2 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PayActivity.class), "type", "getType()I");
        Reflection.property1(propertyReference1Impl2);
        properties[1] = propertyReference1Impl2;
        PropertyReference1Impl propertyReference1Impl3 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PayActivity.class), "currentAlbum", "getCurrentAlbum()Lcom/garrolin/main/bean/AlbumBean;");
        Reflection.property1(propertyReference1Impl3);
        properties[2] = propertyReference1Impl3;
        PropertyReference1Impl propertyReference1Impl4 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PayActivity.class), "currentMusic", "getCurrentMusic()Lcom/garrolin/main/bean/MusicInfoBean;");
        Reflection.property1(propertyReference1Impl4);
        properties[3] = propertyReference1Impl4;
        PropertyReference1Impl propertyReference1Impl5 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PayActivity.class), "currentSinglePrice", "getCurrentSinglePrice()Ljava/lang/String;");
        Reflection.property1(propertyReference1Impl5);
        properties[4] = propertyReference1Impl5;
        $$delegatedProperties = properties;
        Companion = new Launcher(null);
    }

    /**
     * Describes the execution of onConfirm as a static join point part for SingleClickAspect:
     * declaring type PayActivity, one View parameter named it, and a void return.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("PayActivity.kt", PayActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("12", "onConfirm", "com.garrolin.main.ui.pay.PayActivity", "android.view.View", "it", "", "void"), 173);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at runtime, so the original throwable leaves this method
        // unchanged; the RuntimeException return type exists only so that callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
