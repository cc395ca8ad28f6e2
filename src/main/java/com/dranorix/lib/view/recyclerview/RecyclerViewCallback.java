package com.dranorix.lib.view.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Single-method callback that receives a view together with a RecyclerView.
 */
public interface RecyclerViewCallback {

void onItemBound(View view, RecyclerView recyclerView);
}
