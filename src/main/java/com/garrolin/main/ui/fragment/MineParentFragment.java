/*
 * Host fragment for the mine section: it loads MineFragment as its root child and asks it to
 * refresh its children. A shared Handler drives the refreshes. attachChild loads a child and
 * schedules a refresh one second later. refreshChild calls MineFragment.refreshChildren when
 * MineFragment is the top child, and otherwise reschedules itself every second until it is.
 * onDestroyView removes pending callbacks, so no refresh runs after the view is torn down.
 */
package com.garrolin.main.ui.fragment;

import android.os.Handler;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import com.garrolin.base_common.base.BaseModuleFragment;
import com.garrolin.main.ui.fragment.main.MineFragment;

import java.util.HashMap;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public final class MineParentFragment extends BaseModuleFragment {
    /**
     * Cache of looked-up views. It may stay null, which clearViewCache allows for.
     */
    private HashMap viewCache;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment.
     */
    private final Handler handler = new Handler();

    /**
     * Static entry point through which the delayed runnables reach the private refreshChild.
     */
    public static final void refreshFragment(MineParentFragment mineParentFragment) {
        mineParentFragment.refreshChild();
    }

    // Refreshes the child page once it is on top; otherwise retries after a second.
    private final void refreshChild() {
        // Drops any refresh still queued, so repeated calls keep at most the one retry posted
        // below.
        this.handler.removeCallbacksAndMessages(null);
        ISupportFragment topFragment = SupportHelper.getTopFragment(getChildFragmentManager());
        if (topFragment instanceof MineFragment) {
            ((MineFragment) topFragment).refreshChildren();
        } else {
            // Example: while another child sits on top of MineFragment, this runs again every 1000
            // ms until MineFragment is back on top.
            this.handler.postDelayed(new ReloadMineRunnable(this), 1000);
        }
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void attachChild(ISupportFragment fragment) {
        // Loads the given child into the flChild container, then queues a refresh a second later.
        // Unlike refreshChild, this does not clear earlier callbacks first.
        getSupportDelegate().loadRootFragment(ViewIds.flChild, fragment);
        this.handler.postDelayed(new ReloadMineChildRunnable(this), 1000);
    }

    @Override
    public boolean onBackPressedSupport() {
        ISupportFragment activeFragment = SupportHelper.getActiveFragment(getChildFragmentManager());
        // With no active child, or with MineFragment active, the base class handles back.
        // Otherwise the child stack is popped and the press is consumed.
        if (activeFragment == null || (activeFragment instanceof MineFragment)) {
            return super.onBackPressedSupport();
        }
        getSupportDelegate().popChild();
        return true;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.main_fragment_main;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        // Done before super.onDestroyView so that no queued refresh fires against a destroyed
        // view.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    protected void initView() {
        // The root is MineFragment in flParent, the type refreshChild checks for.
        getSupportDelegate().loadRootFragment(ViewIds.flParent, new MineFragment());
    }
}
