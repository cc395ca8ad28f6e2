/*
 * Sends the email, phone and the bean's productId as a map body to the shop API's addProduct call.
 * The optional callback gets only true or false, with no error details.
 */
package com.garrolin.main.ui.produce

import com.garrolin.main.bean.ProduceBean
import app.network.ShopApi
import app.util.ext.ApiCaller
import app.network2.RetrofitManager

internal suspend fun buyAlbumProductCoroutine(
    email: String,
    phone: String,
    bean: ProduceBean,
    cb: ((Boolean) -> Unit)?
) {
    val body = mapOf(
        "email" to email,
        "phone" to phone,
        "productId" to bean.productId
    )
    val result = ApiCaller.call(RetrofitManager.create(ShopApi::class.java).addProduct(body))
    if (result.hasValue()) {
        result.getOrNull()!!
        cb?.invoke(true)
    }
    if (result.hasError()) {
        result.getThrowableOrNull()!!
        cb?.invoke(false)
    }
}
