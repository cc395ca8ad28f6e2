/*
 * Delayed task that MineParentFragment.attachChild posts; when it runs, it calls refreshFragment
 * on the held fragment.
 */
package com.garrolin.main.ui.fragment;

final class ReloadMineChildRunnable implements Runnable
{
    ReloadMineChildRunnable(MineParentFragment MineParentFragment) {
        fragment = MineParentFragment;
    }

    public final void run() {
        MineParentFragment.refreshFragment(fragment);
    }

    private final MineParentFragment fragment;

}
