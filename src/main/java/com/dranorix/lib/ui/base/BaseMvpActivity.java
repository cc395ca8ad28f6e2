/*
 * Activity base that creates its presenter before the base onCreate runs, so the presenter is
 * ready when initView, initListener and initData execute, and registers it as a lifecycle
 * observer. release detaches and unregisters the presenter, then runs the base release.
 */
package com.dranorix.lib.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 使用MVP模式，统一管理Presenter的初始化和销毁
 * create()时，初始化Presenter，和view关联
 * release()时，销毁presenter
 *
 * @param <T> 此View对应的Presenter类型
 */
public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity {
    /**
     * mvp presenter
     */
    protected T presenter;

    /**
     * 初始化presenter，并和View关联
     */
    private void attachPresenter() {
        // A new presenter is created only when none exists or the current one has been detached.
        if (presenter == null || !presenter.isAttached()) {
            presenter = PresenterHelper.createPresenter(getPresenterClass(), this);
            getLifecycle().addObserver(presenter);
        }
    }

    /**
     * 取消presenter订阅事件
     */
    @Override
    protected void release() {
        // The early return keeps the presenter from being detached and unregistered twice.
        if (released) return;
        PresenterHelper.destroyPresenter(presenter);
        getLifecycle().removeObserver(presenter);
        super.release();
    }

    protected abstract Class<T> getPresenterClass();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        attachPresenter();
        super.onCreate(savedInstanceState);
    }
}
