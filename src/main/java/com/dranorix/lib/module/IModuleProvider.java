/*
 * Marker type extending ARouter's IProvider; it adds no methods of its own.
 */
package com.dranorix.lib.module;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IModuleProvider extends IProvider {
}
