/*
 * Application base whose isDebug always reports false for every subclass.
 */
package com.garrolin.base_common.base;

import com.dranorix.lib.ui.base.BaseApplication;

public abstract class BaseModuleApplication extends BaseApplication {
  @Override
  protected boolean isDebug() {
    return false;
  }

}
