/*
 * After a 500 ms delay, reloads the activity's band through its view model.
 */
package com.garrolin.main.ui.band

import kotlinx.coroutines.delay

internal suspend fun followStatusChangeCoroutine(activity: BandHomeActivity) {
    delay(500)
    BandHomeActivity.viewModelOf(activity).loadBand(BandHomeActivity.bandIdOf(activity))
}
