/*
 * Pager adapter that shows the image paths held in the owning PhotoViewActivity as zoomable
 * PhotoView pages. It reads the activity's imageList on every count and page request, so the list
 * must be set before the pager asks for pages. Each page is built on demand, added to the
 * container, and removed again when the pager drops it.
 */
package com.dranorix.lib.ui.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.util.GlideUtil;

import com.luck.picture.lib.photoview.PhotoView;

import java.io.File;

class PhotoPagerAdapter extends PagerAdapter
{
    final PhotoViewActivity activity;

    PhotoPagerAdapter(PhotoViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o)
    {
        // The page object handed to the pager is the view itself, so an identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public int getCount()
    {
        return activity.imageList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
    {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position)
    {
        PhotoView photoView = new PhotoView(container.getContext());
        // A tap anywhere on the image closes the whole viewer.
        photoView.setOnViewTapListener((view, x, y) -> activity.finish());
        String path = activity.imageList.get(position);
        // This is a prefix check, so both "http" and "https" addresses go to the URL loader, and
        // anything else is loaded as a local file path.
        if (path.startsWith("http"))
        {
            GlideUtil.loadImage(photoView, path);
        } else
        {
            GlideUtil.loadImage(photoView, new File(path));
        }
        container.addView(photoView);
        return photoView;
    }
}
