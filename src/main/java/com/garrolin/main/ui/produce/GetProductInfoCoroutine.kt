/*
 * Fetches a product's detail by band id and product id, then posts it to productData when the
 * response code is 200.
 */
package com.garrolin.main.ui.produce

import com.garrolin.base_common.common.ApiException
import com.garrolin.base_common.common.ErrorMessages
import com.garrolin.main.bean.ProductDetailBean

internal suspend fun ProductViewModel.getProductInfoCoroutine(bandId: String, productId: String) {
    val resp = ProductDetailApi.Companion(null).fetchProductDetail(bandId, productId)
    if (resp.code == 200) {
        // The data is forced non-null and cast, so a 200 response with missing or differently
        // typed data throws here.
        val bean = resp.data!! as ProductDetailBean
        productData.postValue(bean)
    }
    if (resp.code != 200) {
        // Any other code is thrown to the caller as an ApiException.
        throw ApiException(
            resp.code,
            ErrorMessages.instance.getErrorMessage(resp.code)
        )
    }
}
