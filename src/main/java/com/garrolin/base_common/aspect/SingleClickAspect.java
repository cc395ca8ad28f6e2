/*
 * Wraps every execution of a method annotated with SingleClick and lets it run only when enough
 * time has passed since the last accepted call for the same View. The quiet period comes from the
 * annotation, and the View is the first View-typed argument. Accepted times live in one map that
 * all annotated methods share through the single instance. A call inside the quiet period is
 * dropped silently, and a method with no View argument fails.
 */
package com.garrolin.base_common.aspect;

import android.view.View;

import com.dranorix.lib.aspect.AspectJUtil;

import java.util.Calendar;
import java.util.Map;
import java.util.WeakHashMap;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * 描述：防快速点击AOP切面类<br>
 * 1.拦截使用 {@link SingleClick} 注解的方法<br>
 */

@Aspect
public class SingleClickAspect {

  private static final SingleClickAspect INSTANCE = new SingleClickAspect();

  private final Map<View, Long> lastClickTimes = new WeakHashMap<>();

  /**
   * AspectJ asks for the aspect through this method, so every woven call shares INSTANCE and its
   * map of click times.
   */
  public static SingleClickAspect aspectOf() {
    return INSTANCE;
  }

  @Around("method()")
  public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
    boolean flag = false;
    // 静谧时间若没有从注解获取到，则获取默认值。
    long quietTime = 1000L;
    SingleClick singleClick = AspectJUtil.getMethodAnnotation(joinPoint, SingleClick.class);
    if (singleClick != null) {
      quietTime = singleClick.duration();
    }
    // 获取被点击的View
    Object[] args = joinPoint.getArgs();
    if (args != null && args.length > 0) {
      for (Object arg : args) {
        if (arg instanceof View) {
          // 1.获取控件上次点击时间 作判断
          View view = (View) arg;
          long lastClickTime = 0L;
          // The last accepted time is kept per View in a weak map.
          Object oldExtra = lastClickTimes.get(view);
          if (oldExtra instanceof Long)
            lastClickTime = (long) oldExtra;

          // 2.获取当前时间
          long nowClickTime = Calendar.getInstance().getTimeInMillis();

          // 3.检测当前控件是否处于静谧期中，处于则拦截
          // 非静谧之中则放行它成功的点击事件，而且把它的点击时间，赋值为当前时间。
          if (nowClickTime - lastClickTime > quietTime) {
            lastClickTimes.put(view, nowClickTime);
            joinPoint.proceed();
          }
          flag = true;
          break;
        }
      }
    }
    if (!flag) {
      throw new IllegalArgumentException("SingleClickAspect:使用注解(@SingleClick)的方法必须包含一个View类型的参数!");
    }
  }

  // 其中 method()，给aroundJoinPoint()方法提供了应在执行方法前拦截的方法执行注解名 SingleClick 。
  @Pointcut("execution(@com.garrolin.base_common.aspect.SingleClick * *(..))")
  public void method() {
  }

}
