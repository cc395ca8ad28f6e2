/*
 * Static page that shows the service agreement. initView sets the title and puts the
 * main_service_privacy string into tvContent, and initData does nothing. Views come from a
 * per-instance id cache, and the Companion builds the launch Intent from the application context.
 */
package com.garrolin.main.ui.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.util.AppContext;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.ui.TitleUtils;

import com.garrolin.base_common.base.BaseModuleActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class ServicePrivacyActivity extends BaseModuleActivity {
    public static final Companion Companion;
    /**
     * Created on the first lookup; maps view ids to the views found.
     */
    private HashMap _$_findViewCache;

    /**
     * A miss calls findViewById and stores the result. A stored null reads back as a miss, so an
     * absent id is searched every time.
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
        return LayoutIds.main_service_privacy;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        TitleUtils.initTitle(this, getString(StringResources.main_service_agreement));
        ((TextView) _$_findCachedViewById(ViewIds.tvContent)).setText(StringResources.main_service_privacy);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent newIntent() {
            return new Intent(AppContext.getContext(), ServicePrivacyActivity.class);
        }
    }

    static {
        // Created when the class loads, so newIntent can be called with no instance.
        Companion = new Companion(null);
    }
}
