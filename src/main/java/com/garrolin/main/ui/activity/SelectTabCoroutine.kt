/*
 * Suspends for one millisecond, then selects the bottom navigation tab for the listener's
 * selectedIndex: 0 is discovery, 1 is mine, 2 is event, and any other value is search.
 */
package com.garrolin.main.ui.activity

import app.res.ids.ViewIds
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.delay

suspend fun selectTab(listener: MainNavigationListener) {
    delay(1)
    val bottomView = listener.activity.findViewById<BottomNavigationView>(ViewIds.bottomView)!!
    bottomView.selectedItemId = when (listener.selectedIndex) {
        0 -> ViewIds.tabDiscovery
        1 -> ViewIds.tabMine
        2 -> ViewIds.tabEvent
        else -> ViewIds.tabSearch
    }
}
