/*
 * Stateless supplier whose invoke builds a new, empty MutableLiveData for product details each
 * time, so the one shared instance can serve every caller without holding data itself.
 */
package com.garrolin.main.ui.produce;

import androidx.lifecycle.MutableLiveData;

import com.garrolin.main.bean.ProductDetailBean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProductDetailLiveDataProvider extends Lambda<MutableLiveData<ProductDetailBean>> implements Function0<MutableLiveData<ProductDetailBean>> {
    public static final ProductDetailLiveDataProvider instance = new ProductDetailLiveDataProvider();

    ProductDetailLiveDataProvider() {
        super(0);
    }

    @Override
    public final MutableLiveData<ProductDetailBean> invoke() {
        return new MutableLiveData<>();
    }
}
