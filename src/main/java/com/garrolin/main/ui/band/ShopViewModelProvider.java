/*
 * Lazily gets BandViewModel from the host activity's store, so the shop list shares the instance
 * that any other requester using the same activity receives.
 */
package com.garrolin.main.ui.band;

import androidx.lifecycle.ViewModelProvider;

final class ShopViewModelProvider extends kotlin.jvm.internal.Lambda<BandViewModel> implements kotlin.jvm.functions.Function0<BandViewModel> {
  ShopViewModelProvider(ShopListFragment shopListFragment) {
    super(0);
    this.fragment = shopListFragment;
  }

  final ShopListFragment fragment;

  @Override
  public final BandViewModel invoke() {
    return (new ViewModelProvider(this.fragment.requireActivity())).get(BandViewModel.class)
        ;
  }
}
