/*
 * Maps bottom navigation item ids to tab indices 0 to 4 and switches MainActivity's fragments to
 * match. The field selectedIndex remembers which fragment is visible, so the next switch knows
 * which one to hide. Index 4 never switches fragments: it opens PlayerActivity and runs selectTab
 * in a coroutine instead. Every selection is accepted by returning true.
 */
package com.garrolin.main.ui.activity;

import android.view.MenuItem;

import app.res.ids.ViewIds;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Index into MainActivity's fragment array of the visible fragment. It starts at 0, the index
     * the discovery tab maps to.
     */
    private int selectedIndex;
    final /* synthetic */ MainActivity activity;

    MainNavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override // com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int i;
        int itemId = menuItem.getItemId();
        if (itemId == ViewIds.tabDiscovery) {
            i = 0;
        }
        else if (itemId == ViewIds.tabMine) {
            i = 1;
        }
        else if (itemId == ViewIds.tabEvent) {
            i = 2;
        }
        else if (itemId == ViewIds.tabSearch) {
            i = 3;
        }
        else {
            // Any id not listed falls back to 0, so an unknown item shows the discovery fragment
            // instead of failing.
            i = itemId == ViewIds.tabMusicBox ? 4 : 0;
        }
        // The music box tab is handled in a coroutine and keeps the current fragment selected
        if (i == 4) {
            this.activity.startActivity(new android.content.Intent(this.activity, PlayerActivity.class).putExtra("KEY_TYPE", 1));
            // MainScope dispatches on the main thread, so selectTab runs there after this method
            // has returned.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> SelectTabCoroutineKt.selectTab(this, cont));
        }
        else {
            // Shows the new fragment and hides the current one. For example, going from discovery
            // to tabEvent shows array[2] and hides array[0]. Reselecting the same tab passes one
            // fragment as both arguments.
            MainActivity.getSupportDelegateOf(this.activity).showHideFragment(MainActivity.getFragmentArr(this.activity)[i], MainActivity.getFragmentArr(this.activity)[this.selectedIndex]);
            // The index is updated only after the switch, so the hide above still uses the old
            // index.
            this.selectedIndex = i;
        }
        return true;
    }
}
