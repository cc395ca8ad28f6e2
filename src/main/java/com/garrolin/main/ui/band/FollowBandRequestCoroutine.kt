package com.garrolin.main.ui.band

import app.model.EmptyMarker
import app.util.EventBusUtil
import com.garrolin.base_common.common.ApiException
import com.garrolin.base_common.common.ErrorMessages
import com.garrolin.main.bean.BandBean

/** The one band follow toggle, used by the band page, the album detail and the merch detail. */
suspend fun followBandRequestCoroutine(band: BandBean, cb: (Boolean) -> Unit) {
    // The current isFollow is sent before it is flipped.
    val reqResult = BandApi.instance.toggleFollow(band.bandId, band.isFollow)
    if (reqResult.code == 200) {
        // A null body throws here, before isFollow is flipped or cb is called.
        reqResult.data!!
        band.isFollow = !band.isFollow
        cb(band.isFollow)
        EventBusUtil.post(EmptyMarker())//通知关注变了，刷新数据
    }

    if (reqResult.code != 200) {
        val apiException = ApiException(reqResult.code, ErrorMessages.instance.getErrorMessage(reqResult.code))
        // On failure cb still runs once, with the unchanged state.
        cb(band.isFollow)
    }
}
