/*
 * Runs purchases for PayActivity. buyOrder launches a main-thread coroutine that calls
 * buyByBerryCoroutine with the order, the count and the result callback. requestOrder is the
 * suspending step that sends a createOrderV2 request through ApiCaller.awaitResult. Four Lazy
 * delegates hold the ShopApi service and the holders that the property references describe as
 * MutableLiveData for buyResult, thirdPayResult and toPayPal, and each is created on first use.
 */
package com.garrolin.main.ui.pay;

import androidx.lifecycle.ViewModel;

import com.garrolin.base_common.common.ApiResponse;
import com.garrolin.main.bean.OrderBean;
import com.garrolin.main.bean.OrderInfoBean;
import com.garrolin.main.bean.OrderReqBean;
import com.garrolin.main.user.UserManager;
import com.dranorix.lib.ui.mvvm.CoroutineLaunchKt;

import app.util.ext.ApiCaller;
import app.network.ShopApi;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PayViewModel extends ViewModel {
    static final KProperty[] $$delegatedProperties;
    /**
     * The service object is created on the first getApis call and reused for the life of this view
     * model.
     */
    private final Lazy apisDelegate$delegate = LazyKt.lazy(ApiServiceLazy.instance);
    private final Lazy buyResultDelegate$delegate = LazyKt.lazy(ObjectResultLiveDataLazy.instance);
    private final Lazy thirdPayResultDelegate$delegate = LazyKt.lazy(StringResultLiveDataLazy.instance);
    private final Lazy toPayPalDelegate$delegate = LazyKt.lazy(PayPalParamsLiveDataLazy.instance);

    static {
        // References for the four delegates, at indexes 0 to 3: apis, buyResult, thirdPayResult,
        // toPayPal.
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PayViewModel.class), "apis", "getApis()Lcom/garrolin/main/http/Apis;");
        Reflection.property1(propertyReference1Impl);
        properties[0] = propertyReference1Impl;
        PropertyReference1Impl propertyReference1Impl2 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PayViewModel.class), "buyResult", "getBuyResult()Landroidx/lifecycle/MutableLiveData;");
        Reflection.property1(propertyReference1Impl2);
        properties[1] = propertyReference1Impl2;
        PropertyReference1Impl propertyReference1Impl3 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PayViewModel.class), "thirdPayResult", "getThirdPayResult()Landroidx/lifecycle/MutableLiveData;");
        Reflection.property1(propertyReference1Impl3);
        properties[2] = propertyReference1Impl3;
        PropertyReference1Impl propertyReference1Impl4 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PayViewModel.class), "toPayPal", "getToPayPal()Landroidx/lifecycle/MutableLiveData;");
        Reflection.property1(propertyReference1Impl4);
        properties[3] = propertyReference1Impl4;
        $$delegatedProperties = properties;
    }

    final void refreshUser() {
        // Reloads the user (the berry balance changed). The mask 1 takes the default callback.
        UserManager.requestUserInfo$default(UserManager.instance, null, 1, null);
    }

    final ShopApi getApis() {
        Lazy lazy = this.apisDelegate$delegate;
        return (ShopApi) lazy.getValue();
    }

    /**
     * Static entry point to getApis for code that holds only a PayViewModel reference.
     */
    public static final ShopApi access$getApis(PayViewModel model) {
        return model.getApis();
    }

    /**
     * Runs the order on a main-thread coroutine (the callback works on the screen) with the given
     * count. The mask 6 takes defaults for the two null arguments. The callback receives a Boolean
     * and an Integer.
     */
    public final void buyOrder(OrderInfoBean orderInfoBean, int i, Function2<? super Boolean, ? super Integer, Unit> function2) {
        // The lambda ignores the coroutine scope and passes its continuation to
        // buyByBerryCoroutine, so the purchase runs as a suspend call inside that coroutine while
        // buyOrder itself returns at once.
        CoroutineLaunchKt.launchOnMain$default(this, (Function2) (scope, cont) -> BuyByBerryCoroutineKt.buyByBerryCoroutine(this, orderInfoBean, i, function2, (Continuation) cont), null, null, 6, null);
    }

    /**
     * Builds the OrderReqBean from the count, str2, the order's produce type, str and the order's
     * produce id, in that argument order, then suspends in awaitResult until the response arrives.
     * As a suspending function it returns either the ApiResponse or Kotlin's suspension marker.
     */
    final Object requestOrder(OrderInfoBean orderInfoBean, int i, String str, String str2, Continuation<? super ApiResponse<OrderBean>> continuation) {
        return ApiCaller.awaitResult(getApis().createOrderV2(new OrderReqBean(i, str2, orderInfoBean.getProduceType(), str, orderInfoBean.getProduceId())), continuation);
    }
}
