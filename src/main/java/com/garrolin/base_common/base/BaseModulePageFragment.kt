package com.garrolin.base_common.base

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.dranorix.lib.ui.base.BasePageFragment
import me.yokeyword.fragmentation.anim.FragmentAnimator
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragmentDelegate

/**
 * Same forwarding as BaseModuleFragment, except the delegate runs before super in
 * onActivityCreated, onCreate, onDestroy and onDestroyView.
 */
abstract class BaseModulePageFragment : BasePageFragment(),
    ISupportFragment {
    protected val delegate = SupportFragmentDelegate(this)

    override fun a(requestCode: Int, resultCode: Int, data: Bundle?) {
        delegate.a(requestCode, resultCode, data)
    }

    override fun a(saveInstance: Bundle?) {
        delegate.g(saveInstance)
    }

    override fun a(): Boolean {
        return delegate.h()
    }

    /**
     * Animator comes from the delegate, not a fixed horizontal one.
     */
    override fun b(): FragmentAnimator {
        return delegate.i()
    }

    override fun b(saveInstance: Bundle?) {
        delegate.c(saveInstance)
    }

    override fun c(): SupportFragmentDelegate {
        return delegate
    }

    override fun c(saveInstance: Bundle?) {
        delegate.d(saveInstance)
    }

    override fun f(): Boolean {
        return delegate.g()
    }

    /**
     * Also moves observers to ON_STOP, only when the lifecycle is a LifecycleRegistry.
     */
    override fun h() {
        delegate.n()
        if (lifecycle is LifecycleRegistry) {
            (lifecycle as LifecycleRegistry).handleLifecycleEvent(
                Lifecycle.Event.ON_STOP
            )
        }
    }

    override fun k() {
        delegate.o()
        if (lifecycle is LifecycleRegistry) {
            (lifecycle as LifecycleRegistry).handleLifecycleEvent(
                Lifecycle.Event.ON_START
            )
        }
    }

    /**
     * Delegate first, then super.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        delegate.a(savedInstanceState)
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(activity: Activity) {
        delegate.a(activity)
        super.onAttach(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        delegate.b(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    /**
     * Delegate teardown runs before super.onDestroy.
     */
    override fun onDestroy() {
        delegate.j()
        super.onDestroy()
    }

    override fun onDestroyView() {
        delegate.k()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        delegate.a(hidden)
    }

    override fun onPause() {
        super.onPause()
        delegate.l()
    }

    override fun onResume() {
        super.onResume()
        delegate.m()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        delegate.f(outState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        delegate.b(isVisibleToUser)
    }

}
