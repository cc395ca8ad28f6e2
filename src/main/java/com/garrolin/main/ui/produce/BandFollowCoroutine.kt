package com.garrolin.main.ui.produce

import com.garrolin.base_common.common.ApiException
import com.garrolin.base_common.common.ErrorMessages
import com.garrolin.main.bean.BandBean
import com.garrolin.main.ui.band.BandApi

internal suspend fun bandFollowCoroutine(bean: BandBean, cb: (Boolean) -> Unit) {
    // The state sent is the one from before the local flip.
    val response = BandApi.toggleFollow(bean.bandId, bean.isFollow)
    if (response.code == 200) {
        response.data!!
        // The local flag flips only after a 200, so the bean matches the server's change.
        bean.isFollow = !bean.isFollow
        cb.invoke(bean.isFollow)
    }
    if (response.code != 200) {
        // The exception is created but not thrown.
        ApiException(
            response.code,
            ErrorMessages.getErrorMessage(response.code)
        )
        // Failure still fires the callback, with the unchanged state.
        cb.invoke(bean.isFollow)
    }
}
