/*
 * Supplies the wheel's item count, fills a parent with the view for an index, and manages data
 * observers.
 */
package com.dranorix.lib.view.custom.wheel;

import android.database.DataSetObserver;
import android.view.ViewGroup;

public interface WheelViewAdapter {
   int getItemsCount();//总长度

  void  configureItemView(ViewGroup parent, int index);

  void registerDataSetObserver(DataSetObserver observer);

  void unregisterDataSetObserver(DataSetObserver observer);
}
