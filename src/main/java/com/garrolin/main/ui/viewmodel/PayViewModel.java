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
import app.core.main.http.Apis;

import java.util.List;

/**
 * Payment flows for berries, orders and album purchases. Each public action starts a coroutine and
 * reports through one of the LiveData getters below instead of returning a value.
 */
public final class PayViewModel extends BaseViewModel {
    /**
     * Each getter reads a fixed index into this array, and that index must match the array's order
     * in the static block: apis 0, buyAlbumProduce 1, buyResult 2, thirdPayResult 3, toPayPal 4,
     * showBerryList 5.
     */
    static final d.i.g_2[] delegatedProperties;
    private final d.f_2 apis = d.g_2.a(PayApiProvider.INSTANCE);
    private final d.f_2 buyAlbumProduce = d.g_2.a(GenericRespLiveFactory.INSTANCE);
    private final d.f_2 buyResult = d.g_2.a(ObjectResultLiveData.instance);
    private final d.f_2 showBerryList = d.g_2.a(BerryInfoListResultLiveData.instance);
    private final d.f_2 thirdPayResult = d.g_2.a(StringResultLiveData.instance);
    private final d.f_2 toPayPal = d.g_2.a(PayPalParamsLiveData.instance);

    private final Apis getApis() {
        d.f_2 lazy = this.apis;
        d.i.g_2 property = delegatedProperties[0];
        return (Apis) lazy.getValue();
    }

    // Gives the coroutine blocks access to the lazily created Apis.
    public static final Apis access$getApis(PayViewModel model) {
        return model.getApis();
    }

    /**
     * Only produceId and produceType come from orderInfoBean; i and str are the first two request
     * fields. By the Kotlin default-argument convention, the mask 8 marks the fourth argument as
     * defaulted, so the null passed there is not used.
     */
    final Object createOrder(OrderInfoBean orderInfoBean, int i, String str, d.c.f_2<? super Result<OrderBean>> continuation) {
        String produceId = orderInfoBean.getProduceId();
        return ApiCaller.request(getApis().createOrder(new OrderReqBean(i, str, orderInfoBean.getProduceType(), null, produceId, 8, null)), continuation);
    }

    final Object queryOrderStatus(String orderId, d.c.f_2<? super Result<String>> continuation) {
        return ApiCaller.request(getApis().fetchPaymentResult(orderId), continuation);
    }

    public final void loadPayOptions() {
        // Mask 6 defaults the second and third arguments, so this flow has no error handler of its
        // own. The actions that pass a handler use mask 4.
        BaseViewModel.launchOnIO$default(this, new BerryListContinuation(this, null), null, null, 6, null);
    }

    public final void buyBerry(BerryInfoBean berryInfoBean) {
        BaseViewModel.launchOnIO$default(this, new BerryPayPalContinuation(this, berryInfoBean, null), new PayPalErrorHandler(this, null), null, 4, null);
    }

    public final void payBerry(BerryInfoBean berryInfoBean, Activity activity) {
        BaseViewModel.launchOnIO$default(this, new AlipayBerryCoroutine(this, berryInfoBean, activity, null), new AlipayFailureHandler(this, null), null, 4, null);
    }

    public final void submitOrder(OrderInfoBean orderInfoBean, int i) {
        BaseViewModel.launchOnIO$default(this, new BuyByBerryJob(this, orderInfoBean, i, null), null, null, 6, null);
    }

    public final void payOrder(OrderInfoBean orderInfoBean, int i, Activity activity) {
        BaseViewModel.launchOnIO$default(this, new AlipayOrderCoroutine(this, orderInfoBean, i, activity, null), new AlipayErrorHandler(this, null), null, 4, null);
    }

    public final void queryOrder(String orderId) {
        BaseViewModel.launchOnIO$default(this, new EnsurePayResultContinuation(this, orderId, null), null, null, 6, null);
    }

