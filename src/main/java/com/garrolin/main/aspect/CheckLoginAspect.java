/*
 * Around advice for every method execution annotated with CheckLogin. When UserManager reports a
 * login, the original method runs. Otherwise the method is skipped, and if the annotation's
 * isShowToast is true, a toast asks the user to log in first.
 */
package com.garrolin.main.aspect;

import app.res.ids.StringResources;
import app.util.AppContext;
import app.util.Logger;
import app.util.ToastUtil;

import com.garrolin.main.user.UserManager;
import com.dranorix.lib.aspect.AspectJUtil;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * 检测登陆的ASPECT
 */
@Aspect
public class CheckLoginAspect {

    /**
     * 已登录时执行原方法，未登录时按注解决定是否提示
     *
     * @param joinPoint 连接点
     */
    @Around("methodAnnotated()")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        //拿到注解
        CheckLogin checkLogin = AspectJUtil.getMethodAnnotation(joinPoint, CheckLogin.class);
        // With no login and isShowToast false, the call is dropped silently and the caller gets no
        // signal.
        if (UserManager.instance.isLoggedIn()) {
            //正常执行
            joinPoint.proceed();
        } else if (checkLogin.isShowToast()) {
            //弹出提示
            ToastUtil.show(AppContext.getString(StringResources.main_tip_login_first));
        }
    }

    /**
     * 切点
     */
    @Pointcut("execution(@com.garrolin.main.aspect.CheckLogin * *(..))")
    public void methodAnnotated() {
        Logger.log("执行了");
    }
}
