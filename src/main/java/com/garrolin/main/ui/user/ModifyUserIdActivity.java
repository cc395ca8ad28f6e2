/*
 * Screen for changing the account email. The user enters an address in etId and a code in etCode,
 * and a submit checks both before asking UserViewModel to verify them. onSubmit is marked
 * SingleClick, so its body goes through SingleClickAspect's around call, and the actual checks
 * live in onSubmit_aroundBody0. initView wires the root, submit and countdown views to listeners
 * and observes user info. The view model is created lazily through ViewModelFactory.
 */
package com.garrolin.main.ui.user;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import app.util.AppContext;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.ui.TitleUtils;
import app.pay.PriceUtils;

import com.garrolin.base_common.base.BaseSwipeBackActivity;
import com.garrolin.main.ui.viewmodel.UserViewModel;
import com.garrolin.main.user.UserManager;
import com.dranorix.lib.aspect.SingleClick;
import com.dranorix.lib.aspect.SingleClickAspect;
import com.dranorix.lib.view.custom.CountDownTimerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ModifyUserIdActivity extends BaseSwipeBackActivity {
    /**
     * Static description of the onSubmit execution point. It is set by ajc$preClinit in the static
     * block and is null before that.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;
    private HashMap _$_findViewCache;
    /**
     * Built from ViewModelFactory on the first getMViewModel call, then reused.
     */
    private final Lazy mViewModel$delegate = LazyKt.lazy(new ViewModelFactory(this));

    static {
        // Must run before any onSubmit call, because onSubmit builds its join point from
        // ajc$tjp_0.
        ajc$preClinit();
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ModifyUserIdActivity.class), "mViewModel",
                "getMViewModel()Lcom/garrolin/main/ui/viewmodel/UserViewModel;");
        Reflection.property1(viewModelProperty);
        properties[0] = viewModelProperty;
        $$delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public static final UserViewModel access$getMViewModel$p(ModifyUserIdActivity activity) {
        return activity.getMViewModel();
    }

    /**
     * Static accessor that lets listeners in the package reach the private onSubmit.
     */
    public static final void access$onSubmit(ModifyUserIdActivity activity, View view) {
        activity.onSubmit(view);
    }

    private final UserViewModel getMViewModel() {
        Lazy lazy = this.mViewModel$delegate;
        return (UserViewModel) lazy.getValue();
    }

    /**
     * Submit body run through the aspect. It returns early with a toast if the email fails
     * isValidEmail or the code is empty. Otherwise it shows loading and passes both strings, with
     * a BindResultHandler, to verifyEmailCode.
     */
    static final void onSubmit_aroundBody0$ModifyUserIdActivity$0(ModifyUserIdActivity modifyUserIdActivity, View view, JoinPoint joinPoint) {
        EditText emailView = (EditText) modifyUserIdActivity._$_findCachedViewById(ViewIds.etId);
        Intrinsics.checkExpressionValueIsNotNull(emailView, "etId");
        String email = emailView.getText().toString();
        // The email is checked first, so when both fields are wrong only the email toast appears.
        if (!PriceUtils.instance.isValidEmail(email)) {
            modifyUserIdActivity.showToast(modifyUserIdActivity.getString(StringResources.main_tip_check_email));
            return;
        }
        EditText codeView = (EditText) modifyUserIdActivity._$_findCachedViewById(ViewIds.etCode);
        Intrinsics.checkExpressionValueIsNotNull(codeView, "etCode");
        String code = codeView.getText().toString();
        // Only length zero counts as missing; a code made of spaces is sent as typed.
        if (code.length() == 0) {
            modifyUserIdActivity.showToast(modifyUserIdActivity.getString(StringResources.main_tip_none_verify_code));
            return;
        }
        modifyUserIdActivity.showLoadingDialog();
        modifyUserIdActivity.getMViewModel().verifyEmailCode(email, code, new BindResultHandler(modifyUserIdActivity));
    }

    @SingleClick
    @Keep
    private final void onSubmit(View view) {
        // Packs this activity, the view and a fresh join point into the closure and hands it to
        // SingleClickAspect.aroundJoinPoint. The submit checks are reached only through this
        // aspect call, not by a direct call from here.
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = {this, view, makeJP};
            aspectOf.aroundJoinPoint(new ModifyUserIdClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked or not, leaves onSubmit as is through
            // sneakyThrow. The returned value is never reached because sneakyThrow throws itself.
            throw sneakyThrow(throwable);
        }
    }

    private static void ajc$preClinit() {
        // Builds the static join point that names onSubmit, with its View parameter and void
        // return, for the aspect to receive when onSubmit runs.
        Factory factory = new Factory("ModifyUserIdActivity.kt", ModifyUserIdActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("12", "onSubmit", "com.garrolin.main.ui.user.ModifyUserIdActivity", "android.view.View", "it", "", "void"), 82);
    }

    public View findView(int id) {
        return _$_findCachedViewById(id);
    }

    /**
     * A cache miss calls findViewById and stores the result. A stored null reads back as a miss,
     * so an id that is not found is looked up again each time.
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
        return LayoutIds.main_activity_modify_id;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        TitleUtils.initTitle(this, getString(StringResources.main_title_modify_id));
        ((LinearLayout) _$_findCachedViewById(ViewIds.llRoot)).setOnClickListener(new ShowKeyboardClickListener(this));
        // Observes user info tied to this activity's lifecycle, so EmailObserver stops receiving
        // updates once the screen is destroyed.
        UserManager.instance.getUserInfoLiveData().observe(this, new EmailObserver<>(this));
        ((TextView) _$_findCachedViewById(ViewIds.tvSubmit)).setOnClickListener(new ConfirmClickListener(this));
        ((CountDownTimerView) _$_findCachedViewById(ViewIds.tvCountdown)).setOnClickListener(new SendCodeClickListener(this));
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Built from the application context, so no activity instance is needed.
         */
        public final Intent createIntent() {
            return new Intent(AppContext.getContext(), ModifyUserIdActivity.class);
        }
    }
}
