/*
 * Email login page. It reads the email and password fields and checks them in turn. It then either
 * toasts the tip for the first failing field, or hides the keyboard, shows loading and asks the
 * activity-scoped UserViewModel to log in. Login clicks are routed to SingleClickAspect's around
 * advice through an AspectJ join point, and doLogin holds the checks. Views are looked up once and
 * cached until onDestroyView. That method also cancels the main-thread coroutine scope made in
 * initView, which runs validateEmailDelayed and fillEmailField.
 */
package com.garrolin.main.ui.fragment.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.garrolin.base_common.base.BaseSwipeBackFragment;
import com.garrolin.main.ui.viewmodel.UserViewModel;
import com.dranorix.lib.aspect.SingleClick;
import com.dranorix.lib.aspect.SingleClickAspect;

import app.core.main.R;
import app.ui.TitleUtils;
import app.pay.PriceUtils;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/* compiled from: EmailLoginFragment.kt */
public final class EmailLoginFragment extends BaseSwipeBackFragment {
    public static final Companion Companion;
    /**
     * Static join-point descriptor for login, built once in the static initializer and reused on
     * every click.
     */
    private static JoinPoint.StaticPart loginJoinPoint;
    /**
     * Set in initListener; if doLogin runs before then, it throws an uninitialized-property error.
     */
    private UserViewModel mViewModel;
    /**
     * Maps view id to found view and is created lazily on the first lookup.
     */
    private HashMap viewCache;
    /**
     * Non-null from initView until onDestroyView, which cancels it so coroutines tied to the old
     * view stop.
     */
    private kotlinx.coroutines.CoroutineScope viewScope;

    /* compiled from: EmailLoginFragment.kt */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EmailLoginFragment newInstance() {
            return new EmailLoginFragment();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_email_login;
    }

    public boolean isSupportHidden() {
        return false;
    }

    static {
        // initJoinPoints runs before Companion is assigned, so loginJoinPoint exists before any
        // instance is made through newInstance.
        initJoinPoints();
        Companion = new Companion(null);
    }

    /**
     * Static bridge that lets listeners outside the class reach the private login method.
     */
    public static final void performLogin(EmailLoginFragment emailLoginFragment, View view) {
        emailLoginFragment.login(view);
    }

    @SingleClick
    @Keep
    private final void login(View view) {
        try {
            // Runs the click through SingleClickAspect's around advice.
            JoinPoint makeJP = Factory.makeJP(loginJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = {this, view, makeJP};
            // The closure receives this fragment, the clicked view and the join point, in that
            // order.
            aspectOf.aroundJoinPoint(new EmailLoginVerifyClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: email format, then password. For
     * example, an invalid email shows main_tip_check_email even when the password is also empty,
     * and the password field is never read.
     */
    static final void doLogin(EmailLoginFragment emailLoginFragment, View view, JoinPoint joinPoint) {
        int tipRes;
        EditText emailView = (EditText) emailLoginFragment.findCachedView(R.id.etEmail);
        Intrinsics.checkExpressionValueIsNotNull(emailView, "etEmail");
        String email = emailView.getText().toString();
        if (!PriceUtils.instance.isValidEmail(email)) {
            tipRes = R.string.main_tip_check_email;
        } else {
            EditText passwordView = (EditText) emailLoginFragment.findCachedView(R.id.etPassword);
            Intrinsics.checkExpressionValueIsNotNull(passwordView, "etPassword");
            String password = passwordView.getText().toString();
            if (!PriceUtils.instance.isValidPassword(password)) {
                tipRes = R.string.main_tip_pwd_none;
            } else {
                // Order here is hideSoftInput, then the loading dialog, then the request. The result
                // arrives through the LiveData observed in initListener.
                emailLoginFragment.hideSoftInput();
                emailLoginFragment.showLoadingDialog();
                UserViewModel userViewModel = emailLoginFragment.mViewModel;
                if (userViewModel != null) {
                    userViewModel.loginWithEmail(email, password);
                    return;
                } else {
                    // Reached only if initListener has not run, and by then the keyboard is hidden
                    // and the loading dialog is shown.
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
            }
        }
        // Reached only after a failed check; tipRes holds the message for the first field that
        // failed.
        emailLoginFragment.showToast(emailLoginFragment.getString(tipRes));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EmailLoginFragment.kt", EmailLoginFragment.class);
        // Describes login's execution join point: the declaring class, one View parameter named v
        // and a void return.
        loginJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "login", "com.garrolin.main.ui.fragment.user.EmailLoginFragment", "android.view.View", "v", "", "void"), 60);
    }

    /**
     * Returns the cached view for an id, or else finds it under the fragment's root view and
     * caches it. With no root view yet it returns null and stores nothing, so a later call
     * retries. A failed findViewById stores null, which the next call treats as a miss and
     * searches again.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // When no scope was created, nothing is cancelled; setting the field to null afterwards
        // makes a second call skip as well.
        if (viewScope != null) {
            CoroutineScopeKt.cancel(viewScope, (java.util.concurrent.CancellationException) null);
            viewScope = null;
        }
        super.onDestroyView();
        // The cache is cleared after the superclass call, so views from the destroyed hierarchy
        // are not returned once a new view exists.
        clearViewCache();
    }

    @Override
    public void onPause() {
        // hideSoftInput runs on every pause, before the superclass handles the pause.
        hideSoftInput();
        super.onPause();
    }

    @Override
    protected void initData() {
        // Launches fillEmailField on the main dispatcher inside viewScope, so it ends when
        // onDestroyView cancels the scope.
        kotlinx.coroutines.BuildersKt.launch(viewScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> { FillEmailFieldCoroutineKt.fillEmailField(this, (kotlinx.coroutines.CoroutineScope) scope); return kotlin.Unit.INSTANCE; });
    }

    @Override
    protected void initView() {
        setSwipeBackEnabled(true);
        TitleUtils.initTitle(this, getString(R.string.main_login));
        ((TextView) findCachedView(R.id.tvLogin)).setOnClickListener(new EmailLoginClickListener(this));
        ((TextView) findCachedView(R.id.tvRegister)).setOnClickListener(new EmailLoginRegisterListener(this));
        ((TextView) findCachedView(R.id.tvForget)).setOnClickListener(new EmailLoginResetListener(this));
        // The scope is created here, after the listeners are attached, and is first used by the
        // launch just below.
        viewScope = CoroutineScopeKt.MainScope();
        kotlinx.coroutines.BuildersKt.launch(viewScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> { ValidateEmailDelayedCoroutineKt.validateEmailDelayed(this, (kotlinx.coroutines.CoroutineScope) scope); return kotlin.Unit.INSTANCE; });
    }

    @Override
    protected void initListener() {
        // The view model comes from the host activity, so it is shared with that activity's other
        // fragments and outlives this one.
        ViewModel model = ViewModelProviders.of(this.mActivity).get(UserViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(mA…serViewModel::class.java)");
        this.mViewModel = (UserViewModel) model;
        UserViewModel userViewModel = this.mViewModel;
        if (userViewModel != null) {
            // The result goes to EmailLoginResultObserver, and delivery stops once this fragment's
            // lifecycle is destroyed.
            userViewModel.getLoginResultLiveData().observe(this, new EmailLoginResultObserver<>(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat the throw as type T, so callers need no
        // throws clause. The RuntimeException return type only lets them write throw
        // rethrow$(...).
        throw (T) thrown;
    }
}
