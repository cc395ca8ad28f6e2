/*
 * Feedback screen: the user types text into etContent, and submitFeedback sends it through a
 * coroutine on the activity's main-thread scope. The repository is resolved lazily through
 * UserRepoProvider on the first getApis call. The same scope also runs an input-focus coroutine
 * started from initData. Pausing hides the keyboard, and destroying the screen cancels the scope
 * and any coroutine still running in it.
 */
package com.garrolin.main.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.base.common.util.KeyboardUtils;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.network.ShopApi;
import app.ui.TitleUtils;

import com.garrolin.base_common.base.BaseSwipeBackActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class FeedbackActivity extends BaseSwipeBackActivity {
    static final KProperty[] $$delegatedProperties;
    private HashMap _$_findViewCache;
    /**
     * Not built until getApis first reads it; later reads return the same value.
     */
    private final Lazy apis$delegate = LazyKt.lazy(UserRepoProvider.INSTANCE);
    private final CoroutineScope uiScope = CoroutineScopeKt.MainScope();

    static {
        // Holds one property reference, which describes the lazily delegated apis property.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl apisProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FeedbackActivity.class), "apis", "getApis()Lcom/garrolin/main/http/Apis;");
        Reflection.property1(apisProperty);
        properties[0] = apisProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Static accessor so code outside the class can read the lazy repository.
     */
    public static final ShopApi access$getApis$p(FeedbackActivity activity) {
        return activity.getApis();
    }

    /**
     * Static accessor that lets other classes in the package trigger the private submit step.
     */
    public static final void access$submitFeedback(FeedbackActivity activity) {
        activity.submitFeedback();
    }

    final ShopApi getApis() {
        Lazy lazy = this.apis$delegate;
        return (ShopApi) lazy.getValue();
    }

    private final void submitFeedback() {
        EditText contentView = (EditText) _$_findCachedViewById(ViewIds.etContent);
        Intrinsics.checkExpressionValueIsNotNull(contentView, "etContent");
        String content = contentView.getText().toString();
        // Only an empty string is rejected. A text of just spaces, such as three blanks with
        // length 3, passes and is sent.
        if (content.length() == 0) {
            showToast(getString(StringResources.main_tip_input_none));
            return;
        }
        // Shown before launch, so it is already up while the request runs.
        showLoadingDialog();
        // Runs sendFeedback with this activity and the checked text on the main dispatcher. The
        // task belongs to uiScope and is cancelled with it.
        BuildersKt.launch(this.uiScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, cont) -> FeedbackSubmitCoroutineKt.sendFeedback(this, content, (kotlin.coroutines.Continuation) cont));
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.main_activity_feedback;
    }

    @Override
    protected void initData() {
        // An empty context adds nothing, so the focus coroutine runs on the main dispatcher that
        // MainScope already carries.
        BuildersKt.launch(this.uiScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, cont) -> FeedbackFocusCoroutineKt.focusInput(this, (kotlin.coroutines.Continuation) cont));
    }

    @Override
    protected void initView() {
        TitleUtils.initTitle(this, getString(StringResources.main_feedback));
        ((TextView) _$_findCachedViewById(ViewIds.tvSubmit)).setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    protected void onPause() {
        KeyboardUtils.hideKeyboard(this, (EditText) _$_findCachedViewById(ViewIds.etContent));
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending sendFeedback or focusInput before the activity is torn
        // down.
        CoroutineScopeKt.cancel(this.uiScope, null);
        super.onDestroy();
    }
}
