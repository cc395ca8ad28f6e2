/*
 * Email registration page with two guarded actions: requesting a verification code and submitting
 * the account. Both clicks go to SingleClickAspect's around advice through AspectJ join points
 * built in the static initializer. The code request checks only the email and hands a callback to
 * the view model. Registration checks email, password, a matching confirmation and a non-empty
 * code in that order. It toasts the first failure or sends the values to the view model, and its
 * registerEmail LiveData is observed for the result. Views are cached by id until onDestroyView,
 * which also stops the countdown and hides the keyboard.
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
import com.dranorix.lib.view.custom.CountDownTimerView;

import app.core.main.R;
import app.ui.TitleUtils;
import app.pay.PriceUtils;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/* compiled from: EmailRegisterFragment.kt */
public final class EmailRegisterFragment extends BaseSwipeBackFragment {
    public static final Companion Companion;
    /**
     * Built once in initJoinPoints together with registerJoinPoint, and reused on every click.
     */
    private static JoinPoint.StaticPart getVerifyCodeJoinPoint;
    private static JoinPoint.StaticPart registerJoinPoint;
    /**
     * Obtained per fragment in initListener, so it is not shared with the activity's other
     * fragments.
     */
    private UserViewModel mViewModel;
    private HashMap viewCache;

    /* compiled from: EmailRegisterFragment.kt */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EmailRegisterFragment newInstance() {
            return new EmailRegisterFragment();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_email_register;
    }

    static {
        // The join points are set before Companion, so both exist before any instance is created
        // through it.
        initJoinPoints();
        Companion = new Companion(null);
    }

    /**
     * Static accessor that exposes getDelegate() to callers outside the class.
     */
    public static final me.yokeyword.fragmentation.SupportFragmentDelegate getFragmentDelegate(EmailRegisterFragment emailRegisterFragment) {
        return emailRegisterFragment.getDelegate();
    }

    /**
     * Bridge to the private getVerifyCode for listeners outside the class.
     */
    public static final void performGetVerifyCode(EmailRegisterFragment emailRegisterFragment, View view) {
        emailRegisterFragment.getVerifyCode(view);
    }

    /**
     * Bridge to the private register method for listeners outside the class.
     */
    public static final void performRegister(EmailRegisterFragment emailRegisterFragment, View view) {
        emailRegisterFragment.register(view);
    }

