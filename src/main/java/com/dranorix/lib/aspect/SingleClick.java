package com.dranorix.lib.aspect;

import androidx.annotation.IntRange;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Function:避免控件多次点击(重复点击)
 * <p>
 * 说明:使用SingleClick注释的方法必须包含一个View类型的参数!
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleClick {

    /**
     * 快速连续点击的间隔时间,毫秒为单位
     */
    @IntRange(from = 0)
    long duration() default 1000L;

}
