/*
 * Debounces clicks on methods marked SingleClick by remembering, per View, when the wrapped method
 * last ran and skipping calls that arrive within the annotated duration. One shared aspect
 * instance holds a weak map from View to last run time, so every advised method sees the same
 * timestamps. The first View argument decides the outcome; a method with no View argument is
 * rejected with an exception.
 */
package com.dranorix.lib.aspect;

import android.view.View;

import java.util.Calendar;
import java.util.Map;
import java.util.WeakHashMap;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Function:防止View连续点击(重复点击)
 */
@Aspect
public class SingleClickAspect {

    /**
     * Handed out by aspectOf, so every advised call shares one lastClickTimes map.
     */
    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    /**
     * Weak keys let an entry vanish once its View is garbage collected.
     */
    private final Map<View, Long> lastClickTimes = new WeakHashMap<>();

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    @Pointcut("execution(@com.dranorix.lib.aspect.SingleClick * *(..))")
    public void method() {
    }

    @Around("method()")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        SingleClick debounce = AspectJUtil.getMethodAnnotation(joinPoint, SingleClick.class);
        long duration = debounce != null ? debounce.duration() : 1000L;

        boolean isHandlerSingleClick = false;
        Object[] args = joinPoint.getArgs();
        if (args != null && args.length > 0) {
            for (Object object : args) {
                if (object instanceof View) {
                    isHandlerSingleClick = true;
                    View view = (View) object;
                    // The last click time is kept per view in a weak map.
                    Object tag = lastClickTimes.get(view);
                    // A View with no entry counts as last clicked at 0, so its first click always
                    // passes.
                    long lastClickTime = tag instanceof Long ? (long) tag : 0L;
                    long curClickTime = Calendar.getInstance().getTimeInMillis();
                    long elapsedTime = curClickTime - lastClickTime;
                    // Example with duration 1000: last run at 5000, click at 5800 gives 800 and is
                    // dropped; click at 6001 gives 1001 and runs. The time is stored only when the
                    // call goes through.
                    if (elapsedTime > duration) {
                        lastClickTimes.put(view, curClickTime);
                        // 执行方法
                        joinPoint.proceed();
                    }
                    // Only the first View argument is checked, even if the method has more.
                    break;
                }
            }
        }
        // Reached with false only when no argument was a View, including an empty argument list.
        if (!isHandlerSingleClick) {
            throw new IllegalArgumentException("SingleClickAspect:使用注解(@SingleClick)的方法必须包含一个View类型的参数!");
        }
    }

}
