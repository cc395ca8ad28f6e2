package app.network2;

import com.google.gson.GsonBuilder;

import d.f.b.k;

import i.N;

final class RetrofitBuilderProvider extends k<N.a_2> implements d.f.a.a_2<N.a_2> {
  public static final RetrofitBuilderProvider INSTANCE = new RetrofitBuilderProvider();

  RetrofitBuilderProvider() {
    super(0);
  }

  @Override
  public final N.a_2 invoke() {
    N.a_2 n = new N.a_2();
    n.a(b.g.a.a.a.a.c_2.a.a());
    // The converter uses a Gson instance with default settings.
    n.a(i.a.a.a_2.a(new GsonBuilder().create()));
    return n;
  }
}
