// Small stand-in for the unserved Fragmentation library (me.yokeyword.fragmentation), written for this app
// from its callers: only the members the app uses.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * The fragment side of the stack. The fragment forwards its lifecycle here; from it the delegate works
 * out visibility (onLazyInitView, onSupportVisible / onSupportInvisible), the end of the enter
 * animation, and the result of a fragment started for a result.
 */
public class SupportFragmentDelegate {
    private final ISupportFragment supportF;
    private final Fragment fragment;
    private FragmentAnimator animator;
    private boolean visible;
    private boolean lazyInitDone;
    private boolean enterAnimPending;
    private Bundle savedState;

    // Set on the fragment started for a result; handed back when it leaves the stack.
    private ISupportFragment resultTarget;
    private int requestCode;
    private int resultCode;
    private Bundle resultData;

    public SupportFragmentDelegate(ISupportFragment support) {
        if (!(support instanceof Fragment)) {
            throw new IllegalArgumentException("ISupportFragment must be a Fragment");
        }
        this.supportF = support;
        this.fragment = (Fragment) support;
    }

    // ---- lifecycle, forwarded by the fragment ----

    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
        animator = supportF.onCreateFragmentAnimator();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        savedState = savedInstanceState;
        // Runs after the transaction that shows the view, so onCreateAnimation has been asked by then.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!enterAnimPending && fragment.isAdded()) {
                supportF.onEnterAnimationEnd(savedState);
            }
        });
    }

    /** Slide for stack transactions (open / its pop); none for tabs and show/hide. */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (animator == null || (transit != FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                && transit != FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)) {
            return null;
        }
        Animation anim = animator.createAnimation(enter, transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        if (anim != null && enter && transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
            enterAnimPending = true;
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    enterAnimPending = false;
                    if (fragment.isAdded()) {
                        supportF.onEnterAnimationEnd(savedState);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        return anim;
    }

    public void onResume() {
        updateVisible();
    }

    public void onPause() {
        setVisible(false);
    }

    public void onHiddenChanged(boolean hidden) {
        updateVisible();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (fragment.isResumed()) {
            updateVisible();
        }
    }

    /** androidx keeps the hidden state and the back stack; nothing more to keep. */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroyView() {
        setVisible(false);
        lazyInitDone = false;
    }

    /** A fragment started for a result hands it back when it is removed from the stack. */
    public void onDestroy() {
        if (resultTarget != null && fragment.isRemoving() && ((Fragment) resultTarget).isAdded()) {
            resultTarget.onFragmentResult(requestCode, resultCode, resultData);
        }
        resultTarget = null;
    }

    // ---- hooks the fragment forwards its own callbacks to (the delegate adds nothing) ----

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    /** Not consumed by default: the activity pops the stack. */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void putNewBundle(Bundle newBundle) {
        Bundle args = fragment.getArguments();
        if (args != null && newBundle != null) {
            args.putAll(newBundle);
        }
    }

    public boolean isSupportVisible() {
        return visible;
    }

    /** The host activity's animator (no animation when the host is not an ISupportActivity). */
    public FragmentAnimator onCreateFragmentAnimator() {
        Activity activity = fragment.getActivity();
        return activity instanceof ISupportActivity
                ? ((ISupportActivity) activity).getFragmentAnimator() : new FragmentAnimator();
    }

    // ---- navigation ----

    /** Adds {@code toFragment} into this fragment's container on top of it, hiding it. */
    public void start(ISupportFragment toFragment) {
        SupportHelper.add(fragment.getParentFragmentManager(), fragment.getId(), toFragment, fragment, true, true);
    }

    /** Like {@link #start}; when {@code toFragment} leaves the stack, this fragment gets onFragmentResult. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragmentDelegate to = toFragment.getSupportDelegate();
        to.resultTarget = supportF;
        to.requestCode = requestCode;
        start(toFragment);
    }

    /** The result handed to the fragment that started this one for a result (RESULT_CANCELED until set). */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    /** Adds {@code toFragment} into {@code containerId} of this fragment's children, on their back stack. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.add(fragment.getChildFragmentManager(), containerId, toFragment, null, true, false);
    }

    /** Pops the last transaction of the stack this fragment is on. */
    public void pop() {
        SupportHelper.pop(fragment.getParentFragmentManager());
    }

    /** Pops the last transaction of this fragment's child stack. */
    public void popChild() {
        SupportHelper.pop(fragment.getChildFragmentManager());
    }

    public void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        view.post(() -> {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public void hideSoftInput() {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        View view = focus != null ? focus : fragment.getView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---- visibility ----

    private void updateVisible() {
        setVisible(fragment.isResumed() && !fragment.isHidden() && fragment.getUserVisibleHint() && parentVisible());
    }

    private boolean parentVisible() {
        Fragment parent = fragment.getParentFragment();
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    private void setVisible(boolean v) {
        if (v == visible) {
            return;
        }
        visible = v;
        if (v) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                supportF.onLazyInitView(savedState);
            }
            supportF.onSupportVisible();
        } else {
            supportF.onSupportInvisible();
        }
        if (fragment.isAdded()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof ISupportFragment) {
                    ((ISupportFragment) child).getSupportDelegate().updateVisible();
                }
            }
        }
    }
}
