/*
 * Settings screen that shows the app version and wires the privacy, service and feedback rows to
 * their click listeners. initView sets the title, and initData fills in the version text and
 * attaches the listeners. Views are fetched through a per-instance id cache, and the static
 * Companion builds the launch Intent.
 */
package com.garrolin.main.ui.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.util.AppContext;
import app.common.lib.util.AppUtil;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.ui.TitleUtils;

import com.garrolin.base_common.base.BaseSwipeBackActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AppSettingActivity extends BaseSwipeBackActivity {
    public static final Companion Companion;
    /**
     * Map from view id to the View found for it; it stays null until the first lookup.
     */
    private HashMap _$_findViewCache;

    public View findView(int id) {
        return _$_findCachedViewById(id);
    }

    /**
     * Looks the id up in the cache and falls back to findViewById on a miss, storing the result. A
     * null result is stored too but reads back as a miss, so an id absent from the layout is
     * searched again on every call.
     */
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
        return LayoutIds.main_activity_app_setting;
    }

    @Override 
    protected void initData() {
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvVersion);
        // Throws if the layout has no tvVersion view, instead of failing later on setText.
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvVersion");
        textView.setText(AppUtil.getVersionName());
        ((TextView) _$_findCachedViewById(ViewIds.tvPrivacy)).setOnClickListener(new PrivacyClickListener(this));
        ((TextView) _$_findCachedViewById(ViewIds.tvServer)).setOnClickListener(new ServicePrivacyClickListener(this));
        ((TextView) _$_findCachedViewById(ViewIds.tvFeedback)).setOnClickListener(new FeedbackClickListener(this));
    }

    @Override 
    protected void initView() {
        TitleUtils.initTitle(this, getString(StringResources.main_setting));
    }

    @Override 
    protected void initListener() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Uses the application context, so no AppSettingActivity instance is needed to build it.
         */
        public final Intent newIntent() {
            return new Intent(AppContext.getContext(), AppSettingActivity.class);
        }
    }

    static {
        // Companion is created when the class loads, so newIntent works before any instance
        // exists.
        Companion = new Companion(null);
    }
}
