/*
 * Base fragment that inflates its layout in onCreateView and defers initView, initListener and
 * initData until the view exists and onActivityCreated has run. lazyLoad does that setup once per
 * view. onDestroyView cancels tagged requests, dismisses the loading dialog and resets lazyLoaded,
 * so a recreated view is set up again. Permission results for request code 1 go to an
 * ActionListener looked up by the first permission name.
 */
package com.dranorix.lib.ui.base;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.callback.ActionListener;
import app.stack.RequestCanceller;
import app.util.DialogUtil;
import app.util.Logger;
import app.util.ToastUtil;

import java.util.Map;

public abstract class BaseFragment extends Fragment implements BaseView {
    /**
     * Both fields hold the same host activity; the host must be a BaseActivity or the cast in
     * onActivityCreated throws.
     */
    protected BaseActivity activity;
    protected BaseActivity mActivity;
    protected Dialog loadingDialog;
    protected String tag = getClass().getName();
    private Map<String, ActionListener> permissionCallbacks;
    /**
     * Set only in onActivityCreated; lazyLoad waits for it, so the activity fields are filled
     * before setup runs.
     */
    private boolean dataLoaded = false;
    protected boolean lazyLoaded = false;
    protected View rootView;

    public void showToast(String message) {
        ToastUtil.show(message);
    }

    /**
     * Called once the host activity is created. Subclasses can override it to postpone loading, as
     * BasePageFragment does with an empty body.
     */
    protected void onReadyToLoad() {
        lazyLoad();
    }

    protected abstract int getLayoutId();

    public void dismissLoading() {
        DialogUtil.dismiss(loadingDialog);
    }

    protected abstract void initData();

    protected void initListener() {
    }

    protected abstract void initView();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Logger.logInfo(tag, ":onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        activity = (BaseActivity) getActivity();
        mActivity = activity;
        // The flag must be set before onReadyToLoad, otherwise lazyLoad's check fails and setup is
        // skipped.
        dataLoaded = true;
        onReadyToLoad();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.logInfo(tag, ":onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.logInfo(tag, ":onCreateView");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        Logger.logInfo(tag, ":onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Logger.logInfo(tag, ":onDestroyView");
        RequestCanceller.getInstance().cancelByTag(tag);
        DialogUtil.dismiss(loadingDialog);
        // Resetting this lets lazyLoad run setup again if the fragment later gets a new view.
        lazyLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        Logger.logInfo(tag, ":onResume");
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1 is handled. If no callback map is set, or the permissions array is
        // empty, the result is ignored.
        if (requestCode == 1 && permissionCallbacks != null && permissions.length > 0) {
            ActionListener callback = permissionCallbacks.get(permissions[0]);
            boolean open = grantResults.length > 0;
            // open is true only when every entry is granted. An empty grantResults leaves it false, so
            // onClose runs.
            for (int grantResult : grantResults) {
                open = open && grantResult == PackageManager.PERMISSION_GRANTED;
            }
            if (callback != null) {
                if (open)
                    callback.onOpen();
                else
                    callback.onClose();
            }
        }
    }

    @Override
    public void onResume() {
        Logger.logInfo(tag, ":onResume");
        super.onResume();
    }

    @Override
    public void onStart() {
        Logger.logInfo(tag, ":onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        Logger.logInfo(tag, ":onStop");
        super.onStop();
    }

    protected void lazyLoad() {
        // Example: after onActivityCreated, dataLoaded is true and rootView is already inflated,
        // so setup runs and lazyLoaded becomes true. Later calls do nothing until onDestroyView
        // clears the flag.
        if (!lazyLoaded && dataLoaded && rootView != null) {
            initView();
            initListener();
            initData();
            lazyLoaded = true;
        }
    }
}
