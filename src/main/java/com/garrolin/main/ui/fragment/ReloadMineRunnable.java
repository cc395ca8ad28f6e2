/*
 * Retry task that MineParentFragment.refreshChild posts; when it runs, it calls refreshFragment on
 * the held fragment again.
 */
package com.garrolin.main.ui.fragment;

final class ReloadMineRunnable implements Runnable
{
    ReloadMineRunnable(MineParentFragment MineParentFragment) {
        fragment = MineParentFragment;
    }

    public final void run() {
        MineParentFragment.refreshFragment(fragment);
    }

    private final MineParentFragment fragment;

}
