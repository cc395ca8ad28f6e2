/*
 * Declares the Retrofit endpoints for playlists, songs, favourites, albums, search, orders and
 * payments, with every response wrapped in ResponseBean. create builds the implementation through
 * RetrofitManager. Every method except searchBand returns a Deferred for the caller to await.
 * searchBand is a suspend function that returns the body directly.
 */
package com.garrolin.main.http

import app.network2.RetrofitManager
import com.garrolin.base_common.bean.ResponseBean
import com.garrolin.main.bean.*
import kotlinx.coroutines.Deferred
import retrofit2.http.*

/**
 * 音乐、歌单、商店和支付接口（与 app.network.ShopApi 同一组后端地址，方法名按调用处）
 */
interface Apis {
    // A leading slash resolves the path against the host root of the base URL, dropping any path
    // the base URL carries. Each map entry becomes one query parameter.
    @GET("/api/v1/play/get")
    fun fetchPlayLists(@QueryMap params: Map<String, String>): Deferred<ResponseBean<List<PlayListBean>>>

    @GET("/api/v1/play/getPlayList")
    fun fetchPlayListSongs(@Query("playListId") playListId: String): Deferred<ResponseBean<List<MusicInfoBean>>>

    @POST("/api/v1/play/create")
    fun createPlayList(@Body bean: PlayListBean): Deferred<ResponseBean<PlayListBean>>

    // The query key here is playlistId, while fetchPlayListSongs sends playListId; each is sent
    // exactly as written.
    @DELETE("/api/v1/play/delete")
    fun deletePlayListAsync(@Query("playlistId") playlistId: String): Deferred<ResponseBean<PlayListBean>>

    @POST("/api/v1/playlistSongs/add")
    fun addSongsToPlayList(@Body bean: ReqAddToPlayListBean): Deferred<ResponseBean<Any>>

    // Both values go into the path and are percent-encoded, so a slash inside either one does not
    // start a new segment.
    @POST("/api/v1/playlistSongs/batchAdd/{ids}/{playListId}")
    fun batchAddToPlayList(@Path("ids") ids: String, @Path("playListId") playListId: String): Deferred<ResponseBean<Any>>

    // A DELETE that carries its arguments as query parameters, with no body.
    @DELETE("/api/v1/playlistSongs/delete")
    fun deletePlaylistSongs(@Query("songIds") songIds: String, @Query("playlistId") playlistId: String): Deferred<ResponseBean<Any>>

    @GET("/api/v1/buy/add")
    fun addBuy(): Deferred<ResponseBean<List<MusicInfoBean>>>

    @GET("/api/v1/song/details")
    fun fetchSongDetails(@Query("songId") songId: String): Deferred<ResponseBean<MusicInfoBean>>

    @PUT("/api/v1/favorite/updateStatus")
    fun updateFavoriteStatus(@Body bean: FavoriteReqBean): Deferred<ResponseBean<Any>>

    @GET("/api/v1/albums/details")
    fun fetchAlbumDetails(@Query("albumId") albumId: String): Deferred<ResponseBean<AlbumDetailBean>>

    @GET("/api/v1/favorite/list")
    fun getFavouriteListAsync(@QueryMap params: Map<String, String>): Deferred<ResponseBean<FavouriteRepBean>>

    @GET("/api/v1/collect/list")
    fun fetchAlbumList(@QueryMap params: Map<String, String>): Deferred<ResponseBean<List<BoughtBean>>>

    @GET("/api/v1/search/song")
    fun searchSong(@Query("searchName") searchName: String): Deferred<ResponseBean<List<SearchMusicBean>>>

    @GET("/api/v1/search/album")
    fun searchAlbum(@Query("searchName") searchName: String): Deferred<ResponseBean<List<SearchAlbumBean>>>

    // As a suspend function, it throws HttpException on a non-2xx response instead of returning a
    // body.
    @GET("/api/v1/search/band")
    suspend fun searchBand(@Query("bandName") bandName: String): ResponseBean<List<SearchBandBean>>

    @POST("/api/v1/order/create")
    fun createOrder(@Body bean: OrderReqBean): Deferred<ResponseBean<OrderBean>>

    // fetchPaymentResult and confirmPayment differ only in the segment 1 or 2 before the order id.
    @GET("/api/v1/payment/1/{orderId}")
    fun fetchPaymentResult(@Path("orderId") orderId: String): Deferred<ResponseBean<String>>

    @GET("/api/v1/payment/2/{orderId}")
    fun confirmPayment(@Path("orderId") orderId: String): Deferred<ResponseBean<Any>>

    // The map is sent as the request body through the configured converter.
    @POST("/api/v1/product/add")
    fun addProduct(@Body body: Map<String, String>): Deferred<ResponseBean<Any>>

    @GET("/api/v1/berry/get")
    fun getBerryListAsync(): Deferred<ResponseBean<List<BerryInfoBean>>>

    @GET("/api/v1/payment/getBrainTreeToken")
    fun getPayPalTokenAsync(): Deferred<ResponseBean<String>>

    @GET("/api/v1/payment/ispay")
    fun queryOrderAsync(@Query("orderId") orderId: String): Deferred<ResponseBean<Boolean>>

    @POST("/api/v1/payment/paypal")
    fun payPalPaymentAsync(@Body bean: PayPalPaymentReqBean): Deferred<ResponseBean<Any>>

    companion object {
        fun create(): Apis = RetrofitManager.create(Apis::class.java)
    }
}

