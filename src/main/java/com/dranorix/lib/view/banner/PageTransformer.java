/*
 * Scroll callback that shrinks each banner item vertically by how far it sits from a centred
 * position, leaving its horizontal size unchanged.
 */
package com.dranorix.lib.view.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dranorix.lib.view.recyclerview.RecyclerViewCallback;

public class PageTransformer implements RecyclerViewCallback
{
    private float scaleStep = 0.001f;

    @Override
    public void onItemBound(View itemView, RecyclerView recyclerView)
    {
        float currentItemOffset = ((int) itemView.getX() - ((recyclerView.getWidth() * 0.9f) - itemView.getWidth() * 0.9f) / 2f);

        // With a 1000 px list and 800 px items, the centred x is 90. An item at x 890 is 800 px
        // off centre, giving a scale of 1 - 80 × 0.001 = 0.92.
        float scale = 1 - Math.abs(currentItemOffset / 10) * scaleStep;
        itemView.setScaleY(scale);
    }
}
