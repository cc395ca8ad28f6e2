/*
 * Marks methods whose body should run only for a logged-in user; runtime retention lets the aspect
 * read isShowToast from the method.
 */
package com.garrolin.main.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于检测是否登录
 */
@Target(ElementType.METHOD)//在方法上
@Retention(RetentionPolicy.RUNTIME)//表示运行时有效
public @interface CheckLogin {
    boolean isShowToast() default true;//当方法无法执行时是否提示toast
}
