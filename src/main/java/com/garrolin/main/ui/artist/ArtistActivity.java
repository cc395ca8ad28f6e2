/*
 * Swipe-back screen pairing a TabLayout with a two-page ViewPager2, where page 0 is an album list
 * and page 1 a shop list. Both page fragments come from the band package and both get the id
 * passed in the launching intent. initView sets the pager adapter first and then builds and
 * attaches a TabLayoutMediator, using TabTitleConfigurator for tab titles. onDestroy detaches that
 * mediator.
 */
package com.garrolin.main.ui.artist;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.main.res.R;

import com.garrolin.base_common.base.BaseSwipeBackActivity;
import com.garrolin.main.ui.band.AlbumListFragment;
import com.garrolin.main.ui.band.ShopListFragment;
import com.garrolin.main.ui.band.TabTitleConfigurator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;

public final class ArtistActivity extends BaseSwipeBackActivity {

    /**
     * Id-to-view cache for lookups on the activity's own window; it is never cleared here.
     */
    private HashMap _$_findViewCache;
    /**
     * TabLayout关联
     */
    private TabLayoutMediator tabMediator;

    /**
     * Searches the activity directly with no null-view guard, and a missing id caches null, which
     * the check below skips so it is searched again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_artist;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        ((ViewPager2) _$_findCachedViewById(R.id.vpArtist)).setAdapter(new ArtistActivity.ArtistVPAdapter(this));
        // Any earlier mediator is detached before it is replaced, so a repeated initView never
        // leaves two mediators on the same tabs and pager.
        TabLayoutMediator tabLayoutMediator = this.tabMediator;
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        // The adapter is set above first because TabLayoutMediator.attach throws if the ViewPager2
        // has no adapter yet.
        this.tabMediator = new TabLayoutMediator((TabLayout) _$_findCachedViewById(R.id.tabArtist), (ViewPager2) _$_findCachedViewById(R.id.vpArtist), TabTitleConfigurator.INSTANCE);
        TabLayoutMediator tabLayoutMediator2 = this.tabMediator;
        if (tabLayoutMediator2 != null) {
            tabLayoutMediator2.attach();
        }
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the mediator drops its pager and tab listeners while
        // both still exist.
        TabLayoutMediator tabLayoutMediator = this.tabMediator;
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        super.onDestroy();
    }

    public final class ArtistVPAdapter extends FragmentStateAdapter {

        ArtistVPAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public int getItemCount() {
            // A fixed two pages, matching the two branches in createFragment.
            return 2;
        }

        @Override
        public Fragment createFragment(int i) {
            // The id is read from the intent on each page creation, and a missing KEY_ID becomes
            // "", so both pages then get an empty id.
            String bandId = java.util.Objects.toString(getIntent().getStringExtra("KEY_ID"), "");
            // Position 0 gives the album list, and any other position (here only 1) gives the shop
            // list.
            return i == 0 ? AlbumListFragment.factory.newInstance(bandId) : ShopListFragment.Companion.newInstance(bandId);
        }
    }
}
