package com.garrolin.main.ui.band

internal suspend fun BandViewModel.followBandCoroutine(cb: (Boolean) -> Unit) {
    // With no band loaded, nothing is sent and cb is never called.
    bandInfoLiveData.value?.data?.let { bd ->
        followBandRequestCoroutine(bd, cb)
    }
}
