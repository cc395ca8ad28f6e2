/*
 * Application base that, on create, stores the context and the log tag, then installs an exception
 * handler, configures logging with the debug flag and cache name, and starts ARouter. Subclasses
 * supply isDebug and getLogTag.
 */
package com.dranorix.lib.ui.base;

import android.app.Application;

import app.handler.LoggingExceptionHandler;
import app.util.AppConfig;
import app.util.AppContext;
import app.util.Logger;

import com.alibaba.android.arouter.launcher.ARouter;

public abstract class BaseApplication extends Application {
    protected void initSdk() {
        new LoggingExceptionHandler().install();
        Logger.setup(isDebug(), getCacheName());
        initRouter();
    }

    protected void initRouter() {
        // Router logging and debug mode are turned on only in debug builds; ARouter.init runs in
        // every build.
        if (isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
    }

    /**
     * debug状态下，设置为true，日志打印和信息提示，release版设置为false
     *
     * @return 是否为Debug判断
     */
    protected abstract boolean isDebug();

    /**
     * 获取日志输出TAG
     *
     * @return 日志输出TAG
     */
    protected abstract String getLogTag();

    /**
     * 获取缓存文件夹名
     *
     * @return 缓存文件夹名
     */
    public String getCacheName() {
        return "bh_common";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        AppConfig.logTag = getLogTag();
        initSdk();
    }
}