    @SingleClick
    @Keep
    private final void getVerifyCode(View view) {
        try {
            // Runs the click through SingleClickAspect's around advice.
            JoinPoint makeJP = Factory.makeJP(getVerifyCodeJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = {this, view, makeJP};
            // The closure receives this fragment, the clicked view and the join point, in that
            // order.
            aspectOf.aroundJoinPoint(new EmailRegisterVerifyClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only the email is checked. An invalid one toasts main_tip_check_email and sends nothing; a
     * valid one shows loading and hands the email and an EmailRegisterCodeCallback to the view
     * model. The keyboard is not hidden here, unlike in doRegister.
     */
    static final void doRequestVerifyCode(EmailRegisterFragment emailRegisterFragment, View view, JoinPoint joinPoint) {
        EditText editText = (EditText) emailRegisterFragment.findCachedView(R.id.etEmail);
        Intrinsics.checkExpressionValueIsNotNull(editText, "etEmail");
        String obj = editText.getText().toString();
        if (!PriceUtils.instance.isValidEmail(obj)) {
            emailRegisterFragment.showToast(emailRegisterFragment.getString(R.string.main_tip_check_email));
            return;
        }
        emailRegisterFragment.showLoadingDialog();
        UserViewModel userViewModel = emailRegisterFragment.mViewModel;
        if (userViewModel != null) {
            // The reply to the code request is handled by the callback built around this fragment.
            userViewModel.sendVerifyEmail(obj, new EmailRegisterCodeCallback(emailRegisterFragment));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
    }

    @SingleClick
    @Keep
    private final void register(View view) {
        try {
            // Runs the click through SingleClickAspect's around advice.
            JoinPoint makeJP = Factory.makeJP(registerJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = {this, view, makeJP};
            aspectOf.aroundJoinPoint(new EmailRegisterSubmitClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Checks stop at the first failure, in this order: email format, password rule, confirmation
     * equal to password, then a non-empty code. For example, a valid email with an accepted
     * password and a different confirmation shows main_reset_pwd_no_equal and never reads the code
     * field.
     */
    static final void doRegister(EmailRegisterFragment emailRegisterFragment, View view, JoinPoint joinPoint) {
        String code;
        boolean codeEmpty;
        int tipRes;
        EditText emailView = (EditText) emailRegisterFragment.findCachedView(R.id.etEmail);
        Intrinsics.checkExpressionValueIsNotNull(emailView, "etEmail");
        String email = emailView.getText().toString();
        if (!PriceUtils.instance.isValidEmail(email)) {
            tipRes = R.string.main_tip_check_email;
        } else {
            EditText passwordView = (EditText) emailRegisterFragment.findCachedView(R.id.etNewPwd);
            Intrinsics.checkExpressionValueIsNotNull(passwordView, "etNewPwd");
            String password = passwordView.getText().toString();
            if (!PriceUtils.instance.isValidPassword(password)) {
                tipRes = R.string.main_tip_pwd_none;
            } else {
                EditText confirmEditText = (EditText) emailRegisterFragment.findCachedView(R.id.etNewPwd2);
                Intrinsics.checkExpressionValueIsNotNull(confirmEditText, "etNewPwd2");
                // areEqual compares with equals and accepts nulls; the match is exact, so a
                // trailing space in one field makes them differ.
                boolean areEqual = Intrinsics.areEqual(password, confirmEditText.getText().toString());
                // Starts as true and is cleared only when a non-null code was taken from the
                // field.
                boolean codeMissing = true;
                if (!areEqual) {
                    tipRes = R.string.main_reset_pwd_no_equal;
                } else {
                    EditText codeView = (EditText) emailRegisterFragment.findCachedView(R.id.etVerifyCode);
                    Intrinsics.checkExpressionValueIsNotNull(codeView, "etVerifyCode");
                    String codeText = codeView.getText().toString();
                    // An empty code becomes null and selects the missing-code message. For
                    // example, "" gives code null and codeMissing true, while "a" passes.
                    if (codeText.length() != 0) {
                        codeEmpty = false;
                    } else {
                        codeEmpty = true;
                    }
                    if (!codeEmpty) {
                        code = codeText;
                    } else {
                        code = null;
                    }
                    if (code != null) {
                        codeMissing = false;
                    }
                    if (codeMissing) {
                        tipRes = R.string.main_tip_none_verify_code;
                    } else {
                        // Same order as login: hideSoftInput, then the loading dialog, then the request.
                        emailRegisterFragment.hideSoftInput();
                        emailRegisterFragment.showLoadingDialog();
                        UserViewModel userViewModel = emailRegisterFragment.mViewModel;
                        if (userViewModel != null) {
                            // The confirmation is not sent; only the email, password and code go
                            // to the view model.
                            userViewModel.registerWithEmail(email, password, code);
                            return;
                        } else {
                            // Reached only if initListener has not run, and by then the keyboard
                            // is hidden and the loading dialog is shown.
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                    }
                }
            }
        }
        // Shared exit for every failed check; it shows the tip chosen for the first failing field.
        emailRegisterFragment.showToast(emailRegisterFragment.getString(tipRes));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EmailRegisterFragment.kt", EmailRegisterFragment.class);
        // Each static part describes one private click method that takes a View named v and
        // returns void.
        getVerifyCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "getVerifyCode", "com.garrolin.main.ui.fragment.user.EmailRegisterFragment", "android.view.View", "v", "", "void"), 51);
        registerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("12", "register", "com.garrolin.main.ui.fragment.user.EmailRegisterFragment", "android.view.View", "v", "", "void"), 74);
    }

    /**
     * Same lookup as the login page. The cache is made lazily and a hit returns at once. With no
     * root view it returns null and stores nothing, and a missing id stores null that the next
     * call searches again.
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

    /**
     * The countdown is cancelled while its view is still reachable through the cache, before the
     * superclass destroys the view and the cache is cleared.
     */
    @Override
    public void onDestroyView() {
        ((CountDownTimerView) findCachedView(R.id.tvCountdown)).cancelCountdown();
        // Here the keyboard is hidden before super.onDestroyView, whereas the login page hides it
        // in onPause.
        hideSoftInput();
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The countdown view is also the button that requests a code. A focus task is posted on
        // the email field to run 50 ms later rather than at once.
        TitleUtils.initTitle(this, getString(R.string.main_register_account));
        ((TextView) findCachedView(R.id.tvSubmit)).setOnClickListener(new EmailRegisterSubmitListener(this));
        ((CountDownTimerView) findCachedView(R.id.tvCountdown)).setOnClickListener(new EmailRegisterVerifyListener(this));
        ((EditText) findCachedView(R.id.etEmail)).postDelayed(new EmailRegisterFocusTask(this), 50);
    }

    @Override
    protected void initListener() {
        // Unlike the login page, the owner is this fragment, so the view model and its
        // registerEmail LiveData last only as long as this fragment.
        ViewModel model = ViewModelProviders.of(this).get(UserViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(th…serViewModel::class.java)");
        this.mViewModel = (UserViewModel) model;
        UserViewModel userViewModel = this.mViewModel;
        if (userViewModel != null) {
            // Registration results arrive through EmailRegisterResultObserver, with this fragment
            // as lifecycle owner.
            userViewModel.getRegisterEmail().observe(this, new EmailRegisterResultObserver<>(this));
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
        // Same rethrow helper as the login page. The unchecked cast lets any Throwable be thrown
        // without a throws clause, and callers write throw rethrow$(...) to satisfy the compiler.
        throw (T) thrown;
    }
}
