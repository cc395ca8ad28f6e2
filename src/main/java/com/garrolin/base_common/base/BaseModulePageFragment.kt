/*
 * Gives the project's BasePageFragment the same Fragmentation wiring as BaseModuleFragment: every
 * ISupportFragment call and lifecycle callback goes to one SupportFragmentDelegate, and visibility
 * changes are pushed into a LifecycleRegistry as ON_STOP and ON_START. Unlike BaseModuleFragment,
 * it asks the delegate for the fragment animator and adds no keyboard, start or dialog helpers.
 */
package com.garrolin.base_common.base

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.dranorix.lib.ui.base.BasePageFragment
import me.yokeyword.fragmentation.anim.FragmentAnimator
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragmentDelegate

abstract class BaseModulePageFragment : BasePageFragment(),
    ISupportFragment {
    /**
     * One delegate per fragment, also exposed through getSupportDelegate.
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

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        // Takes whatever animator the delegate supplies rather than fixing a horizontal one.
        return delegate.onCreateFragmentAnimator()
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

    override fun onSupportInvisible() {
        delegate.onSupportInvisible()
        // ON_STOP drops observers to CREATED while hidden; onSupportVisible raises them back to
        // STARTED with ON_START.
        if (lifecycle is LifecycleRegistry) {
            (lifecycle as LifecycleRegistry).handleLifecycleEvent(
                Lifecycle.Event.ON_STOP
            )
        }
    }

    override fun onSupportVisible() {
        delegate.onSupportVisible()
        if (lifecycle is LifecycleRegistry) {
            (lifecycle as LifecycleRegistry).handleLifecycleEvent(
                Lifecycle.Event.ON_START
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Unlike BaseModuleFragment, the delegate runs before super here and in onAttach,
        // onCreate, onDestroy and onDestroyView; the remaining callbacks call super first.
        delegate.onActivityCreated(savedInstanceState)
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(activity: Activity) {
        delegate.onAttach(activity)
        super.onAttach(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        delegate.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        delegate.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        delegate.onDestroyView()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Show/hide changes reach the delegate after super, feeding its visibility tracking.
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

}
