package com.garrolin.main.ui.band

internal suspend fun BandViewModel.followBandCoroutine(cb: (Boolean) -> Unit) {
    // With no band loaded, nothing is sent and cb is called with false.
    val bd = bandInfoLiveData.value?.data ?: return cb(false)
    followBandRequestCoroutine(bd, cb)
}
