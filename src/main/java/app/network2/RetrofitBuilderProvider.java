/*
 * Kotlin lambda singleton that supplies a Retrofit.Builder with a coroutine call adapter and a
 * Gson converter; RetrofitManager uses it as the initializer of its lazy builder.
 */
package app.network2;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

final class RetrofitBuilderProvider extends Lambda<Retrofit.Builder> implements kotlin.jvm.functions.Function0<Retrofit.Builder> {
  public static final RetrofitBuilderProvider INSTANCE = new RetrofitBuilderProvider();

  RetrofitBuilderProvider() {
    super(0);
  }

  /**
   * Creates a new builder on each call; the lazy wrapper calls it only once.
   */
  @Override
  public final Retrofit.Builder invoke() {
    Retrofit.Builder n = new Retrofit.Builder();
    n.addCallAdapterFactory(com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory.Companion.create());
    n.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(new GsonBuilder().create()));
    return n;
  }
}
