package com.dranorix.lib.view.banner;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler
{
    final BannerRecyclerView recyclerView;

    ScrollHandler(BannerRecyclerView recyclerView)
    {
        this.recyclerView = recyclerView;
    }

    /**
     * Because % binds tighter than >>, the shift is 2 % realItemCount. That gives 268435455 for
     * one or two items and 67108863 for three or more.
     */
    @Override
    public void handleMessage(Message msg)
    {
        // Jump to a position deep inside the virtual item range
        if (recyclerView.realItemCount != 0)
            recyclerView.scrollToPosition(268435455 >> 2 % recyclerView.realItemCount);
    }
}
