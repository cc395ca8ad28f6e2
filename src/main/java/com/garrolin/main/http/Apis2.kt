/*
 * Declares two Retrofit suspend GET endpoints, portal details and the event list; each takes any
 * query parameters as a map and returns a paged response of its own bean type.
 */
package com.garrolin.main.http

import com.garrolin.base_common.bean.ResponsePageBean
import com.garrolin.main.bean.DiscoveryBean
import com.garrolin.main.bean.EventBean
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * 首页推荐与活动列表接口（与 app.network.BandHomeApi 同一组后端地址）
 */
interface Apis2 {
    @GET("/api/v2/portal/details")
    suspend fun fetchPortalDetails(@QueryMap params: Map<String, String>): ResponsePageBean<DiscoveryBean>

    @GET("/api/v2/event/list")
    suspend fun fetchEventList(@QueryMap params: Map<String, String>): ResponsePageBean<EventBean>
}
