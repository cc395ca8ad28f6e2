/*
 * Fragment base that creates a presenter from getPresenterClass in onActivityCreated, before the
 * base class triggers lazy loading, and detaches and unregisters it in onDestroyView.
 */
package com.dranorix.lib.ui.base;

import android.os.Bundle;

public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment {
    /**
     * mvp presenter
     */
    protected T presenter;

    /**
     * 初始化presenter，并和View关联
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        attachPresenter();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 取消presenter订阅事件
     */
    @Override
    public void onDestroyView() {
        PresenterHelper.destroyPresenter(presenter);
        getLifecycle().removeObserver(presenter);
        super.onDestroyView();
    }

    protected abstract Class<T> getPresenterClass();

    protected void attachPresenter() {
        // A null presenter class skips creation, so presenter stays null for fragments that return
        // null.
        if (getPresenterClass() != null) {
            presenter = PresenterHelper.createPresenter(getPresenterClass(), this);
            getLifecycle().addObserver(presenter);
        }
    }
}
