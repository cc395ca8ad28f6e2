/*
 * Runs the band package's follow request for the given band and hands it the callback that
 * receives the follow flag; the view model and scope are not passed on.
 */
package com.garrolin.main.ui.viewmodel

import com.garrolin.base_common.common.ApiException
import com.garrolin.base_common.common.ErrorMessages
import com.garrolin.main.bean.BandBean
import com.garrolin.main.ui.band.BandApi
import kotlinx.coroutines.CoroutineScope

internal class FollowBandJob(
    private val bean: BandBean,
    private val model: AlbumViewModel,
    private val callback: (isFollow: Boolean) -> Unit
) {
    suspend fun create(scope: CoroutineScope) {
        com.garrolin.main.ui.band.followBandRequestCoroutine(bean, callback)
    }
}
