/*
 * Holds the payment screens' state. Each public action starts one coroutine through
 * BaseViewModel's IO launcher, and that coroutine runs a separately defined suspend block or job,
 * some with their own error handler. The screens observe the LiveData holders returned by the
 * getters. The blocks reach the network through access$getApis and the two suspend helpers,
 * createOrder and queryOrderStatus. No holder or service exists until it is first read; the static
 * block only builds property references for the six lazy delegates.
 */
package com.garrolin.main.ui.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.base_common.bean.ReqResultBean;
import com.garrolin.base_common.common.Result;
import com.garrolin.base_common.common.RespLiveData;
import com.garrolin.main.bean.BerryInfoBean;
import com.garrolin.main.bean.OrderBean;
import com.garrolin.main.bean.OrderInfoBean;
import com.garrolin.main.bean.OrderReqBean;
import com.garrolin.main.bean.PayPalParamsBean;
import com.garrolin.main.bean.ProduceBean;
import com.dranorix.lib.ui.mvvm.BaseViewModel;
import app.util.ext.ApiCaller;
import com.garrolin.main.http.Apis;

import java.util.List;

public final class PayViewModel extends BaseViewModel {
    /**
     * Reflection handles for the lazy delegates, filled once in the static block. Nothing shown
     * reads them at runtime.
     */
    static final kotlin.reflect.KProperty[] delegatedProperties;
    /**
     * Created on the first getApis call. Kotlin's default lazy mode is synchronized, so concurrent
     * first reads from IO coroutines still get one instance.
     */
    private final kotlin.Lazy apis = kotlin.LazyKt.lazy(PayApiProvider.INSTANCE);
    /**
     * The album-purchase holder is a RespLiveData, unlike the other holders, which hold
     * ReqResultBean values in MutableLiveData.
     */
    private final kotlin.Lazy buyAlbumProduce = kotlin.LazyKt.lazy(GenericRespLiveFactory.INSTANCE);
    private final kotlin.Lazy buyResult = kotlin.LazyKt.lazy(ObjectResultLiveData.instance);
    private final kotlin.Lazy showBerryList = kotlin.LazyKt.lazy(BerryInfoListResultLiveData.instance);
    private final kotlin.Lazy thirdPayResult = kotlin.LazyKt.lazy(StringResultLiveData.instance);
    private final kotlin.Lazy toPayPal = kotlin.LazyKt.lazy(PayPalParamsLiveData.instance);

    /**
     * Every use of the network service in this class goes through here, so the first caller pays
     * the cost of creating it.
     */
    final Apis getApis() {
        kotlin.Lazy lazy = this.apis;
        return (Apis) lazy.getValue();
    }

    // Gives the coroutine blocks access to the lazily created Apis.
    public static final Apis access$getApis(PayViewModel model) {
        return model.getApis();
    }

    /**
     * Builds an OrderReqBean from i, str, the bean's produce type, an empty string and its produce
     * id, in that constructor order. The call is suspended through ApiCaller.request, so it must
     * run inside a coroutine with the given continuation.
     */
    final Object createOrder(OrderInfoBean orderInfoBean, int i, String str, kotlin.coroutines.Continuation<? super Result<OrderBean>> continuation) {
        String produceId = orderInfoBean.getProduceId();
        return ApiCaller.request(getApis().createOrder(new OrderReqBean(i, str, orderInfoBean.getProduceType(), "", produceId)), continuation);
    }

    /**
     * Suspends on the payment-result call for orderId through ApiCaller.request. The caller gets a
     * Result<String> rather than a thrown error only if ApiCaller wraps failures that way.
     */
    final Object queryOrderStatus(String orderId, kotlin.coroutines.Continuation<? super Result<String>> continuation) {
        return ApiCaller.request(getApis().fetchPaymentResult(orderId), continuation);
    }

    public final void loadPayOptions() {
        // The mask 6 (binary 110) tells launchOnIO$default to use its own defaults for the second
        // and third parameters, so the two nulls passed there are ignored. This launch therefore
        // has no custom error handler.
        BaseViewModel.launchOnIO$default(this, (kotlin.jvm.functions.Function2) (s, c) -> BerryListContinuationKt.BerryListContinuation(this, (kotlin.coroutines.Continuation) c), null, null, 6, null);
    }

