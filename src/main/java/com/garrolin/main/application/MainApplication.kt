/*
 * Application entry point: after the base class setup in onCreate, it restores a saved login token
 * into the network layer, then configures the player on the main thread.
 */
package com.garrolin.main.application

import android.app.Application
import app.network2.RetrofitManager
import app.util.PreferenceUtil
import app.media.player.core.config.PlayerConfig
import app.res.ids.LauncherIds
import com.garrolin.base_common.base.BaseModuleApplication
import com.dranorix.lib.module.ModuleListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainApplication : BaseModuleApplication(), ModuleListener {
    fun initComponent(app: Application) {
        // An empty string is both the default and the marker for no saved token, so the network
        // layer gets a token only after one was stored.
        val token = PreferenceUtil.get("TOKEN", "") as String
        if(token.isNotEmpty()){
            RetrofitManager.addToken(token,"token")
        }

        GlobalScope.launch(Dispatchers.Main) {
            PlayerConfig().apply {
                setCover(LauncherIds.main_ic_launcher)
                // Falls back to 3 when no repeat mode has been saved.
                val repeatMode = PreferenceUtil.get("REPEAT_MODE", 3) as Int
                setRepeatMode(repeatMode)
                commit()
            }
        }
    }

    override fun getLogTag(): String {
        return "com.garrolin.main"
    }

    override fun onCreate() {
        super.onCreate()
        initComponent(this)
    }

}
