/*
 * Runnable that moves a BannerRecyclerView forward by one item and posts itself again after the
 * view's autoScrollInterval. Auto-scroll stops on its own once the view has at most one real item
 * or auto-scroll is switched off, because the task then skips the repost.
 */
package com.dranorix.lib.view.banner;

class AutoScrollTask implements Runnable
{
    final BannerRecyclerView recyclerView;

    AutoScrollTask(BannerRecyclerView recyclerView)
    {
        this.recyclerView = recyclerView;
    }

    @Override
    public void run()
    {
        if (recyclerView.realItemCount > 1 && recyclerView.autoScrollEnabled)
        {
            recyclerView.smoothScrollToPosition(recyclerView.getCurrentItem() + 1);
            recyclerView.scrollHandler.postDelayed(recyclerView.autoScrollTask, recyclerView.autoScrollInterval);
            recyclerView.onAutoScrolled();
        }
    }
}