    public final void payWithPayPal(String nonce, String extra) {
        BaseViewModel.launchOnIO$default(this, new PayPalResultContinuation(this, nonce, extra, null), null, null, 6, null);
    }

    public final void confirmOrder(OrderInfoBean orderInfoBean, int i) {
        BaseViewModel.launchOnIO$default(this, new PayPalContinuation(this, orderInfoBean, i, null), null, null, 6, null);
    }

    public final void submitBuyAlbum(String phone, String email, ProduceBean bean) {
        // The job takes email before phone, the reverse of this method's parameters. Keep that
        // order when changing either signature.
        BaseViewModel.launchOnIO$default(this, new BuyAlbumProductJob(this, email, phone, bean, null), null, null, 6, null);
    }

    public final RespLiveData<Object> getBuyAlbumProduce() {
        d.f_2 lazy = this.buyAlbumProduce;
        d.i.g_2 property = delegatedProperties[1];
        return (RespLiveData) lazy.getValue();
    }

    public final MutableLiveData<ReqResultBean<Object>> getBuyResult() {
        d.f_2 lazy = this.buyResult;
        d.i.g_2 property = delegatedProperties[2];
        return (MutableLiveData) lazy.getValue();
    }

    public final MutableLiveData<ReqResultBean<String>> getThirdPayResult() {
        d.f_2 lazy = this.thirdPayResult;
        d.i.g_2 property = delegatedProperties[3];
        return (MutableLiveData) lazy.getValue();
    }

    public final MutableLiveData<PayPalParamsBean> getToPayPal() {
        d.f_2 lazy = this.toPayPal;
        d.i.g_2 property = delegatedProperties[4];
        return (MutableLiveData) lazy.getValue();
    }

    public final MutableLiveData<ReqResultBean<List<BerryInfoBean>>> getShowBerryList() {
        d.f_2 lazy = this.showBerryList;
        d.i.g_2 property = delegatedProperties[5];
        return (MutableLiveData) lazy.getValue();
    }

    public PayViewModel(Application application) {
        super(application);
    }

    static {
        d.f.b.m apisProperty = new d.f.b.m(d.f.b.p.a(PayViewModel.class), "apis", "getApis()Lcom/garrolin/main/http/Apis;");
        d.f.b.p.a(apisProperty);
        d.f.b.m buyAlbumProduceProperty = new d.f.b.m(d.f.b.p.a(PayViewModel.class), "buyAlbumProduce", "getBuyAlbumProduce()Lcom/garrolin/base_common/common/RespLiveData;");
        d.f.b.p.a(buyAlbumProduceProperty);
        d.f.b.m buyResultProperty = new d.f.b.m(d.f.b.p.a(PayViewModel.class), "buyResult", "getBuyResult()Landroidx/lifecycle/MutableLiveData;");
        d.f.b.p.a(buyResultProperty);
        d.f.b.m thirdPayResultProperty = new d.f.b.m(d.f.b.p.a(PayViewModel.class), "thirdPayResult", "getThirdPayResult()Landroidx/lifecycle/MutableLiveData;");
        d.f.b.p.a(thirdPayResultProperty);
        d.f.b.m toPayPalProperty = new d.f.b.m(d.f.b.p.a(PayViewModel.class), "toPayPal", "getToPayPal()Landroidx/lifecycle/MutableLiveData;");
        d.f.b.p.a(toPayPalProperty);
        d.f.b.m showBerryListProperty = new d.f.b.m(d.f.b.p.a(PayViewModel.class), "showBerryList", "getShowBerryList()Landroidx/lifecycle/MutableLiveData;");
        d.f.b.p.a(showBerryListProperty);
        // Reordering this array silently breaks every getter's hard-coded index.
        delegatedProperties = new d.i.g_2[]{apisProperty, buyAlbumProduceProperty, buyResultProperty, thirdPayResultProperty, toPayPalProperty, showBerryListProperty};
    }
}
