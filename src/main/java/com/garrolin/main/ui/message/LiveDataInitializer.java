/*
 * Provides the empty RespLiveData that MessageViewModel lazily holds as its list of notification
 * results.
 */
package com.garrolin.main.ui.message;

import com.garrolin.base_common.common.RespLiveData;
import com.garrolin.main.bean.NotifyBean;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class LiveDataInitializer
  extends Lambda<RespLiveData<List<? extends NotifyBean>>>
  implements kotlin.jvm.functions.Function0<RespLiveData<List<? extends NotifyBean>>>
{
  /**
   * One shared stateless instance serves as the factory.
   */
  public static final LiveDataInitializer INSTANCE = new LiveDataInitializer();
  
  LiveDataInitializer()
  {
    super(0);
  }
  
  @Override
  public final RespLiveData<List<? extends NotifyBean>> invoke()
  {
    // A new instance is made on each call; the Lazy in MessageViewModel calls this only once, so
    // everyone who reads the list shares that one instance.
    return new RespLiveData<>();
  }
}
