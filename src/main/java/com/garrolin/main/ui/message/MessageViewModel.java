/*
 * Holds the data for the message center: a lazily created BandHomeApi service and a lazily created
 * RespLiveData that the activity observes. loadNotifications starts a coroutine through
 * BaseViewModel that calls fetchNotifyPage with this view model and the requested page, and that
 * call is expected to post its result to the list data. The static getApisOf lets code outside the
 * class reach the private lazy service.
 */
package com.garrolin.main.ui.message;

import android.app.Application;

import com.garrolin.base_common.common.RespLiveData;
import com.garrolin.main.bean.NotifyBean;
import com.dranorix.lib.ui.mvvm.BaseViewModel;

import app.network.BandHomeApi;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class MessageViewModel
  extends BaseViewModel
{
  static final kotlin.reflect.KProperty[] $$delegatedProperties;
  /**
   * Both lazies use the shared initializer instances and run them at most once for each view
   * model.
   */
  private final kotlin.Lazy apisLazy = kotlin.LazyKt.lazy(ApiServiceInitializer.INSTANCE);
  private final kotlin.Lazy messageListLazy = kotlin.LazyKt.lazy(LiveDataInitializer.INSTANCE);

  // Property references backing the lazy api service and live data.
  static
  {
    // Index 0 describes the api service and index 1 the message list, in the same order as the
    // lazy fields.
    kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[2];
    PropertyReference1Impl apisProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MessageViewModel.class), "apis", "getApis()Lcom/garrolin/main/http/Apis2;");
    Reflection.property1(apisProperty);
    properties[0] = apisProperty;
    PropertyReference1Impl messageListProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MessageViewModel.class), "showMessageList",
            "getShowMessageList()Lcom/garrolin/base_common/common/RespLiveData;");
    Reflection.property1(messageListProperty);
    properties[1] = messageListProperty;
    $$delegatedProperties = properties;
  }
  
  public MessageViewModel(Application paramApplication)
  {
    super(paramApplication);
  }

  /**
   * Static accessor to the lazily created service for code outside the class.
   */
  public static final BandHomeApi getApisOf(MessageViewModel model)
  {
    return model.getApis();
  }
  
  final BandHomeApi getApis()
  {
    kotlin.Lazy localLazy = apisLazy;
    return (BandHomeApi)localLazy.getValue();
  }
  
  /**
   * Every call returns the same instance, so the activity's observer and whatever posts results
   * work on one object.
   */
  public final RespLiveData<List<NotifyBean>> getShowMessageList()
  {
    kotlin.Lazy localLazy = messageListLazy;
    return (RespLiveData)localLazy.getValue();
  }
  
  /**
   * The lambda ignores its scope argument and hands this view model, the page and the continuation
   * to fetchNotifyPage. The mask 6 is binary 110, which marks the second and third parameters, the
   * two nulls after the block, as unset so their defaults apply.
   */
  public final void loadNotifications(int paramInt)
  {
    BaseViewModel.launchOniO$default(this, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> FetchNotifyPageCoroutineKt.fetchNotifyPage(this, paramInt, cont), null, null, 6, null);
  }
}
