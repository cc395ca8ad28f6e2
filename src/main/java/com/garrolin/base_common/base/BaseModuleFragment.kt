/*
 * Bridges the project's BaseFragment to the Fragmentation library by passing every
 * ISupportFragment call and each lifecycle callback to one SupportFragmentDelegate, which needs
 * those callbacks to track visibility, results and transitions. Visibility changes reported by the
 * delegate are also pushed into the fragment's LifecycleRegistry as stop and start events. On top
 * of that it adds helpers for the keyboard, starting fragments, fragment results and a single
 * reusable loading dialog.
 */
package com.garrolin.base_common.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.dialog.LoadingDialog
import com.dranorix.lib.ui.base.BaseFragment
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragmentDelegate

/**
 * Fragment封装
 */
abstract class BaseModuleFragment : BaseFragment(), ISupportFragment {

    /**
     * Built with this fragment and returned by getSupportDelegate, so Fragmentation and subclasses
     * share this one instance.
     */
    protected val delegate = SupportFragmentDelegate(this)

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        delegate.onFragmentResult(requestCode, resultCode, data)
    }

    override fun putNewBundle(saveInstance: Bundle?) {
        delegate.putNewBundle(saveInstance)
    }

    override fun onBackPressedSupport(): Boolean {
        return delegate.onBackPressedSupport()
    }

    /**
     * Returns a new horizontal animator here instead of asking the delegate for one.
     */
    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }


    override fun onEnterAnimationEnd(saveInstance: Bundle?) {
        delegate.onEnterAnimationEnd(saveInstance)
    }

    override fun getSupportDelegate(): SupportFragmentDelegate {
        return delegate
    }

    override fun onLazyInitView(saveInstance: Bundle?) {
        delegate.onLazyInitView(saveInstance)
    }

    override fun isSupportVisible(): Boolean {
        return delegate.isSupportVisible()
    }

    /**
     * Hands the code and bundle to the delegate as this fragment's result, which Fragmentation
     * reports to the starting fragment's onFragmentResult once this one is popped.
     */
    open fun dispatchRequestBundle(
        requestCode: Int,
        bundle: Bundle?
    ) {
        delegate.setFragmentResult(requestCode, bundle)
    }


    override fun onSupportInvisible() {
        delegate.onSupportInvisible()
        // ON_STOP moves lifecycle observers down to CREATED while the fragment is hidden; the type
        // check skips lifecycles that are not a LifecycleRegistry.
        if (lifecycle is LifecycleRegistry) {
            (lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
    }

    /**
     * Mirror of onSupportInvisible(): moves observers back to ON_START when the lifecycle is a LifecycleRegistry.
     */
    override fun onSupportVisible() {
        delegate.onSupportVisible()
        if (lifecycle is LifecycleRegistry) {
            (lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        }
    }

    open fun onViewReady(view: View) {
        delegate.showSoftInput(view)
    }

    /**
     * Only forwards to delegate.start; nothing here adds the fragment through a child
     * FragmentManager.
     */
    open fun attachChild(fragment: ISupportFragment) {
        delegate.start(fragment)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        delegate.onActivityCreated(savedInstanceState)
    }

    /**
     * The delegate sees the activity before super.onAttach; every other lifecycle override in this
     * class calls super first.
     */
    override fun onAttach(activity: Activity) {
        delegate.onAttach(activity)
        super.onAttach(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegate.onCreate(savedInstanceState)
    }

    override fun onCreateAnimation(
        transit: Int,
        enter: Boolean,
        nextAnim: Int
    ): Animation? {
        // The delegate decides the transition Animation, which may be null.
        return delegate.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onDestroy() {
        super.onDestroy()
        delegate.onDestroy()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        delegate.onDestroyView()
    }

    /**
     * Forwarded together with setUserVisibleHint so the delegate sees show/hide and pager changes
     * when it works out onSupportVisible and onSupportInvisible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        delegate.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        delegate.onPause()
    }

    override fun onResume() {
        super.onResume()
        delegate.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        delegate.onSaveInstanceState(outState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        delegate.setUserVisibleHint(isVisibleToUser)
    }


    /**
     * Showing first ensures loadingDialog is set before the flags are applied. If a dialog is
     * already showing, the flags change that dialog.
     */
    fun setLoadingCancelable(isCancelable: Boolean) {
        showLoadingDialog()
        loadingDialog.setCancelable(isCancelable)
        loadingDialog.setCanceledOnTouchOutside(isCancelable)
    }

    /**
     * 显示加载框，已在显示时不重复创建
     */
    open fun showLoadingDialog() {
        // A dialog that exists but is no longer showing is not reused; a new LoadingDialog on
        // mActivity replaces the reference.
        if (loadingDialog != null && loadingDialog.isShowing) {
            return
        }
        val dialog = LoadingDialog(mActivity)
        dialog.show()
        loadingDialog = dialog
    }


    /**
     * Hides the soft keyboard (called before each request and on every pause)
     */
    open fun hideSoftInput(){
        delegate.hideSoftInput()
    }


}
