/*
 * Reads an annotation off the method behind an AspectJ join point, so advice can pick up settings
 * the annotated method declares.
 */
package com.dranorix.lib.aspect;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * Function:AspectJ相关工具类
 */
public class AspectJUtil {

    /**
     * 获取方法上面的注解
     */
    public static <T extends Annotation> T getMethodAnnotation(JoinPoint joinPoint, Class<T> annotationClass) {
        // The cast works only for method join points; getAnnotation returns null if the method
        // lacks the annotation.
        return ((MethodSignature) joinPoint.getSignature()).getMethod().getAnnotation(annotationClass);
    }
}
