/*
 * Around advice times every method carrying DebugUseTime and logs the elapsed wall-clock
 * milliseconds under that method's logTag.
 */
package com.dranorix.lib.aspect;

import android.util.Log;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Logs how long methods annotated with {@link DebugUseTime} take, in milliseconds.
 */
@Aspect
public class DebugUseTimeAspect {

    @Pointcut("execution(@com.dranorix.lib.aspect.DebugUseTime * *(..))")
    public void point() {
    }

    @Around("point()")
    public void doDebug(ProceedingJoinPoint joinPoint) throws Throwable {
        // The pointcut matches only annotated methods, so the annotation is present here.
        DebugUseTime debugUseTime = AspectJUtil.getMethodAnnotation(joinPoint, DebugUseTime.class);
        long start = System.currentTimeMillis();
        joinPoint.proceed();
        long end = System.currentTimeMillis();
        // If proceed throws, this line is never reached and nothing is logged.
        Log.i(debugUseTime.logTag(), String.valueOf(end - start));
    }

}
