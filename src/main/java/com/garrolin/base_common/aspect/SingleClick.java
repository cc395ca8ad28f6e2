/*
 * Marks a method for click throttling, read at runtime; duration, default 1000 and never negative,
 * is the quiet period in milliseconds.
 */
package com.garrolin.base_common.aspect;

import androidx.annotation.IntRange;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>描述：防止快速点击注解定义<br>
 * 1.可统一控制的自定义时间间隔<br>
 * </p>
 */

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.METHOD)
public @interface SingleClick {
  @IntRange(from = 0) long duration() default 1000L;
}
