/*
 * Lazily reads the shop list's band id from the fragment's arguments.
 */
package com.garrolin.main.ui.band;

final class ShopListBandIdProvider extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
  ShopListBandIdProvider(ShopListFragment shopListFragment) {
    super(0);
    this.fragment = shopListFragment;
  }

  final ShopListFragment fragment;

  @Override
  public final String invoke() {
    // A missing key yields an empty string, and requireArguments throws if no arguments were set.
    return this.fragment.requireArguments().getString("KEY_ID", "");
  }
}
