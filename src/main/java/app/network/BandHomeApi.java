/*
 * Declares the band home page, album, product, event, message and portal requests as Retrofit
 * suspend calls. Each method takes a trailing Continuation, so Kotlin callers use it as a suspend
 * function, and Java sees an Object that is either the parsed response or the suspension marker.
 * List endpoints return a ResponsePageBean, while single-item and write endpoints return a
 * ResponseBean.
 */
package app.network;

import com.garrolin.base_common.bean.ResponseBean;
import com.garrolin.base_common.bean.ResponsePageBean;
import com.garrolin.main.bean.AlbumBean;
import com.garrolin.main.bean.BandBean;
import com.garrolin.main.bean.DiscoveryBean;
import com.garrolin.main.bean.EventBean;
import com.garrolin.main.bean.NotifyBean;
import com.garrolin.main.bean.ProduceBean;
import com.garrolin.main.bean.ProductDetailBean;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.Map;

/**
 * QueryMap methods add one query parameter per map entry, so a map {a=1, b=2} sends a=1 and b=2 as
 * query parameters. Body maps are serialized by the converter of the Retrofit instance. Paths
 * begin with a slash, so they resolve from the host root of the base URL and drop any path the
 * base URL has.
 */
public interface BandHomeApi {
 @GET("/api/v1/bandHomePage/get")
 Object fetchBandHomePage(@Query("bandId") String bandId, Continuation<? super ResponseBean<BandBean>> continuation);

 @GET("/api/v1/bandHomePage/album/list")
 Object fetchAlbumList(@QueryMap Map<String, String> params, Continuation<? super ResponsePageBean<AlbumBean>> continuation);

 @DELETE("/api/v1/playlistSongs/delete")
 Object deletePlaylistSongs(@Query("songIds") String songIds, @Query("playlistId") String playlistId, Continuation<? super ResponseBean<Object>> continuation);

 @GET("/api/v2/event/list")
 Object fetchEventList(@QueryMap Map<String, String> params, Continuation<? super ResponsePageBean<EventBean>> continuation);

 @GET("/api/v1/app/message/list")
 Object fetchMessageList(@QueryMap Map<String, String> params, Continuation<? super ResponsePageBean<NotifyBean>> continuation);

 @GET("/api/v2/portal/details")
 Object fetchPortalDetails(@QueryMap Map<String, String> params, Continuation<? super ResponsePageBean<DiscoveryBean>> continuation);

 @GET("/api/v1/bandHomePage/product/list")
 Object fetchProductList(@QueryMap Map<String, String> params, Continuation<? super ResponsePageBean<ProduceBean>> continuation);

 @GET("/api/v1/product/getProductDetail")
 Object fetchProductDetail(@Query("bandId") String bandId, @Query("productId") String productId, Continuation<? super ResponseBean<ProductDetailBean>> continuation);

 @POST("/api/v1/recommedOrder/add")
 Object addRecommendOrder(@Body Map<String, String> body, Continuation<? super ResponseBean<Object>> continuation);

 @POST("/api/v1/bandHomePage/update")
 Object updateBandHomePage(@Body Map<String, String> body, Continuation<? super ResponseBean<Object>> continuation);
}
