/*
 * Extends MyLifecycleObserver with a view type parameter and adds no members.
 */
package com.dranorix.lib.ui.base;

import com.dranorix.lib.ui.mvvm.MyLifecycleObserver;

public interface IPresenter<V extends BaseView> extends MyLifecycleObserver {
}
