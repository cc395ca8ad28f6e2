/*
 * Shows one product. Two lazily held string arguments feed ProductViewModel.loadProduct in
 * initData. initView wires the app bar, toolbar, expandable description, horizontal product list
 * and follow button, and observes the view model's product data on the view's lifecycle.
 * openBuyConfig leads to showBuyConfigDialog, which passes through the SingleClick aspect before
 * its body, showBuyConfigAdvice, runs. View lookups go through a per-fragment id cache that
 * onDestroyView clears, and public static accessors hand private state to code that holds only a
 * fragment reference.
 */
package com.garrolin.main.ui.produce;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.base_common.base.BaseModuleFragment;
import com.garrolin.base_common.widget.ExpandTextView;
import com.garrolin.main.bean.ProduceBean;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.garrolin.main.ui.dialog.AlbumProduceDialog;
import com.garrolin.main.user.UserManager;
import com.dranorix.lib.aspect.SingleClick;
import com.dranorix.lib.aspect.SingleClickAspect;
import com.dranorix.lib.ui.base.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.util.AppContext;
import app.res.ids.ColorIds;
import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ProduceDetailFragment extends BaseModuleFragment {
    /**
     * Each lazy delegate computes its value on first access, using the provider object passed in
     * the constructor, and reuses that value afterwards.
     */
    private final Lazy productIdDelegate;
    private final Lazy bandIdDelegate;
    private final Lazy viewModelDelegate;
    private final Lazy adapterDelegate;
    /**
     * The buy dialog currently tracked; it is kept so a second dialog is not opened while this one
     * shows, and so onDestroyView can cancel it.
     */
    private AlbumProduceDialog buyConfigDialog;
    /**
     * Maps view ids to looked-up views; findCachedView creates it on first use and clearViewCache
     * empties it.
     */
    private HashMap viewCache;
    /**
     * Static join-point description for showBuyConfigDialog. The static block builds it first,
     * before any instance can call that method.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    /**
     * Property references in the fixed order productId, bandId, mViewModel, mAdapter, filled in by
     * the static block.
     */
    static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;

    static {
        createClickJoinPoint();

        KProperty[] getProductId = new KProperty[4];
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProduceDetailFragment.class), "productId", "getProductId()Ljava/lang/String;");
        Reflection.property1(propertyReference);
        getProductId[0] = propertyReference;

        PropertyReference1Impl bandIdReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProduceDetailFragment.class), "bandId", "getBandId()Ljava/lang/String;");
        Reflection.property1(bandIdReference);
        getProductId[1] = bandIdReference;

        PropertyReference1Impl viewModelReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProduceDetailFragment.class), "mViewModel", "getMViewModel()Lcom/garrolin/main/ui/produce/ProductViewModel;");
        Reflection.property1(viewModelReference);
        getProductId[2] = viewModelReference;

        PropertyReference1Impl adapterReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProduceDetailFragment.class), "mAdapter", "getMAdapter()Lcom/garrolin/main/ui/produce/ProduceDetailFragment$mAdapter$2$1;");
        Reflection.property1(adapterReference);
        getProductId[3] = adapterReference;
        $$delegatedProperties = getProductId;
        Companion = new Companion(null);
    }

    public ProduceDetailFragment() {
        // Only the delegates are created here, and no argument, view model or adapter is read
        // until its getter first runs. This lets the fragment be constructed before its arguments
        // are attached, as newInstance does.
        productIdDelegate = LazyKt.lazy(new ProductIdProvider(this));
        bandIdDelegate = LazyKt.lazy(new ArgumentValueProvider(this));
        viewModelDelegate = LazyKt.lazy(new ProductViewModelProvider(this));
        adapterDelegate = LazyKt.lazy(new ProductAdapterProvider(this));
    }

    private final ProductViewModel getViewModel() {
        Lazy delegate = this.viewModelDelegate;
        return (ProductViewModel) delegate.getValue();
    }

    private final String getProductId() {
        Lazy delegate = this.productIdDelegate;
        return (String) delegate.getValue();
    }

    /**
     * Public static accessors like this one reach private members and inherited state for code
     * that holds only a fragment reference.
     */
    public static final BaseActivity getBaseActivity(ProduceDetailFragment fragment) {
        return fragment.mActivity;
    }

    public static final void openBuyConfig(ProduceDetailFragment fragment, View view, ProduceBean bean) {
        fragment.showBuyConfigDialog(view, bean);
    }

    // Body of showBuyConfigDialog, run through the SingleClick aspect.
    static final void showBuyConfigAdvice(ProduceDetailFragment fragment, View view, ProduceBean bean, JoinPoint point) {
        // A user who is not logged in gets a toast and no dialog.
        if (!UserManager.Companion.isLoggedIn()) {
            fragment.showToast(fragment.getString(StringResources.main_tip_login_first));
            return;
        }
        // Only a dialog that is still showing blocks a new one; a dismissed dialog is replaced by
        // the new one stored below.
        Dialog dialog = fragment.buyConfigDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                return;
            }
        }
        BaseActivity activity = fragment.mActivity;
        AlbumProduceDialog produceDialog = new AlbumProduceDialog(activity);
        // The callback receives this fragment and the chosen bean, which ties the dialog's result
        // to the product that opened it.
        produceDialog.setListener(new ContactDialogCallback(fragment, bean));
        produceDialog.show();
        fragment.buyConfigDialog = produceDialog;
    }

    public static final void setFollowState(ProduceDetailFragment fragment, boolean followed) {
        fragment.setFollowState(followed);
    }

    public static final BaseRecyclerAdapter<ProduceBean> adapterOf(ProduceDetailFragment fragment) {
        return fragment.getAdapter();
    }

    public static final AlbumProduceDialog getBuyDialog(ProduceDetailFragment fragment) {
        return fragment.buyConfigDialog;
    }

    public static final me.yokeyword.fragmentation.SupportFragmentDelegate getFragmentDelegate(ProduceDetailFragment fragment) {
        return fragment.getSupportDelegate();
    }

    public static final ProductViewModel viewModelOf(ProduceDetailFragment fragment) {
        return fragment.getViewModel();
    }

    @SingleClick
    @Keep
    private final void showBuyConfigDialog(View view, ProduceBean bean) {
        try {
            // Bundles this fragment as both this and target, together with both arguments, with
            // the static join-point description for the aspect.
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view, bean);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, bean, point};
            // SingleClickAspect runs around the call and decides whether the closure proceeds; the
            // closure carries the same four values the body method takes.
            aspect.aroundJoinPoint(new ClickAspectClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ rethrows the caught throwable unchanged, checked ones included, without
            // wrapping it.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.main_fragment_produce_detail;
    }

    @Override
    protected void initData() {
        // Shows the loading dialog, then starts the load with the band id first and the product id
        // second, the order loadProduct takes.
        showLoadingDialog();

        ProductViewModel viewModel = getViewModel();
        String bandId = getBandId();
        String productId = getProductId();
        viewModel.loadProduct(bandId, productId);
    }

    @Override
    protected void initView() {
        ((AppBarLayout) findCachedView(ViewIds.bar)).addOnOffsetChangedListener(new TitleVisibilityListener(this));

        ((CollapsingToolbarLayout) findCachedView(ViewIds.ctBar)).setContentScrimColor(AppContext.getColor(ColorIds.app_bar_color));

        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        toolbar.setNavigationIcon(DrawableIds.common_ic_appbar_back);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        ExpandTextView expandTextView = (ExpandTextView) findCachedView(ViewIds.tvDesc);
        TextView textView = expandTextView.getTextContent();
        // setTextSize with a bare float uses sp units. The content is capped at five lines, while
        // the expand label gets the theme color and the main_expand_all text.
        textView.setTextSize(12F);
        textView.setTextColor(AppContext.getColor(ColorIds.deep_333333));
        textView.setMaxLines(5);

        textView = expandTextView.getExpandText();
        textView.setTextSize(12F);
        textView.setTextColor(AppContext.getColor(ColorIds.theme_color));
        textView.setText(AppContext.getString(StringResources.main_expand_all));

        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvProduct);
        // A horizontal, non-reversed list backed by the lazy adapter, which is built on its first
        // access.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(getAdapter());

        ((TextView) findCachedView(ViewIds.tvFollow)).setOnClickListener(new ActionClickListener(this));

        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so a recreated view does not add observers to the same LiveData.
        getViewModel().getProductData().observe(this.getViewLifecycleOwner(), new ProductDetailObserver<>(this));
    }

    private final void setFollowState(boolean followed) {
        // The text color and label switch with the state, and the selected flag set afterwards
        // lets state-dependent backgrounds follow as well.
        if (followed) {
            ((TextView) this.findCachedView(ViewIds.tvFollow)).setTextColor(-1);
            ((TextView) findCachedView(ViewIds.tvFollow)).setText(StringResources.main_followed);
        } else {
            ((TextView) findCachedView(ViewIds.tvFollow)).setTextColor(AppContext.getColor(ColorIds.theme_color));
            ((TextView) findCachedView(ViewIds.tvFollow)).setText(StringResources.main_follow);
        }

        TextView followView = (TextView) findCachedView(ViewIds.tvFollow);
        followView.setSelected(followed);
    }

    @Override
    public void onDestroyView() {
        // Cancels any tracked dialog so that it does not stay on screen once the fragment's view
        // is gone.
        if (this.buyConfigDialog != null) {
            this.buyConfigDialog.cancel();
        }

        super.onDestroyView();
        // Clearing after super drops the cached views of the destroyed hierarchy, so lookups in a
        // new view start over instead of returning old views.
        this.clearViewCache();
    }

    private static void createClickJoinPoint() {
        Factory factory = new Factory("ProduceDetailFragment.kt", ProduceDetailFragment.class);
        // The static part describes showBuyConfigDialog's signature: parameter types View and
        // ProduceBean, parameter names view and bean, and return type void, recorded against this
        // class.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "showBuyConfigDialog", "com.garrolin.main.ui.produce.ProduceDetailFragment", "android.view.View:com.garrolin.main.bean.ProduceBean", "view:bean", "", "void"), 212);
    }

    private final String getBandId() {
        Lazy delegate = bandIdDelegate;
        return (String) delegate.getValue();
    }

    private final BaseRecyclerAdapter<ProduceBean> getAdapter() {
        Lazy delegate = adapterDelegate;
        return (BaseRecyclerAdapter<ProduceBean>) delegate.getValue();
    }

    public View findCachedView(int id) {
        // The map is created only on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View findViewById = (View) this.viewCache.get(id);
        // On a miss the root view is asked. With no view yet, or after it is destroyed, null comes
        // back and nothing is cached. A root that lacks the id caches null, and that id is looked
        // up again on the next call.
        if (findViewById == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            findViewById = root.findViewById(id);
            this.viewCache.put(id, findViewById);
        }

        return findViewById;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        /**
         * Stores the product id under KEY_ID and the band id under B in the arguments bundle
         * before the fragment is used.
         */
        public final ProduceDetailFragment newInstance(String id, String bandId) {
            ProduceDetailFragment fragment = new ProduceDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_ID", id);
            bundle.putString("B", bandId);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
