package com.dranorix.lib.ui.base;

public class PresenterHelper {
    /**
     * 创建Presenter实例
     *
     * @param cls  Presenter Class数据
     * @param view view实例，用来判断是否和数据关联
     * @param <T>  presenter类型
     * @return presenter实例
     */
    public static <T extends BasePresenter> T createPresenter(Class cls, BaseView view) {
        try {
            // The class needs an accessible no-arg constructor. Otherwise the exception is printed
            // and null is returned.
            T presenter = (T) cls.newInstance();
            presenter.attachView(view);
            return presenter;
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 取消Presenter监听
     *
     * @param presenter presenter实例
     */
    public static void destroyPresenter(BasePresenter presenter) {
        // Accepts null, so release paths also work when presenter creation failed.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
