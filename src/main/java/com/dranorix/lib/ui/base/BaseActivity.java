/*
 * Base activity that inflates its layout, pushes itself onto an activity stack, and runs initView,
 * initListener and initData in that order during onCreate. Teardown goes through release, which
 * cancels requests tagged with the class name, dismisses the loading dialog and calls the
 * onRelease hook. release is reached from onStop when the activity is finishing and again from
 * onDestroy, and the released flag makes the second call a no-op.
 */
package com.dranorix.lib.ui.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.stack.ActivityStack;
import app.stack.RequestCanceller;
import app.util.DialogUtil;
import app.util.Logger;
import app.util.ToastUtil;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    protected Dialog loadingDialog;
    protected String className = getClass().getName();
    protected boolean released = false;
    protected String tag = getClass().getName();

    public void showToast(String message) {
        ToastUtil.show(message);
    }

    protected void onRelease() {
    }

    protected void release() {
        if (released) {
            return;
        }
        // Requests are grouped by tag, the class name, so only requests filed under this
        // activity's tag are cancelled.
        RequestCanceller.getInstance().cancelByTag(tag);
        DialogUtil.dismiss(loadingDialog);
        // The flag is set before onRelease, so a subclass hook that calls release again returns
        // early.
        released = true;
        onRelease();
    }

    protected abstract int getLayoutId();

    public void dismissLoading() {
        DialogUtil.dismiss(loadingDialog);
    }

    protected abstract void initData();

    protected abstract void initView();

    protected void initListener() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.logInfo(tag, "：onCreate");
        super.onCreate(savedInstanceState);
        // The layout must be set before initView so that subclasses can look up their views.
        setContentView(getLayoutId());
        ActivityStack.getInstance().push(this);
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        Logger.logInfo(tag, "onDestroy");
        super.onDestroy();
        release();
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    protected void onPause() {
        Logger.logInfo(tag, "：onPause");
        super.onPause();
    }

    @Override
    protected void onRestart() {
        Logger.logInfo(tag, "：onRestart");
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Logger.logInfo(tag, "：onResume");
        super.onResume();
        // Hands this activity's tag to RequestCanceller every time the activity comes back to the
        // foreground.
        RequestCanceller.getInstance().setTag(tag);
    }

    @Override
    protected void onStart() {
        Logger.logInfo(tag, "：onStart");
        super.onStart();
    }

    @Override
    protected void onStop() {
        Logger.logInfo(tag, "：onResume");
        // Releasing in onStop when finishing frees resources before onDestroy; the released flag
        // stops onDestroy from repeating the work.
        if (isFinishing()) {
            release();
        }
        super.onStop();
    }
}
