/*
 * Submits a purchase for one product, using the buyer's email and phone, and waits for the result.
 * It then posts either a success carrying no payload or the error to buyAlbumProduce2.
 */
package com.garrolin.main.ui.viewmodel

import app.util.ext.awaitResult
import com.garrolin.base_common.bean.ReqResultBean
import com.garrolin.main.bean.ProduceBean
import kotlinx.coroutines.CoroutineScope

internal class BuyAlbumProductJob(
    private val model: PayViewModel,
    private val email: String,
    private val phone: String,
    private val bean: ProduceBean
) {
    suspend fun create(scope: CoroutineScope) {
        // The product id is read from the bean, not taken as its own constructor argument, and the
        // request body is a plain map.
        val deferred = model.apis.addProduct(
            mapOf(
                "email" to email,
                "phone" to phone,
                "productId" to bean.productId
            )
        )
        val result = deferred.awaitResult()
        if (result.hasValue()) {
            result.getValue()!!
            model.buyAlbumProduce2.postValue(ReqResultBean.success(Unit))
        }
        if (result.hasError()) {
            val error = result.getError()!!
            model.buyAlbumProduce2.postValue(ReqResultBean.failed(error))
        }
    }
}
