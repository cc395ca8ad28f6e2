/*
 * Holds product detail state for the product screen. A lazily created MutableLiveData carries the
 * loaded ProductDetailBean, and three methods start coroutines in this view model's scope.
 * loadProduct fetches on the IO path and hands this view model to the fetching coroutine, while
 * requestBandFollow and submitContact run on the main path and report through a Boolean callback.
 */
package com.garrolin.main.ui.produce;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garrolin.main.bean.BandBean;
import com.garrolin.main.bean.ProduceBean;
import com.garrolin.main.bean.ProductDetailBean;
import com.garrolin.main.user.UserManager;
import com.dranorix.lib.ui.mvvm.CoroutineLaunchKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ProductViewModel extends ViewModel {
    /**
     * Created on the first getProductData call by the shared ProductDetailLiveDataProvider, so
     * every caller observes the same holder.
     */
    private final Lazy productDelegate;

    static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductViewModel.class), "productData", "getProductData()Landroidx/lifecycle/MutableLiveData;");
        Reflection.property1(propertyReference);
        properties[0] = propertyReference;
        $$delegatedProperties = properties;
    }

    public ProductViewModel() {
        this.productDelegate = LazyKt.lazy(ProductDetailLiveDataProvider.instance);
    }

    public final MutableLiveData<ProductDetailBean> getProductData() {
        Lazy product = productDelegate;
        return (MutableLiveData) product.getValue();
    }

    public final void requestBandFollow(Function1<? super Boolean, Unit> callback) {
        // Nothing is launched, and the callback is never called, unless the user is logged in and
        // both the current product data and its band info are present. A request made before data
        // arrives is dropped.
        if (UserManager.Companion.isLoggedIn()) {
            ProductDetailBean productDetailBean = (ProductDetailBean) getProductData().getValue();
            if (productDetailBean != null) {
                BandBean bandInfo = productDetailBean.getBandInfo();
                if (bandInfo != null) {
                    // The band info is read when the call is made, so a later change to the
                    // product data does not change which band this request follows.
                    CoroutineLaunchKt.launchOnMain$default(this, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> BandFollowCoroutineKt.bandFollowCoroutine(bandInfo, callback, cont), null, null, 6, null);
                }
            }
        }

    }

    public final void loadProduct(String bandId, String productId) {
        // The coroutine receives this view model along with both ids, giving it access to
        // getProductData.
        CoroutineLaunchKt.launchOnIO$default(this, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> GetProductInfoCoroutineKt.getProductInfoCoroutine(this, bandId, productId, cont), null, null, 6, null);
    }

    public final void submitContact(String phone, String email, ProduceBean bean, Function1<? super Boolean, Unit> callback) {
        // The coroutine takes email before phone, the reverse of this method's parameter order.
        // On the main thread, as requestBandFollow: the callback shows the result's dialog or toast.
        CoroutineLaunchKt.launchOnMain$default(this, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> BuyAlbumProductCoroutineKt.buyAlbumProductCoroutine(email, phone, bean, callback, cont), null, null, 6, null);
    }

}