    public final void buyBerry(BerryInfoBean berryInfoBean) {
        // The mask 4 (binary 100) defaults only the third parameter, so the supplied
        // PayPalErrorHandler receives any Throwable the block throws.
        BaseViewModel.launchOnIO$default(this, (kotlin.jvm.functions.Function2) (s, c) -> BerryPayPalContinuationKt.BerryPayPalContinuation(this, berryInfoBean, (kotlin.coroutines.Continuation) c), (kotlin.jvm.functions.Function3) (s, e, c) -> new PayPalErrorHandler(this, (Throwable) e).invokeSuspend((kotlin.coroutines.Continuation) c), null, 4, null);
    }

    public final void payBerry(BerryInfoBean berryInfoBean, Activity activity) {
        // The Activity is captured in the coroutine block and stays referenced until the block
        // finishes. A screen that is closed mid-payment is kept alive that long.
        BaseViewModel.launchOnIO$default(this, (kotlin.jvm.functions.Function2) (s, c) -> AlipayBerryCoroutineKt.alipayBerryCoroutine(this, berryInfoBean, activity, (kotlin.coroutines.Continuation) c), (kotlin.jvm.functions.Function3) (s, e, c) -> AlipayFailureHandlerKt.alipayFailureHandler(this, (Throwable) e, (kotlin.coroutines.Continuation) c), null, 4, null);
    }

