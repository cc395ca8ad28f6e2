/*
 * Runtime-retained method marker whose logTag an aspect reads by reflection to tag timing logs.
 */
package com.dranorix.lib.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Function:打印方法执行的时间
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface DebugUseTime {
    String logTag() default "DEBUG_USE_TIME";
}
