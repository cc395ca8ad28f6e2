/*
 * Provides the BandHomeApi service for the lazy api holder in MessageViewModel, taking it from
 * RetrofitManager's create.
 */
package com.garrolin.main.ui.message;

import app.network.BandHomeApi;
import app.network2.RetrofitManager;

import kotlin.jvm.internal.Lambda;

final class ApiServiceInitializer
  extends Lambda<BandHomeApi>
  implements kotlin.jvm.functions.Function0<BandHomeApi>
{
  /**
   * One shared instance serves as the factory, since it holds no state.
   */
  public static final ApiServiceInitializer INSTANCE = new ApiServiceInitializer();
  
  ApiServiceInitializer()
  {
    super(0);
  }
  
  @Override
  public final BandHomeApi invoke()
  {
    return RetrofitManager.INSTANCE.create(BandHomeApi.class);
  }
}
