/*
 * Marker interface for views; it declares no methods.
 */
package com.dranorix.lib.ui.base;

public interface BaseView {
}
