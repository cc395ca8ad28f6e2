package com.dranorix.lib.view.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner list. AutoScrollTask moves it one item on every autoScrollInterval ms while it holds more
 * than one real item and autoScrollEnabled is set; ScrollHandler jumps deep into the looping range.
 */
public class BannerRecyclerView extends RecyclerView
{
    int realItemCount;
    boolean autoScrollEnabled = true;
    long autoScrollInterval = 3000;
    final Handler scrollHandler = new ScrollHandler(this);
    final Runnable autoScrollTask = new AutoScrollTask(this);

    public BannerRecyclerView(Context context)
    {
        this(context, null);
    }

    public BannerRecyclerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * The adapter position of the first visible item, or NO_POSITION without a LinearLayoutManager.
     */
    public int getCurrentItem()
    {
        LayoutManager layoutManager = getLayoutManager();
        return layoutManager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition()
                : NO_POSITION;
    }

    /**
     * Called after each automatic step.
     */
    protected void onAutoScrolled()
    {
    }
}
