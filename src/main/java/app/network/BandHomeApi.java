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

import d.c.f_2;

import i.b.a_2;
import i.b.b_2;
import i.b.e_2;
import i.b.l;
import i.b.q;
import i.b.r;

import java.util.Map;

/**
 * Paged lists come back as ResponsePageBean and single results as ResponseBean.
 */
public interface BandHomeApi {
 @e_2("/api/v1/bandHomePage/get")
 Object fetchBandHomePage(@q("bandId") String bandId, f_2<? super ResponseBean<BandBean>> continuation);

 @e_2("/api/v1/bandHomePage/album/list")
 Object fetchAlbumList(@r Map<String, String> params, f_2<? super ResponsePageBean<AlbumBean>> continuation);

 /**
  * songIds is one string, so several song ids must be joined into it before the call.
  */
 @b_2("/api/v1/playlistSongs/delete")
 Object deletePlaylistSongs(@q("songIds") String songIds, @q("playlistId") String playlistId, f_2<? super ResponseBean<Object>> continuation);

 @e_2("/api/v2/event/list")
 Object fetchEventList(@r Map<String, String> params, f_2<? super ResponsePageBean<EventBean>> continuation);

 @e_2("/api/v1/app/message/list")
 Object fetchMessageList(@r Map<String, String> params, f_2<? super ResponsePageBean<NotifyBean>> continuation);

 @e_2("/api/v2/portal/details")
 Object fetchPortalDetails(@r Map<String, String> params, f_2<? super ResponsePageBean<DiscoveryBean>> continuation);

 @e_2("/api/v1/bandHomePage/product/list")
 Object fetchProductList(@r Map<String, String> params, f_2<? super ResponsePageBean<ProduceBean>> continuation);

 /**
  * A product detail needs both bandId and productId.
  */
 @e_2("/api/v1/product/getProductDetail")
 Object fetchProductDetail(@q("bandId") String bandId, @q("productId") String productId, f_2<? super ResponseBean<ProductDetailBean>> continuation);

 /**
  * Keep the path spelling recommedOrder as it is; changing it changes the address requested.
  */
 @l("/api/v1/recommedOrder/add")
 Object addRecommendOrder(@a_2 Map<String, String> body, f_2<? super ResponseBean<Object>> continuation);

 @l("/api/v1/bandHomePage/update")
 Object updateBandHomePage(@a_2 Map<String, String> body, f_2<? super ResponseBean<Object>> continuation);
}
