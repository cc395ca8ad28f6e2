/*
 * Holds one process-wide OkHttpClient and Retrofit in static fields, plus a lazily created
 * Retrofit.Builder shared by every call. init builds the client through ClientBuilder with a
 * platform header, sets the base URL and client on the builder, then builds the Retrofit that
 * create uses for service proxies. The header methods edit HeaderInterceptor maps in place, so
 * changes reach the next request without rebuilding. init, or setBaseUrl, setOkHttpClient and
 * buildRetrofit, must run before create, addToken, hasHeader or removeHeader.
 */
package app.network2;

import app.network.config.ClientBuilder;
import app.network.interceptor.HeaderInterceptor;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.reflect.KProperty;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * rest 请求的管理类
 */
public final class RetrofitManager {
    static final KProperty[] properties;
    public static final RetrofitManager INSTANCE;
    public static final RetrofitManager instance;

    private static String baseUrl;

    static {
        PropertyReference1Impl retrofitBuilderProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RetrofitManager.class), "mRetrofitBuilder",
                "getMRetrofitBuilder()Lretrofit2/Retrofit$Builder;");
        Reflection.property1(retrofitBuilderProperty);
        properties = new KProperty[]{retrofitBuilderProperty};
        RetrofitManager retrofitManager = new RetrofitManager();
        INSTANCE = retrofitManager;
        instance = retrofitManager;
        baseUrl = "";
    }

    /**
     * OkHttpClient
     */
    private static OkHttpClient okHttpClient;
    /**
     * Retrofit
     */
    private static Retrofit retrofit;
    /**
     * 用于初始化 retrofit
     */
    private static final Lazy retrofitBuilder = kotlin.LazyKt.lazy(RetrofitBuilderProvider.INSTANCE);

    private RetrofitManager() {

    }

    /**
     * Mask bits 4, 8 and 16 replace read, connect and write with 10; for example mask 12 gives
     * read 10 and connect 10, while write keeps the passed value.
     */
    public static void init$default(RetrofitManager retrofitManager, String baseUrl, boolean showRequestHttp, long read, long connect, long write, int mask, Object o) {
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

    /**
     * The first call runs RetrofitBuilderProvider; later calls return that same builder, so every
     * setter here accumulates on it.
     */
    private final Retrofit.Builder getRetrofitBuilder() {
        return (Retrofit.Builder) retrofitBuilder.getValue();
    }

    /**
     * 用于设置 client
     */
    public final RetrofitManager setOkHttpClient(OkHttpClient okHttpClient) {
        RetrofitManager.okHttpClient = okHttpClient;
        // The client is stored statically and set on the shared builder. The current retrofit does
        // not use it until buildRetrofit runs.
        getRetrofitBuilder().client(okHttpClient);
        return this;
    }

    /**
     * Call init or buildRetrofit first; retrofit stays null until then.
     */
    public static <K> K create(Class<K> cls) {
        return retrofit.create(cls);
    }

    /**
     * 必须调用的方法，用于创建 Retrofit 创建的对象
     */
    public final void buildRetrofit() {
        // Builds from the builder's current base URL and client; services already created from an
        // earlier Retrofit keep its settings.
        retrofit = getRetrofitBuilder().build();
    }

    /**
     * 用于添加 Token
     *
     * @param token token
     */
    public static void addToken(String token, String tokenKey) {
        // If a HeaderInterceptor is present, the token goes into the map of each one and applies
        // to later requests at once. Otherwise a new client with a fresh header interceptor
        // replaces the stored client, and retrofit is rebuilt on it, which needs retrofit to be
        // non-null; services created before keep the old client. After init the first path is
        // taken, because ClientBuilder always adds a header interceptor.
        OkHttpClient client = okHttpClient;

        boolean addFlag = false;
        for (Interceptor interceptor : client.interceptors()) {
            if (interceptor instanceof HeaderInterceptor) {
                Map<String, Object> headerMaps = ((HeaderInterceptor) interceptor).getHeaderMaps();
                headerMaps.put(tokenKey, token);
                addFlag = true;
            }
        }
        if(!addFlag){
            Map<String, Object> map = new TreeMap<>();
            map.put(tokenKey, token);
            Interceptor addInterceptor = new HeaderInterceptor(map);
            okHttpClient = okHttpClient.newBuilder().addInterceptor(addInterceptor).build();
            INSTANCE.getRetrofitBuilder().client(okHttpClient);
            retrofit = retrofit.newBuilder().client(okHttpClient).build();
        }

    }

    /**
     * Timeouts are in seconds, and zero becomes 20 in ClientBuilder; the headers map is a mutable
     * HashMap that the header methods later edit.
     */
    public final void init(String baseUrl, boolean showRequestHttp, long read, long connect, long write) {
        Map<String, Object> headers = new HashMap<>();

        headers.put("platform", "android");
        ClientBuilder okHttpClientBuilder = new ClientBuilder();

        okHttpClientBuilder.setHeaders(headers);
        okHttpClientBuilder.setConnectTimeout(connect);
        okHttpClientBuilder.setWriteTimeout(write);
        okHttpClientBuilder.setReadTimeout(read);
        okHttpClientBuilder.setLogBody(showRequestHttp);


        OkHttpClient okHttpClient = okHttpClientBuilder.build();

        // Base URL and client must reach the builder before buildRetrofit creates the instance.
        setBaseUrl(baseUrl);
        setOkHttpClient(okHttpClient);
        buildRetrofit();

    }

    /**
     * A null value counts as absent, and with no header interceptor the result is false.
     */
    public final boolean hasHeader(String key) {
        OkHttpClient client = okHttpClient;

        // Only the first header interceptor is checked
        for (Interceptor interceptor : client.interceptors()) {
            if (interceptor instanceof HeaderInterceptor) {
                Map<String, Object> headerMap = ((HeaderInterceptor) interceptor).getHeaderMaps();
                return headerMap.get(key) != null;
            }
        }

        return false;
    }

    /**
     * 用于删除 Token
     */
    public final void removeHeader(String key) {
        // Removes the key from every header interceptor's map, so the next request is sent without
        // it.
        OkHttpClient client = okHttpClient;

        for (Interceptor interceptor : client.interceptors()) {
            if (interceptor instanceof HeaderInterceptor) {
                Map<String, Object> headerMap = ((HeaderInterceptor) interceptor).getHeaderMaps();
                headerMap.remove(key);
            }
        }

    }

    public final RetrofitManager setBaseUrl(String baseUrl) {
        // Set on the shared builder, so it only reaches retrofit on the next buildRetrofit.
        getRetrofitBuilder().baseUrl(baseUrl);
        RetrofitManager.baseUrl = baseUrl;
        return this;
    }

}
