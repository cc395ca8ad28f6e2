package app.startup;

import com.garrolin.main.bean.BusinessConfigBean;

import kotlinx.coroutines.L;
import kotlinx.coroutines.d_2;
import kotlinx.coroutines.da;

public final class BusinessConfigHolder {

    public static final BusinessConfigHolder INSTANCE = new BusinessConfigHolder();
    /**
     * Null until setConfig is first called, so readers must handle a missing config.
     */
    private static BusinessConfigBean config;

    private BusinessConfigHolder() {
    }

    /**
     * 获取配置
     */
    public final void fetchConfig() {
        d_2.b(L.a(), da.b(), null, new FetchConfigContinuation(null), 2, null);
    }

    /**
     * The holder argument is ignored; only the static field changes.
     */
    public static final void setConfig(BusinessConfigHolder holder, BusinessConfigBean data) {
        config = data;
    }
}
