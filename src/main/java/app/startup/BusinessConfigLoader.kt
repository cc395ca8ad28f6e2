/*
 * Fetches the business configuration from ShopApi and stores it in BusinessConfigHolder when the
 * response carries a value.
 */
package app.startup

import app.network.ShopApi
import app.network2.RetrofitManager
import app.util.ext.awaitResponse

object BusinessConfigLoader {

    // 加载业务配置
    suspend fun invokeSuspend() {
        // Any exception thrown inside is caught and discarded, leaving the stored config
        // unchanged.
        runCatching {
            // 1. 获取网络请求
            val config = RetrofitManager.create(ShopApi::class.java)
                .fetchBusinessConfig().awaitResponse()
            // 2. 保存配置
            if (config.hasValue()) {
                BusinessConfigHolder
                    .setConfig(BusinessConfigHolder.INSTANCE, config.value!!)
            }
        }
    }
}
