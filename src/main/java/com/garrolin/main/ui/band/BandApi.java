/*
 * Wraps the band home endpoints for album pages, product pages and follow toggling. Each call
 * builds its request parameters, creates the Retrofit service and passes the coroutine
 * continuation straight through. The returned Object is either the result or the coroutine
 * suspension marker, and when suspended the result arrives through the continuation.
 */
package com.garrolin.main.ui.band;

import com.garrolin.base_common.bean.ResponseBean;
import com.garrolin.base_common.bean.ResponsePageBean;
import com.garrolin.main.bean.AlbumBean;
import com.garrolin.main.bean.ProduceBean;

import java.util.Map;

import app.network2.RetrofitManager;
import app.network.BandHomeApi;
import app.pay.RequestParams;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class BandApi {

    public static final BandApiCalls instance = new BandApiCalls(null);

    public static final class BandApiCalls {

        public final Object fetchAlbumPage(String bandId, int page, Continuation<? super ResponsePageBean<AlbumBean>> continuation) {
            Map params = RequestParams.buildPageParams(RequestParams.instance, page, 0, 2, null);
            // The band id is added to the map returned by the page builder, so that map has to
            // accept puts.
            params.put("bandId", bandId);
            return RetrofitManager.INSTANCE.create(BandHomeApi.class).fetchAlbumList(params, continuation);
        }

        public final Object fetchProductPage(String bandId, int page, Continuation<? super ResponsePageBean<ProduceBean>> continuation) {
            Map params = RequestParams.buildPageParams(RequestParams.instance, page, 0, 2, null);
            params.put("bandId", bandId);
            return RetrofitManager.INSTANCE.create(BandHomeApi.class).fetchProductList(params, continuation);
        }

        public final Object toggleFollow(String bandId, boolean follow, Continuation<? super ResponseBean<Object>> continuation) {
            Map postBody = MapsKt.mapOf(
                    TuplesKt.to("bandId", bandId), TuplesKt.to("follow", follow ? "0" : "1"));
            return RetrofitManager.INSTANCE.create(BandHomeApi.class).updateBandHomePage(postBody, continuation);
        }

        private BandApiCalls() {
        }

        public BandApiCalls(DefaultConstructorMarker marker) {
            this();
        }

    }
}