    public final void submitOrder(OrderInfoBean orderInfoBean, int i) {
        // A new BuyByBerryJob is built for each call, so two quick calls run two independent
        // purchases. Nothing here deduplicates them.
        BaseViewModel.launchOnIO$default(this, (kotlin.jvm.functions.Function2) (s, c) -> new BuyByBerryJob(this, orderInfoBean, i).create((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c), null, null, 6, null);
    }

    public final void payOrder(OrderInfoBean orderInfoBean, int i, Activity activity) {
        // Like payBerry, but for an order with the extra int i; failures go to
        // AlipayErrorHandlerKt through the mask-4 handler slot.
        BaseViewModel.launchOnIO$default(this, (kotlin.jvm.functions.Function2) (s, c) -> AlipayOrderCoroutineKt.alipayOrderCoroutine(this, orderInfoBean, i, activity, (kotlin.coroutines.Continuation) c), (kotlin.jvm.functions.Function3) (s, e, c) -> AlipayErrorHandlerKt.alipayErrorHandler(this, (Throwable) e, (kotlin.coroutines.Continuation) c), null, 4, null);
    }

    public final void queryOrder(String orderId) {
        // Polls nothing by itself: each call runs the block once for orderId, so the screen must
        // call again to re-check.
        BaseViewModel.launchOnIO$default(this, (kotlin.jvm.functions.Function2) (s, c) -> EnsurePayResultContinuationKt.EnsurePayResultContinuation(this, orderId, (kotlin.coroutines.Continuation) c), null, null, 6, null);
    }

    public final void payWithPayPal(String nonce, String extra) {
        // nonce and extra are handed unchanged to the block. Any error uses the launcher's default
        // handling, since mask 6 drops the null handler.
        BaseViewModel.launchOnIO$default(this, (kotlin.jvm.functions.Function2) (s, c) -> PayPalResultContinuationKt.PayPalResultContinuation(this, nonce, extra, (kotlin.coroutines.Continuation) c), null, null, 6, null);
    }

    public final void confirmOrder(OrderInfoBean orderInfoBean, int i) {
        // Starts the block that prepares a payment for the order; callers usually observe
        // getToPayPal for its output.
        BaseViewModel.launchOnIO$default(this, (kotlin.jvm.functions.Function2) (s, c) -> PayPalContinuationKt.PayPalContinuation(this, orderInfoBean, i, (kotlin.coroutines.Continuation) c), null, null, 6, null);
    }

    public final void submitBuyAlbum(String phone, String email, ProduceBean bean) {
        // The job receives email before phone, the reverse of this method's parameter order, so
        // keep that order when changing either signature.
        BaseViewModel.launchOnIO$default(this, (kotlin.jvm.functions.Function2) (s, c) -> new BuyAlbumProductJob(this, email, phone, bean).create((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c), null, null, 6, null);
    }

    // The names the screens and coroutine blocks use for the same members.
    public final void pay(String nonce, String extra) { payWithPayPal(nonce, extra); }
    /**
     * getPayResult and getBuyResult2 return the very same holder as getBuyResult, so a post seen
     * through one name is seen through all.
     */
    public final MutableLiveData<ReqResultBean<Object>> getPayResult() { return getBuyResult(); }
    public final MutableLiveData<ReqResultBean<Object>> getBuyResult2() { return getBuyResult(); }
    public final MutableLiveData<ReqResultBean<String>> getThirdPayResult2() { return getThirdPayResult(); }
    public final MutableLiveData<PayPalParamsBean> getToPayPal2() { return getToPayPal(); }
    public final MutableLiveData<ReqResultBean<List<BerryInfoBean>>> getShowBerryList2() { return getShowBerryList(); }
    public final RespLiveData<Object> getBuyAlbumProduce2() { return getBuyAlbumProduce(); }

    /**
     * The cast is unchecked: the lazy yields a RespLiveData<Object>, and the raw cast lets it be
     * returned without a generic check.
     */
    public final RespLiveData<Object> getBuyAlbumProduce() {
        kotlin.Lazy lazy = this.buyAlbumProduce;
        return (RespLiveData) lazy.getValue();
    }

    public final MutableLiveData<ReqResultBean<Object>> getBuyResult() {
        kotlin.Lazy lazy = this.buyResult;
        return (MutableLiveData) lazy.getValue();
    }

    public final MutableLiveData<ReqResultBean<String>> getThirdPayResult() {
        kotlin.Lazy lazy = this.thirdPayResult;
        return (MutableLiveData) lazy.getValue();
    }

    public final MutableLiveData<PayPalParamsBean> getToPayPal() {
        kotlin.Lazy lazy = this.toPayPal;
        return (MutableLiveData) lazy.getValue();
    }

    /**
     * The holder is created empty. Observers get nothing until a block posts, which loadPayOptions
     * triggers.
     */
    public final MutableLiveData<ReqResultBean<List<BerryInfoBean>>> getShowBerryList() {
        kotlin.Lazy lazy = this.showBerryList;
        return (MutableLiveData) lazy.getValue();
    }

    /**
     * Takes the Application for BaseViewModel. None of the lazy fields run their factories here.
     */
    public PayViewModel(Application application) {
        super(application);
    }

    static {
        // Each reference records the owner class, the property name and its getter signature. The
        // array order below is the order in which they are built, not the field order.
        kotlin.jvm.internal.PropertyReference1Impl apisProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PayViewModel.class), "apis", "getApis()Lcom/garrolin/main/http/Apis;");
        kotlin.jvm.internal.Reflection.property1(apisProperty);
        kotlin.jvm.internal.PropertyReference1Impl buyAlbumProduceProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PayViewModel.class), "buyAlbumProduce", "getBuyAlbumProduce()Lcom/garrolin/base_common/common/RespLiveData;");
        kotlin.jvm.internal.Reflection.property1(buyAlbumProduceProperty);
        kotlin.jvm.internal.PropertyReference1Impl buyResultProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PayViewModel.class), "buyResult", "getBuyResult()Landroidx/lifecycle/MutableLiveData;");
        kotlin.jvm.internal.Reflection.property1(buyResultProperty);
        kotlin.jvm.internal.PropertyReference1Impl thirdPayResultProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PayViewModel.class), "thirdPayResult", "getThirdPayResult()Landroidx/lifecycle/MutableLiveData;");
        kotlin.jvm.internal.Reflection.property1(thirdPayResultProperty);
        kotlin.jvm.internal.PropertyReference1Impl toPayPalProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PayViewModel.class), "toPayPal", "getToPayPal()Landroidx/lifecycle/MutableLiveData;");
        kotlin.jvm.internal.Reflection.property1(toPayPalProperty);
        kotlin.jvm.internal.PropertyReference1Impl showBerryListProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PayViewModel.class), "showBerryList", "getShowBerryList()Landroidx/lifecycle/MutableLiveData;");
        kotlin.jvm.internal.Reflection.property1(showBerryListProperty);
        delegatedProperties = new kotlin.reflect.KProperty[]{apisProperty, buyAlbumProduceProperty, buyResultProperty, thirdPayResultProperty, toPayPalProperty, showBerryListProperty};
    }
}
