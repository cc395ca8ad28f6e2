/*
 * Runs the forgot-password screen. Taps on the countdown view and on the submit view pass through
 * static entry points into private methods, which wrap each call in a join point and hand it to
 * SingleClickAspect; the aspect's closure then runs verifyCodeAdvice or resetPwdAdvice. Those
 * advice methods validate the form fields, read through findCachedView, and call UserViewModel.
 * One sends a verification email with EmailResetCodeCallback, the other requests a reset whose
 * result arrives through the getResetPwd2 observer. onDestroyView cancels the countdown and the
 * coroutine scope, then clears the view cache.
 */
package com.garrolin.main.ui.fragment.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModelProviders;

import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.pay.PriceUtils;
import app.ui.TitleUtils;

import com.garrolin.base_common.base.BaseSwipeBackFragment;
import com.garrolin.main.ui.viewmodel.UserViewModel;
import com.dranorix.lib.aspect.SingleClick;
import com.dranorix.lib.aspect.SingleClickAspect;
import com.dranorix.lib.view.custom.CountDownTimerView;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScopeKt;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class EmailResetPsdFragment extends BaseSwipeBackFragment {
    /**
     * Static parts for the two join points, filled once by initJoinPoints in the static
     * initializer and reused on every click.
     */
    private static JoinPoint.StaticPart getVerifyCodeJoinPoint = null;
    private static JoinPoint.StaticPart resetPwdJoinPoint = null;
    public static final Companion Companion;
    /**
     * Assigned in initListener; both advice methods dereference it, so a click that arrives before
     * initListener has run would fail.
     */
    private UserViewModel mViewModel;
    private HashMap<Integer, View> viewCache;
    /**
     * Scope for the delayed email validation started in initView; onDestroyView cancels it and
     * sets it back to null.
     */
    private kotlinx.coroutines.CoroutineScope viewScope;

    static {
        initJoinPoints();
        Companion = new Companion();
    }

    /**
     * Static entry used by EmailResetVerifyListener; going through the private getVerifyCode is
     * what puts the call under the aspect.
     */
    public static final void onVerifyCodeClick(EmailResetPsdFragment fragment, View view) {
        fragment.getVerifyCode(view);
    }

    /**
     * Body behind getVerifyCode. An invalid email only shows a toast and sends nothing; otherwise
     * the loading state is made non-cancelable, and EmailResetCodeCallback later dismisses it.
     */
    static final void verifyCodeAdvice(EmailResetPsdFragment fragment, View view, JoinPoint point) {
        EditText etEmail = (EditText) fragment.findCachedView(ViewIds.etEmail);
        String email = etEmail.getText().toString();
        if (!PriceUtils.instance.isValidEmail(email)) {
            fragment.showToast(fragment.getString(StringResources.main_tip_check_email));
            return;
        }
        fragment.setLoadingCancelable(false);
        fragment.mViewModel.sendVerifyEmail(email, new EmailResetCodeCallback(fragment));
    }

    /**
     * Static entry used by EmailResetSubmitListener, routed through resetPwd so that the aspect
     * wraps it.
     */
    public static final void onResetPwdClick(EmailResetPsdFragment fragment, View view) {
        fragment.resetPwd(view);
    }

    /**
     * Checks run in a fixed order and the first failure picks the toast. For example, a valid
     * email with matching passwords but an empty code yields main_tip_none_verify_code, while an
     * invalid email is reported even if every other field is also wrong.
     */
    static final void resetPwdAdvice(EmailResetPsdFragment fragment, View view, JoinPoint point) {
        EditText etEmail = (EditText) fragment.findCachedView(ViewIds.etEmail);
        String email = etEmail.getText().toString();
        int message;
        if (!PriceUtils.instance.isValidEmail(email)) {
            message = StringResources.main_tip_check_email;
        } else {
            EditText etNewPwd = (EditText) fragment.findCachedView(ViewIds.etNewPwd);
            String psd = etNewPwd.getText().toString();
            if (!PriceUtils.instance.isValidPassword(psd)) {
                message = StringResources.main_tip_pwd_none;
            } else {
                EditText etNewPwd2 = (EditText) fragment.findCachedView(ViewIds.etNewPwd2);
                String psdConfirm = etNewPwd2.getText().toString();
                if (!psd.equals(psdConfirm)) {
                    message = StringResources.main_reset_pwd_no_equal;
                } else {
                    EditText etVerifyCode = (EditText) fragment.findCachedView(ViewIds.etVerifyCode);
                    String verifyCode = etVerifyCode.getText().toString();
                    if (verifyCode.isEmpty()) {
                        message = StringResources.main_tip_none_verify_code;
                    } else {
                        // All checks passed, so the keyboard is hidden and loading is shown before
                        // the request. EmailResetResultObserver later dismisses the loading.
                        fragment.hideSoftInput();
                        fragment.showLoadingDialog();
                        fragment.mViewModel.resetPassword(email, psd, verifyCode);
                        return;
                    }
                }
            }
        }
        fragment.showToast(fragment.getString(message));
    }

    /**
     * 获取验证码
     */
    @SingleClick
    @Keep
    private final void getVerifyCode(View v) {
        // The body runs in verifyCodeAdvice, guarded by the single-click aspect.
        try {
            // Packs the fragment, the view and the join point into the state array, in the order
            // the closure's run method casts them.
            JoinPoint point = Factory.makeJP(getVerifyCodeJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new EmailResetVerifyClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets any Throwable from the aspect escape unchanged, even though this method
            // declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * 重置
     */
    @SingleClick
    @Keep
    private final void resetPwd(View v) {
        // The body runs in resetPwdAdvice, guarded by the single-click aspect.
        try {
            JoinPoint point = Factory.makeJP(resetPwdJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new EmailResetSubmitClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The signature strings name each private method, its declaring type and its View parameter,
     * so they must follow any rename of getVerifyCode or resetPwd.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("EmailResetPsdFragment.kt", EmailResetPsdFragment.class);
        getVerifyCodeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "getVerifyCode",
                "com.garrolin.main.ui.fragment.user.EmailResetPsdFragment", "android.view.View", "v", "", "void"), 55);
        resetPwdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("12", "resetPwd", "com.garrolin.main.ui.fragment.user.EmailResetPsdFragment",
                "android.view.View", "v", "", "void"), 78);
    }

    // Finds a view of the fragment's layout by id and caches it.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // On a miss, the result of findViewById is stored even when it is null, and a stored null
        // counts as a miss on the next call.
        if (view == null) {
            View root = getView();
            // Without a root view the method returns null and caches nothing; callers cast and
            // dereference the result, so they must run while the view exists.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.main_fragment_reset_password;
    }

    @Override
    public void onDestroyView() {
        ((CountDownTimerView) findCachedView(ViewIds.tvCountdown)).cancelCountdown();
        hideSoftInput();
        // Cancelling the scope stops the coroutine launched in initView together with the view.
        if (viewScope != null) {
            CoroutineScopeKt.cancel(viewScope, (java.util.concurrent.CancellationException) null);
            viewScope = null;
        }
        super.onDestroyView();
        // The cache is cleared after super, so views from the destroyed hierarchy are not returned
        // once a new view is created.
        clearViewCache();
    }

    @Override
    protected void initData() {}

    @Override
    protected void initView() {
        TitleUtils.initTitle(this, getString(StringResources.main_forget_password));
        ((TextView) findCachedView(ViewIds.tvSubmit)).setOnClickListener(new EmailResetSubmitListener(this));
        ((CountDownTimerView) findCachedView(ViewIds.tvCountdown)).setOnClickListener(new EmailResetVerifyListener(this));
        viewScope = CoroutineScopeKt.MainScope();
        kotlinx.coroutines.BuildersKt.launch(viewScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> { ValidateResetEmailDelayedCoroutineKt.validateResetEmailDelayed(this, (kotlinx.coroutines.CoroutineScope) scope); return kotlin.Unit.INSTANCE; });
    }

    @Override
    protected void initListener() {
        // The view model is scoped to this fragment, and the observer is tied to the fragment's
        // lifecycle rather than the view's.
        mViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        mViewModel.getResetPwd2().observe(this, new EmailResetResultObserver<>(this));
    }

    @Override
    public void clearViewCache() {
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * The unchecked cast to a generic Throwable type avoids the checked-exception rule; the
     * declared RuntimeException is never returned and exists only to allow "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Creates the fragment with no arguments; EmailLoginResetListener attaches the result as a
         * child.
         */
        public final EmailResetPsdFragment newInstance() {
            return new EmailResetPsdFragment();
        }
    }
}
