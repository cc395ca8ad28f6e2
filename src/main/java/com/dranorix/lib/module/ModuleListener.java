/*
 * Empty marker interface that declares no methods.
 */
package com.dranorix.lib.module;

public interface ModuleListener {
}
