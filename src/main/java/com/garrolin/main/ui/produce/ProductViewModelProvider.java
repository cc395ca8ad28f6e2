/*
 * Lazy supplier of ProductViewModel scoped to the fragment as ViewModelStoreOwner, so repeated
 * calls within the same fragment return the same cached instance.
 */
package com.garrolin.main.ui.produce;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProductViewModelProvider extends Lambda<ProductViewModel> implements Function0<ProductViewModel> {
    final ProduceDetailFragment fragment;

    ProductViewModelProvider(ProduceDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ProductViewModel invoke() {
        return new ViewModelProvider(fragment).get(ProductViewModel.class);
    }
}
