/*
 * Lets the user pick a currency from a list built from a string-array resource and save it.
 * initView wires the back and save listeners, creates one SelectMoneyItemData per array entry and
 * attaches UserMoneyAdapter with a divider. initListener gets UserViewModel and observes its
 * user-info update result. initData observes the user info kept by UserManager. The static
 * accessors let the helper listener and observer classes read the private adapter and view model;
 * they throw if these are read before initView or initListener has set them.
 */
package com.garrolin.main.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.base_common.base.BaseSwipeBackActivity;
import com.garrolin.main.ui.adapter.user.SelectMoneyItemData;
import com.garrolin.main.ui.adapter.user.UserMoneyAdapter;
import com.garrolin.main.ui.viewmodel.UserViewModel;
import com.garrolin.main.user.UserManager;
import com.dranorix.lib.view.recyclerview.DividerItemDecoration;

import app.res.ids.LayoutIds;
import app.res.ids.MainIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.ui.TitleUtils;
import app.util.AppContext;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserCurrencySettingActivity extends BaseSwipeBackActivity {
   /**
    * Shared, stateless factory for intents that open this screen.
    */
   public static final UserCurrencySettingActivity.Launcher launcher = new UserCurrencySettingActivity.Launcher(null);
   private UserViewModel viewModel;
   private UserMoneyAdapter adapter;
   private HashMap viewCache;

   public static final UserMoneyAdapter getAdapter(UserCurrencySettingActivity activity) {
      UserMoneyAdapter adapter = activity.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
      }

      return adapter;
   }

   /**
    * Exposes the activity's SupportActivityDelegate to helper classes.
    */
   public static final me.yokeyword.fragmentation.SupportActivityDelegate getFragmentManager(UserCurrencySettingActivity activity) {
      return activity.getSupportDelegate();
   }

   public static final UserViewModel getViewModel(UserCurrencySettingActivity activity) {
      UserViewModel viewModel = activity.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
      }

      return viewModel;
   }

   /**
    * Caches lookups by id. A null lookup is stored but retried on each call, since get returns
    * null for it.
    */
   public View findView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   protected int getLayoutId() {
      return LayoutIds.main_fragment_money;
   }

   @Override
   protected void initData() {
      // The observer is bound to this activity's lifecycle.
      UserManager.instance.getUserInfoLiveData().observe(this, new CurrencyChangeObserver<>(this));
   }

   @Override
   protected void initView() {
      ((ImageView)this.findView(ViewIds.ivBack)).setOnClickListener(new CurrencySaveClickListener(this));
      TitleUtils.initTitle(this, this.getString(StringResources.main_pay_money_setting));
      TextView rightView = (TextView)this.findView(ViewIds.tvRight);
      // Throws if the layout has no view with id tvRight, before any text is set.
      Intrinsics.checkNotNullExpressionValue(rightView, "tvRight");
      rightView.setText(this.getString(StringResources.main_save));
      ((TextView)this.findView(ViewIds.tvRight)).setOnClickListener(new CurrencySaveListener(this));
      RecyclerView recyclerView = (RecyclerView)this.findView(ViewIds.rvContent);
      ArrayList<SelectMoneyItemData> items = new ArrayList<>();
      // Each array entry becomes one item, in array order; for example, an array of three strings
      // gives three items. A null entry makes the check below throw.
      String[] moneyArray = AppContext.getStringArray2(MainIds.main_money_arr);
      Intrinsics.checkNotNullExpressionValue(moneyArray, "UiUtils.getStringArray(R.array.main_money_arr)");

      for(int index = 0; index < moneyArray.length; ++index) {
         String money = moneyArray[index];
         Intrinsics.checkNotNullExpressionValue(money, "it");
         items.add(new SelectMoneyItemData(money, false, 2, null));
      }

      this.adapter = new UserMoneyAdapter(this, items);
      DividerItemDecoration decoration = new DividerItemDecoration(0, 1, null);
      // Converts 15 dp to pixels for the divider's right inset.
      decoration.setRightMargin(AppContext.dp2px(15.0F));
      recyclerView.addItemDecoration(decoration);
      UserMoneyAdapter adapter = this.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
      }

      recyclerView.setAdapter(adapter);
   }

   @Override
   protected void initListener() {
      // Scoped to this activity, so the same UserViewModel survives configuration changes.
      ViewModel model = (new ViewModelProvider(this)).get(UserViewModel.class);
      Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).…serViewModel::class.java)");
      this.viewModel = (UserViewModel)model;
      UserViewModel userViewModel = this.viewModel;
      if (userViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
      }

      // The save result arrives here and is handled by CurrencySaveObserver, which gets this
      // activity.
      userViewModel.getUpdateUserInfo().observe(this, new CurrencySaveObserver<>(this));
   }

   @Override
   protected void onCreate(Bundle bundle) {
      // Called before super.onCreate, so it takes effect ahead of anything the base class does in
      // onCreate.
      TitleUtils.setLightBarTheme(this);
      super.onCreate(bundle);
   }

   public static final class Launcher {
      public final Intent createIntent(Activity activity) {
         // Throws if activity is null.
         Intrinsics.checkNotNullParameter(activity, "activity");
         return new Intent(activity, UserCurrencySettingActivity.class);
      }

      private Launcher() {
      }

      public Launcher(DefaultConstructorMarker marker) {
         this();
      }
   }
}
