/*
 * Forwards a band follow request to followBandRequestCoroutine in the band package, passing the
 * bean and callback unchanged.
 */
package com.garrolin.main.ui.produce

import com.garrolin.base_common.common.ApiException
import com.garrolin.base_common.common.ErrorMessages
import com.garrolin.main.bean.BandBean
import com.garrolin.main.ui.band.BandApi

internal suspend fun bandFollowCoroutine(bean: BandBean, cb: (Boolean) -> Unit) {
    com.garrolin.main.ui.band.followBandRequestCoroutine(bean, cb)
}
