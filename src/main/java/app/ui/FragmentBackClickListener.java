/*
 * Click listener that pops the given fragment through its support delegate, giving a back button
 * inside a fragment stack without finishing the host activity.
 */
package app.ui;

import android.view.View;

import com.garrolin.base_common.base.BaseModuleFragment;

final class FragmentBackClickListener implements View.OnClickListener {

 final BaseModuleFragment fragment;

 FragmentBackClickListener(BaseModuleFragment baseModuleFragment) {
  this.fragment = baseModuleFragment;
 }

 @Override
 public final void onClick(View view) {
  this.fragment.getSupportDelegate().pop();
 }
}
