package app.network2;

import app.network.config.ClientBuilder;
import app.network.interceptor.HeaderInterceptor;

import d.f.b.m;
import d.f.b.p;
import d.f_2;
import d.i.g_2;

import f.C;
import f.G;

import i.N;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * rest 请求的管理类
 */
public final class RetrofitManager {
    static final g_2[] properties;
    public static final RetrofitManager INSTANCE;

    private static String baseUrl;

    static {
        m retrofitBuilderProperty = new m(p.a(RetrofitManager.class), "mRetrofitBuilder",
                "getMRetrofitBuilder()Lretrofit2/Retrofit$Builder;");
        p.a(retrofitBuilderProperty);
        properties = new g_2[]{retrofitBuilderProperty};
        RetrofitManager retrofitManager = new RetrofitManager();
        INSTANCE = retrofitManager;
        baseUrl = "";
    }

    /**
     * OkHttpClient
     */
    private static G okHttpClient;
    /**
     * Retrofit
     */
    private static N retrofit;
    /**
     * 用于初始化 retrofit
     */
    private static final f_2 retrofitBuilder = d.g_2.a(RetrofitBuilderProvider.INSTANCE);

    private RetrofitManager() {

    }

    /**
     * Bits 4, 8 and 16 of mask set read, connect and write to 10. Other bits and o are ignored.
     * For example, mask 12 sets read and connect to 10 and keeps write.
     */
    public static void init1(RetrofitManager retrofitManager, String baseUrl, boolean showRequestHttp, long read, long connect, long write, int mask, Object o) {
        if ((mask & 4) != 0) {
            read = 10;
        }

        if ((mask & 8) != 0) {
            connect = 10;
        }

        if ((mask & 16) != 0) {
            write = 10;
        }

        retrofitManager.init(baseUrl, showRequestHttp, read, connect, write);
    }

    private final N.a_2 getRetrofitBuilder() {
        f_2 tmp = retrofitBuilder;
        g_2 prop = properties[0];
        return ((N.a_2) tmp.getValue());
    }

    /**
     * 用于设置 client
     */
    public final RetrofitManager setOkHttpClient(G okHttpClient) {
        RetrofitManager.okHttpClient = okHttpClient;
        // The client is stored statically and set on the shared builder. The current retrofit does
        // not use it until build2 runs.
        getRetrofitBuilder().a(okHttpClient);
        return this;
    }

    /**
     * Call init or build2 first; retrofit stays null until then.
     */
    public final <K> K create(Class<K> cls) {
        N n = retrofit;
        return n.a(cls);
    }

    /**
     * 必须调用的方法，用于创建 Retrofit 创建的对象
     */
    public final void build2() {
        // Each call builds a new instance from the shared builder and replaces the previous one.
        N build = getRetrofitBuilder().a();
        retrofit = build;
    }

    /**
     * 用于添加 Token
     *
     * @param token token
     */
    public final void addToken(String token, String tokenKey) {
        G client = okHttpClient;

        boolean addFlag = false;
        // Writes the token into every header interceptor's map in place. Those maps are read per
        // request, so no rebuild is needed.
        for (C interceptor : client.p()) {
            if (interceptor instanceof HeaderInterceptor) {
                Map<String, Object> headerMaps = ((HeaderInterceptor) interceptor).getHeaderMaps();
                headerMaps.put(tokenKey, token);
                addFlag = true;
            }
        }
        // With no header interceptor found, one holding only the token is attached. Both the
        // stored client and retrofit are then replaced with rebuilt ones.
        if(!addFlag){
            Map<String, Object> map = new TreeMap<>();
            map.put(tokenKey, token);
            C addInterceptor = new HeaderInterceptor(map);
            G newClient = okHttpClient;
            G.a_2 a1;
            a1 = newClient.s();

            a1.a(addInterceptor);
            G okHttpClient5 = a1.a();
            okHttpClient = okHttpClient5;
            N currentRetrofit = retrofit;
            N.a_2 retBuilder = currentRetrofit.a();
            G currentClient = okHttpClient;
            retBuilder.a(currentClient);
            N retrofit5 = retBuilder.a();
            retrofit = retrofit5;
        }

    }

    public final void init(String baseUrl, boolean showRequestHttp, long read, long connect, long write) {
        // A mutable map, so addToken and removeHeader can change it later through the interceptor.
        Map<String, Object> headers = new HashMap<>();

        headers.put("platform", "android");
        ClientBuilder okHttpClientBuilder = new ClientBuilder();

        okHttpClientBuilder.setHeaders(headers);
        okHttpClientBuilder.setConnectTimeout(connect);
        okHttpClientBuilder.setWriteTimeout(write);
        okHttpClientBuilder.setReadTimeout(read);
        okHttpClientBuilder.setLogBody(showRequestHttp);


        G okHttpClient = okHttpClientBuilder.build();

        // Base URL and client must reach the builder before build2 creates the instance.
        setBaseUrl(baseUrl);
        setOkHttpClient(okHttpClient);
        build2();

    }

    public final boolean hasHeader(String key) {
        G client = okHttpClient;

        // Only the first header interceptor is checked
        for (C interceptor : client.p()) {
            if (interceptor instanceof HeaderInterceptor) {
                Map<String, Object> headerMap = ((HeaderInterceptor) interceptor).getHeaderMaps();
                // A key mapped to null counts as absent.
                return headerMap.get(key) != null;
            }
        }

        return false;
    }

    /**
     * 用于删除 Token
     */
    public final void removeHeader(String key) {
        G client = okHttpClient;

        // Removes the key from every header interceptor, while hasHeader reads only the first.
        for (C interceptor : client.p()) {
            if (interceptor instanceof HeaderInterceptor) {
                Map<String, Object> headerMap = ((HeaderInterceptor) interceptor).getHeaderMaps();
                headerMap.remove(key);
            }
        }

    }

    public final RetrofitManager setBaseUrl(String baseUrl) {
        // Set on the shared builder, so it only reaches retrofit on the next build2.
        getRetrofitBuilder().a(baseUrl);
        RetrofitManager.baseUrl = baseUrl;
        return this;
    }

}
