/*
 * Singleton that starts loading the business config in the background and keeps the result in a
 * static field.
 */
package app.startup;

import com.garrolin.main.bean.BusinessConfigBean;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class BusinessConfigHolder {

    public static final BusinessConfigHolder INSTANCE = new BusinessConfigHolder();
    public static final BusinessConfigHolder Companion = INSTANCE;
    private static BusinessConfigBean config;

    private BusinessConfigHolder() {
    }

    /**
     * 获取配置
     */
    public final void fetchConfig() {
        // Returns at once; the loader runs on the IO dispatcher inside a new MainScope created for
        // each call.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> BusinessConfigLoader.INSTANCE.invokeSuspend(cont));
    }

    /**
     * The holder argument is not read; the value always goes into the one static field.
     */
    public static final void setConfig(BusinessConfigHolder holder, BusinessConfigBean data) {
        config = data;
    }
}
