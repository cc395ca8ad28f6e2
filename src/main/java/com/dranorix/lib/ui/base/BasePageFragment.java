/*
 * Variant whose setup waits until the fragment is resumed. onReadyToLoad does nothing, and
 * lazyLoad requires visible, which onResume sets and onPause clears.
 */
package com.dranorix.lib.ui.base;

public abstract class BasePageFragment extends BaseFragment {
    protected boolean visible = false;

    @Override
    protected void onReadyToLoad() {

    }

    @Override
    public void onPause() {
        super.onPause();
        visible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        visible = true;
        lazyLoad();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    protected void lazyLoad() {
        // Unlike the base check, this one does not test dataLoaded; it only requires visibility
        // and an inflated view.
        if (!lazyLoaded && visible && rootView != null) {
            initView();
            initListener();
            initData();
            lazyLoaded = true;
        }
    }
}
