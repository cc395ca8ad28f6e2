/*
 * Click listener that finishes the activity it was built with, so any view it is attached to acts
 * as a back button.
 */
package app.ui;

import android.view.View;

import com.garrolin.base_common.base.BaseModuleActivity;

final class ActivityBackClickListener implements View.OnClickListener {

 final BaseModuleActivity activity;

 ActivityBackClickListener(BaseModuleActivity baseModuleActivity) {
  this.activity = baseModuleActivity;
 }

 @Override
 public final void onClick(View view) {
  this.activity.finish();
 }
}
