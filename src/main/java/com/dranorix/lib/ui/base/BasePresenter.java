/*
 * Keeps its view through a WeakReference and derives a viewId from the view's hashCode. detachView
 * cancels requests tagged with that id and drops the reference, and isAttached reports whether a
 * reference is still held.
 */
package com.dranorix.lib.ui.base;

import app.stack.RequestCanceller;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends BaseView> implements IPresenter<V> {
    protected String viewId = "";
    private WeakReference<V> viewRef;

    public void detachView() {
        if (viewRef != null) {
            RequestCanceller.getInstance().cancelByTag(viewId);
            viewRef.clear();
            viewRef = null;
        }
    }

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
        // Example: a view whose hashCode is 42 gets the viewId "42", which is the tag later passed
        // to cancelByTag.
        viewId = String.valueOf(view.hashCode());
    }

    public boolean isAttached() {
        return viewRef != null;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
