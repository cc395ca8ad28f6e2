package com.garrolin.main.ui.message;

import android.app.Application;

import com.garrolin.base_common.common.RespLiveData;
import com.garrolin.main.bean.NotifyBean;
import com.dranorix.lib.ui.mvvm.BaseViewModel;

import app.network.BandHomeApi;

import d.f.b.m;
import d.f.b.p;

import java.util.List;

/**
 * Holds the notification list for MessageCenterActivity, scoped to that activity through
 * ViewModelProvider.
 */
public final class MessageViewModel
  extends BaseViewModel
{
  static final d.i.g_2[] $$delegatedProperties;
  private final d.f_2 apisLazy = d.g_2.a(ApiServiceInitializer.INSTANCE);
  private final d.f_2 messageListLazy = d.g_2.a(LiveDataInitializer.INSTANCE);

  // Property references backing the lazy api service and live data.
  static
  {
    d.i.g_2[] properties = new d.i.g_2[2];
    m apisProperty = new m(p.a(MessageViewModel.class), "apis", "getApis()Lcom/garrolin/main/http/Apis2;");
    p.a(apisProperty);
    properties[0] = apisProperty;
    m messageListProperty = new m(p.a(MessageViewModel.class), "showMessageList",
            "getShowMessageList()Lcom/garrolin/base_common/common/RespLiveData;");
    p.a(messageListProperty);
    properties[1] = messageListProperty;
    $$delegatedProperties = properties;
  }
  
  public MessageViewModel(Application paramApplication)
  {
    super(paramApplication);
  }

  /**
   * Static accessor that exposes the private getApis to other classes.
   */
  public static final BandHomeApi getApisOf(MessageViewModel model)
  {
    return model.getApis();
  }
  
  private final BandHomeApi getApis()
  {
    d.f_2 localLazy = apisLazy;
    d.i.g_2 localProperty = $$delegatedProperties[0];
    return (BandHomeApi)localLazy.getValue();
  }
  
  /**
   * Observed by MessageCenterActivity; MessageListObserver reads each value as a ReqResultBean.
   */
  public final RespLiveData<List<NotifyBean>> getShowMessageList()
  {
    d.f_2 localLazy = messageListLazy;
    d.i.g_2 localProperty = $$delegatedProperties[1];
    return (RespLiveData)localLazy.getValue();
  }
  
  /**
   * Passes the page number through unchanged; the caller decides which page to ask for.
   */
  public final void loadNotifications(int paramInt)
  {
    BaseViewModel.launchOnIO$default(this, new FetchNotifyPageCoroutine(this, paramInt, null), null, null, 6, null);
  }
}
