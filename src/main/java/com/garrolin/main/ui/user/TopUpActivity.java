/*
 * Runs the screen for buying berries, a top-up paid through PayPal. initView sets up a one-column
 * list with BerryTopUpAdapter and a submit listener. initListener gets PayViewModel and observes
 * its four result streams. initData shows a loading dialog, asks the view model for pay options
 * and observes user info. initData reads viewModel, which initListener assigns, so initData throws
 * if initListener has not run first. The public static accessors and forwarders give the helper
 * listener and observer classes access to private fields and methods, and showPayDialog reaches
 * its body only through the SingleClick aspect.
 */
package com.garrolin.main.ui.user;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.base_common.base.BaseSwipeBackActivity;
import com.garrolin.main.bean.BerryInfoBean;
import com.garrolin.main.bean.PayPalParamsBean;
import com.garrolin.main.ui.adapter.user.BerryTopUpAdapter;
import com.garrolin.main.ui.dialog.PayWaitDialog;
import com.garrolin.main.ui.dialog.PayWayDialog;
import com.garrolin.main.ui.viewmodel.PayViewModel;
import com.garrolin.main.user.UserManager;
import com.dranorix.lib.aspect.SingleClick;
import com.dranorix.lib.aspect.SingleClickAspect;

import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.pay.PayPalHelper;
import app.ui.TitleUtils;
import app.util.AppContext;
import app.util.DialogUtil;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class TopUpActivity extends BaseSwipeBackActivity {
   /**
    * Set once by initJoinPoints in the static initializer. showPayDialog passes it to
    * Factory.makeJP on every call.
    */
   private static JoinPoint.StaticPart payDialogJoinPoint = null;
   /**
    * Both names hold the same Launcher instance, assigned in the static block.
    */
   public static final TopUpActivity.Launcher launcher, Companion;
   private BerryTopUpAdapter adapter;
   private PayViewModel viewModel;
   private PayWayDialog payDialog;
   private PayWaitDialog messageDialog;
   /**
    * Created lazily by findView and maps a view id to the view found for it.
    */
   private HashMap viewCache;

   /**
    * Throws Kotlin's uninitialized-property exception if called before initView assigns the
    * adapter.
    */
   public static final BerryTopUpAdapter getAdapter(TopUpActivity activity) {
      BerryTopUpAdapter adapter = activity.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
      }

      return adapter;
   }

   /**
    * The pay-way dialog is cancelled first, so it is closed before PayPalHelper starts with the
    * order's client token. TopUpCallback gets this activity.
    */
   private final void launchPayPal(PayPalParamsBean bean) {
      Dialog dialog = this.payDialog;
      if (dialog != null) {
         dialog.cancel();
      }

      PayPalHelper.INSTANCE.createBraintreeFragment(bean.getClientToken(), bean.getOrder(), this, new TopUpCallback(this));
   }

   /**
    * Passes the join point through unchanged to showPayDialogBody.
    */
   public static final void createPayDialog(TopUpActivity activity, View view, BerryInfoBean bean, JoinPoint joinPoint) {
      showPayDialogBody(activity, view, bean, joinPoint);
   }

   /**
    * Lets other classes reach the private showPayDialog, and through it the SingleClick aspect.
    */
   public static final void openPayDialog(TopUpActivity activity, View view, BerryInfoBean bean) {
      activity.showPayDialog(view, bean);
   }

   // Body of showPayDialog, run through the SingleClick aspect
   static final void showPayDialogBody(TopUpActivity activity, View view, BerryInfoBean bean, JoinPoint joinPoint) {
      PayWayDialog dialog = activity.payDialog;
      // A new dialog is built only when none exists or the last one is no longer showing. A call
      // while the dialog is showing does nothing, so its listener keeps the earlier bean.
      if (dialog == null || !dialog.isShowing()) {
         dialog = new PayWayDialog(activity, null, 0, 6, null);
         dialog.setCallback(new TopUpPayDialogListener(activity, bean));
         dialog.show();
         activity.payDialog = dialog;
      }

   }

   public static final void startPayPal(TopUpActivity activity, PayPalParamsBean bean) {
      activity.launchPayPal(bean);
   }

   public static final void showMessage(TopUpActivity activity, String message) {
      activity.showMessageDialog(message);
   }

   public static final PayWaitDialog getMessageDialog(TopUpActivity activity) {
      return activity.messageDialog;
   }

   private final void showMessageDialog(String message) {
      Dialog dialog = this.messageDialog;
      // Uses the same rule as the pay dialog: while a wait dialog is showing, the new message is
      // dropped.
      if (dialog == null || !dialog.isShowing()) {
         PayWaitDialog waitDialog = new PayWaitDialog(this);
         waitDialog.setSubmitAction(new TopUpConfirmDialogListener(this, message));
         waitDialog.show();
         // The width is applied after show(), with 0.7 as the fraction.
         DialogUtil.setWidthPercent(this, waitDialog, 0.7F);
         this.messageDialog = waitDialog;
      }

   }

   public static final PayViewModel getPayViewModel(TopUpActivity activity) {
      PayViewModel viewModel = activity.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPayViewModel");
      }

      return viewModel;
   }

   public static final PayWayDialog getPayDialog(TopUpActivity activity) {
      return activity.payDialog;
   }

   /**
    * Wraps this, the arguments and a fresh join point in a TopUpClosure and hands it to
    * SingleClickAspect's around advice, which decides whether showPayDialogBody runs. Any
    * throwable is rethrown unchecked.
    */
   @SingleClick
   @Keep
   private final void showPayDialog(View view, BerryInfoBean bean) {
      try {
         JoinPoint joinPoint = Factory.makeJP(payDialogJoinPoint, this, this, view, bean);
         TopUpClosure closure = new TopUpClosure(new Object[]{this, view, bean, joinPoint});
         SingleClickAspect aspect = SingleClickAspect.aspectOf();
         aspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Caches lookups per id. A null result from findViewById is stored too, but because get then
    * returns null, that id is looked up again on every call.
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
      return LayoutIds.main_activity_topup;
   }

   @Override
   protected void initData() {
      this.showLoadingDialog();
      PayViewModel payViewModel = this.viewModel;
      if (payViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPayViewModel");
      }

      payViewModel.loadPayOptions();
      // The observer is bound to this activity's lifecycle.
      UserManager.INSTANCE.getUserInfoLiveData().observe(this, new BerryObserver<>(this));
   }

   @Override
   protected void initView() {
      TitleUtils.initTitle(this, this.getString(StringResources.main_top_up));
      RecyclerView recyclerView = (RecyclerView)this.findView(ViewIds.rvContent);
      // A span count of 1 lays the grid out as a single column.
      recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
      this.adapter = new BerryTopUpAdapter(this, null, 2, null);
      BerryTopUpAdapter adapter = this.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
      }

      recyclerView.setAdapter(adapter);
      ((TextView)this.findView(ViewIds.tvSubmit)).setOnClickListener(new TopUpClickListener(this));
   }

   @Override
   protected void initListener() {
      // The provider is scoped to this activity, so the same PayViewModel is returned across
      // configuration changes.
      ViewModel model = ViewModelProviders.of(this).get(PayViewModel.class);
      Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th…PayViewModel::class.java)");
      this.viewModel = (PayViewModel)model;
      PayViewModel payViewModel = this.viewModel;
      if (payViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPayViewModel");
      }

      // Each result stream (berry list, PayPal parameters, third-party pay result, buy result)
      // gets its own observer holding this activity.
      payViewModel.getShowBerryList2().observe(this, new BerryListObserver<>(this));
      payViewModel = this.viewModel;
      if (payViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPayViewModel");
      }

      payViewModel.getToPayPal2().observe(this, new PayPalParamsObserver<>(this));
      payViewModel = this.viewModel;
      if (payViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPayViewModel");
      }

      payViewModel.getThirdPayResult2().observe(this, new TopUpPayObserver<>(this));
      payViewModel = this.viewModel;
      if (payViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPayViewModel");
      }

      payViewModel.getBuyResult2().observe(this, new TopUpResultObserver<>(this));
   }

   @Override
   protected void onDestroy() {
      // Both dialogs are cancelled before super.onDestroy, so neither stays attached to the window
      // of a destroyed activity.
      Dialog dialog = this.payDialog;
      if (dialog != null) {
         dialog.cancel();
      }

      dialog = this.messageDialog;
      if (dialog != null) {
         dialog.cancel();
      }

      super.onDestroy();
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("TopUpActivity.kt", TopUpActivity.class);
      // Describes the method-execution of showPayDialog, with its two parameter types and names
      // and its void return, for use by makeJP.
      payDialogJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "showPayDialog", "com.garrolin.main.ui.user.TopUpActivity", "android.view.View:com.garrolin.main.bean.BerryInfoBean", "v:berryInfoBean", "", "void"), 98);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown unchanged. The
      // RuntimeException return type lets callers write throw rethrow(...).
      throw (T) thrown;
   }

   static {
      // Runs during class initialization, before any instance exists, so payDialogJoinPoint is set
      // before showPayDialog can be called.
      initJoinPoints();
      launcher = Companion = new TopUpActivity.Launcher(null);
   }

   public static final class Launcher {
      /**
       * Builds an explicit intent with no extras, using the context AppContext returns.
       */
      public final Intent createIntent() {
         return new Intent(AppContext.getContext(), TopUpActivity.class);
      }

      /**
       * Same result as createIntent.
       */
      public final Intent newIntent() {
         return createIntent();
      }

      private Launcher() {
      }

      /**
       * The marker argument is ignored. The static initializer passes null.
       */
      public Launcher(DefaultConstructorMarker marker) {
         this();
      }
   }
}
