/*
 * Declares the shop requests as Retrofit methods with absolute paths: business config, album and
 * song details, searches, purchases, favorites, playlists, orders and several payment steps.
 * Nearly every method returns a kotlinx Deferred, which Retrofit can only build when a call
 * adapter for Deferred is registered on it. searchBand alone is a suspend call with a trailing
 * Continuation. Callers await the Deferred to get a ResponseBean that wraps the parsed body.
 * Because the paths start with a slash, they replace any path part of the base URL.
 */
package app.network;

import com.garrolin.base_common.bean.ResponseBean;
import com.garrolin.main.bean.AlbumDetailBean;
import com.garrolin.main.bean.BerryInfoBean;
import com.garrolin.main.bean.BoughtBean;
import com.garrolin.main.bean.BusinessConfigBean;
import com.garrolin.main.bean.FavoriteReqBean;
import com.garrolin.main.bean.FavouriteRepBean;
import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.bean.OrderBean;
import com.garrolin.main.bean.OrderReqBean;
import com.garrolin.main.bean.PayPalPaymentReqBean;
import com.garrolin.main.bean.PlayListBean;
import com.garrolin.main.bean.ReqAddToPlayListBean;
import com.garrolin.main.bean.SearchAlbumBean;
import com.garrolin.main.bean.SearchBandBean;
import com.garrolin.main.bean.SearchMusicBean;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Deferred;

public interface ShopApi {
    /**
     * 获取业务配置信息
     */
    @GET("/api/v1/config/business")
    Deferred<ResponseBean<BusinessConfigBean>> fetchBusinessConfig();

    /**
     * 获取专辑详情信息
     */
    @GET("/api/v1/albums/details")
    Deferred<ResponseBean<AlbumDetailBean>> fetchAlbumDetails(@Query("albumId") String albumId);

    /**
     * 获取购买列表信息
     */
    @GET("/api/v1/collect/list")
    Deferred<ResponseBean<List<BoughtBean>>> fetchCollectList(@QueryMap Map<String, String> params);

    /**
     * 高级搜索：搜索专辑
     */
    @GET("/api/v1/search/album")
    Deferred<ResponseBean<List<SearchAlbumBean>>> searchAlbum(@Query("searchName") String searchName);

    /**
     * 获取支付结果
     */
    @GET("/api/v1/payment/1/{orderId}")
    Deferred<ResponseBean<String>> fetchPaymentResult(@Path("orderId") String orderId);

    /**
     * 获取收藏列表
     */
    @GET("/api/v1/favorite/list")
    Deferred<ResponseBean<FavouriteRepBean>> fetchFavoriteList(@QueryMap Map<String, String> params);

    /**
     * 添加歌曲到播放清单
     */
    @POST("/api/v1/playlistSongs/add")
    Deferred<ResponseBean<Object>> addSongsToPlayList(@Body ReqAddToPlayListBean reqAddToPlayListBean);

    /**
     * 删除播放清单
     */
    @DELETE("/api/v1/play/delete")
    Deferred<ResponseBean<PlayListBean>> deletePlayList(@Query("playlistId") String playlistId);

    /**
     * 添加购买
     */
    @GET("/api/v1/buy/add")
    Deferred<ResponseBean<List<MusicInfoBean>>> addBuy();

    /**
     * 支付
     */
    @GET("/api/v1/payment/2/{orderId}")
    Deferred<ResponseBean<Object>> confirmPayment(@Path("orderId") String orderId);

    /**
     * 高级搜索：搜索乐队
     */
    @GET("/api/v1/search/band")
    Object searchBand(@Query("bandName") String bandName, Continuation<? super ResponseBean<List<SearchBandBean>>> continuation);

    /**
     * 添加产品
     */
    @POST("/api/v1/product/add")
    Deferred<ResponseBean<Object>> addProduct(@Body Map<String, String> body);

    /**
     * 发送feedback到服务器
     */
    @POST("/api/v1/feedback")
    Deferred<ResponseBean<Object>> submitFeedback(@Body Map<String, String> body);

    /**
     * 获取Berry信息
     */
    @GET("/api/v1/berry/get")
    Deferred<ResponseBean<List<BerryInfoBean>>> fetchBerryInfo();

    /**
     * 获取播放清单
     */
    @GET("/api/v1/play/get")
    Deferred<ResponseBean<List<PlayListBean>>> fetchPlayLists(@QueryMap Map<String, String> params);

    /**
     * 获取支付结果是否成功
     */
    @GET("/api/v1/payment/ispay")
    Deferred<ResponseBean<Boolean>> checkPaymentStatus(@Query("orderId") String orderId);

    /**
     * 通过PayPal进行支付
     */
    @POST("/api/v1/payment/paypal")
    Deferred<ResponseBean<Object>> payWithPayPal(@Body PayPalPaymentReqBean payPalPaymentReqBean);

    /**
     * 创建订单（v2）
     */
    @POST("/api/v2/order/create")
    Deferred<ResponseBean<OrderBean>> createOrderV2(@Body OrderReqBean orderReqBean);

    /**
     * 获取BrainTree支付Token
     */
    @GET("/api/v1/payment/getBrainTreeToken")
    Deferred<ResponseBean<String>> fetchBrainTreeToken();

    /**
     * 获取播放清单中的歌曲
     */
    @GET("/api/v1/play/getPlayList")
    Deferred<ResponseBean<List<MusicInfoBean>>> fetchPlayListSongs(@Query("playListId") String playListId);

    /**
     * 获取歌曲详情
     */
    @GET("/api/v1/song/details")
    Deferred<ResponseBean<MusicInfoBean>> fetchSongDetails(@Query("songId") String songId);

    /**
     * 搜索歌曲
     */
    @GET("/api/v1/search/song")
    Deferred<ResponseBean<List<SearchMusicBean>>> searchSong(@Query("searchName") String searchName);

    /**
     * 更新收藏状态
     */
    @PUT("/api/v1/favorite/updateStatus")
    Deferred<ResponseBean<Object>> updateFavoriteStatus(@Body FavoriteReqBean favoriteReqBean);

    /**
     * 批量添加到播放清单
     */
    @POST("/api/v1/playlistSongs/batchAdd/{ids}/{playListId}")
    Deferred<ResponseBean<Object>> batchAddToPlayList(@Path("ids") String ids, @Path("playListId") String playListId);

    /**
     * 创建订单
     */
    @POST("/api/v1/order/create")
    Deferred<ResponseBean<OrderBean>> createOrder(@Body OrderReqBean orderReqBean);

    /**
     * 创建播放清单
     */
    @POST("/api/v1/play/create")
    Deferred<ResponseBean<PlayListBean>> createPlayList(@Body PlayListBean playListBean);
}
