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

import d.c.f_2;

import i.b.a_2;
import i.b.b_2;
import i.b.e_2;
import i.b.l;
import i.b.m;
import i.b.p;
import i.b.q;
import i.b.r;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Deferred;

/**
 * Every method but searchBand returns a Deferred; searchBand alone takes a continuation as its
 * last parameter.
 */
public interface ShopApi {
    /**
     * 获取业务配置信息
     */
    @e_2("/api/v1/config/business")
    Deferred<ResponseBean<BusinessConfigBean>> fetchBusinessConfig();

    /**
     * 获取专辑详情信息
     */
    @e_2("/api/v1/albums/details")
    Deferred<ResponseBean<AlbumDetailBean>> fetchAlbumDetails(@q("albumId") String albumId);

    /**
     * 获取购买列表信息
     */
    @e_2("/api/v1/collect/list")
    Deferred<ResponseBean<List<BoughtBean>>> fetchCollectList(@r Map<String, String> params);

    /**
     * 高级搜索：搜索专辑
     */
    @e_2("/api/v1/search/album")
    Deferred<ResponseBean<List<SearchAlbumBean>>> searchAlbum(@q("searchName") String searchName);

    /**
     * 获取支付结果
     */
    @e_2("/api/v1/payment/1/{orderId}")
    Deferred<ResponseBean<String>> fetchPaymentResult(@p("orderId") String orderId);

    /**
     * 获取收藏列表
     */
    @e_2("/api/v1/favorite/list")
    Deferred<ResponseBean<FavouriteRepBean>> fetchFavoriteList(@r Map<String, String> params);

    /**
     * 添加歌曲到播放清单
     */
    @l("/api/v1/playlistSongs/add")
    Deferred<ResponseBean<Object>> addSongsToPlayList(@a_2 ReqAddToPlayListBean reqAddToPlayListBean);

    /**
     * 删除播放清单
     */
    @b_2("/api/v1/play/delete")
    Deferred<ResponseBean<PlayListBean>> deletePlayList(@q("playlistId") String playlistId);

    /**
     * 添加购买
     */
    @e_2("/api/v1/buy/add")
    Deferred<ResponseBean<List<MusicInfoBean>>> addBuy();

    /**
     * 支付
     */
    @e_2("/api/v1/payment/2/{orderId}")
    Deferred<ResponseBean<Object>> confirmPayment(@p("orderId") String orderId);

    /**
     * 高级搜索：搜索乐队
     */
    @e_2("/api/v1/search/band")
    Object searchBand(@q("bandName") String bandName, f_2<? super ResponseBean<List<SearchBandBean>>> continuation);

    /**
     * 添加产品
     */
    @l("/api/v1/product/add")
    Deferred<ResponseBean<Object>> addProduct(@a_2 Map<String, String> body);

    /**
     * 发送feedback到服务器
     */
    @l("/api/v1/feedback")
    Deferred<ResponseBean<Object>> submitFeedback(@a_2 Map<String, String> body);

    /**
     * 获取Berry信息
     */
    @e_2("/api/v1/berry/get")
    Deferred<ResponseBean<List<BerryInfoBean>>> fetchBerryInfo();

    /**
     * 获取播放清单
     */
    @e_2("/api/v1/play/get")
    Deferred<ResponseBean<List<PlayListBean>>> fetchPlayLists(@r Map<String, String> params);

    /**
     * 获取支付结果是否成功
     */
    @e_2("/api/v1/payment/ispay")
    Deferred<ResponseBean<Boolean>> checkPaymentStatus(@q("orderId") String orderId);

    /**
     * 通过PayPal进行支付
     */
    @l("/api/v1/payment/paypal")
    Deferred<ResponseBean<Object>> payWithPayPal(@a_2 PayPalPaymentReqBean payPalPaymentReqBean);

    /**
     * 创建订单（v2）
     */
    @l("/api/v2/order/create")
    Deferred<ResponseBean<OrderBean>> createOrderV2(@a_2 OrderReqBean orderReqBean);

    /**
     * 获取BrainTree支付Token
     */
    @e_2("/api/v1/payment/getBrainTreeToken")
    Deferred<ResponseBean<String>> fetchBrainTreeToken();

    /**
     * 获取播放清单中的歌曲
     */
    @e_2("/api/v1/play/getPlayList")
    Deferred<ResponseBean<List<MusicInfoBean>>> fetchPlayListSongs(@q("playListId") String playListId);

    /**
     * 获取歌曲详情
     */
    @e_2("/api/v1/song/details")
    Deferred<ResponseBean<MusicInfoBean>> fetchSongDetails(@q("songId") String songId);

    /**
     * 搜索歌曲
     */
    @e_2("/api/v1/search/song")
    Deferred<ResponseBean<List<SearchMusicBean>>> searchSong(@q("searchName") String searchName);

    /**
     * 更新收藏状态
     */
    @m("/api/v1/favorite/updateStatus")
    Deferred<ResponseBean<Object>> updateFavoriteStatus(@a_2 FavoriteReqBean favoriteReqBean);

    /**
     * 批量添加到播放清单
     */
    @l("/api/v1/playlistSongs/batchAdd/{ids}/{playListId}")
    Deferred<ResponseBean<Object>> batchAddToPlayList(@p("ids") String ids, @p("playListId") String playListId);

    /**
     * 创建订单
     */
    @l("/api/v1/order/create")
    Deferred<ResponseBean<OrderBean>> createOrder(@a_2 OrderReqBean orderReqBean);

    /**
     * 创建播放清单
     */
    @l("/api/v1/play/create")
    Deferred<ResponseBean<PlayListBean>> createPlayList(@a_2 PlayListBean playListBean);
}
