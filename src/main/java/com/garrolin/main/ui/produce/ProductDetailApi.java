/*
 * Entry point for loading one product's detail: each call creates the BandHomeApi service from
 * RetrofitManager and returns its fetchProductDetail result for the given product and band ids.
 */
package com.garrolin.main.ui.produce;

import com.garrolin.base_common.bean.ResponseBean;
import com.garrolin.main.bean.ProductDetailBean;

import app.network.BandHomeApi;
import app.network2.RetrofitManager;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProductDetailApi {

    public static final ProductDetailApi.Companion Companion = new ProductDetailApi.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The trailing Continuation makes this the Java form of a Kotlin suspend function, so the
         * returned Object is either the ResponseBean or the coroutine suspension marker.
         */
        public final Object fetchProductDetail(String productId, String bandId, Continuation<? super ResponseBean<ProductDetailBean>> $completion) {
            return RetrofitManager.INSTANCE.create(BandHomeApi.class).fetchProductDetail(productId, bandId, $completion);
        }
    }

}
