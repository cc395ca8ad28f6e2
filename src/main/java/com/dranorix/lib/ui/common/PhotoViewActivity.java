/*
 * Full-screen viewer that takes a list of image paths and a start index from its launching intent
 * and pages through them with PhotoPagerAdapter. initView finds the pager and sets up the window.
 * initData reads the extras and attaches the adapter, which needs viewPager to have been found
 * already.
 */
package com.dranorix.lib.ui.common;

import android.graphics.Color;
import android.os.Build;
import android.view.WindowManager;

import app.res.ids.ViewIds;
import app.res.ids.LayoutIds;

import com.dranorix.lib.ui.base.BaseActivity;
import com.dranorix.lib.view.custom.ImageViewPager;

import java.util.ArrayList;

public class PhotoViewActivity extends BaseActivity
{
    private ImageViewPager viewPager;

    /**
     * PhotoPagerAdapter reads this list for both the page count and the page contents, and
     * initData replaces it wholesale.
     */
    ArrayList<String> imageList = new ArrayList<>();
    private int position;

    private void setUpPager()
    {
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(this);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
    }

    @Override
    protected int getLayoutId()
    {
        return LayoutIds.common_activity_photoview;
    }

    @Override
    protected void initData()
    {
        // The caller must put the list under the key "imageLists" and may give "position"; without
        // a position the first image opens.
        imageList = getIntent().getStringArrayListExtra("imageLists");
        position = getIntent().getIntExtra("position", 0);
        setUpPager();
    }

    @Override
    protected void initView()
    {
        viewPager = findViewById(ViewIds.ViewPager);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setNavigationBarColor exists only from API 21, so the guard is needed; older devices
        // keep their default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            getWindow().setNavigationBarColor(Color.BLACK);
        }
    }
}
