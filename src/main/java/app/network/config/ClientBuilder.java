/*
 * Collects timeouts, headers, certificate and logging settings, which build turns into an
 * OkHttpClient. Each build call starts a fresh OkHttpClient.Builder and applies headers, SSL,
 * extra interceptors, timeouts and logging, in that order. Application interceptors run in the
 * order they were added, so the logging interceptor comes last and sees the headers already set.
 */
package app.network.config;

import app.network.interceptor.HeaderInterceptor;
import app.network2.SslUtils;
import app.util.StringUtil;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ClientBuilder {
    /**
     * 连接超时时间
     */
    private long connectTimeout;
    /**
     * 读取超时时间
     */
    private long readTimeout;
    /**
     * 写入超时时间
     */
    private long writeTimeout;
    /**
     * 请求头参数
     */
    private Map<String, Object> headers;

    /**
     * 证书文件
     */
    private InputStream[] certificates;
    /**
     * 证书文件密码
     */
    private String password;

    /**
     * 证书文件
     */
    private InputStream certificate;

    /**
     * true logs full request and response bodies (BODY), false only the request and response lines
     * (BASIC).
     */
    private boolean logBody;
    /**
     * Okhttp构建器
     */
    private OkHttpClient.Builder okHttpBuilder;
    /**
     * 拦截器
     */
    private Interceptor[] interceptors;

    /**
     * Seconds; zero selects the 20-second default in applyTimeouts.
     */
    public ClientBuilder setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public ClientBuilder setHeaders(Map<String, Object> headers) {
        this.headers = headers;
        return this;
    }

    private void addInterceptors() {
        if (this.interceptors != null) {
            for (Interceptor interceptor : this.interceptors) {
                this.okHttpBuilder.addInterceptor(interceptor);
            }
        }
    }

    private void addLogging() {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();

        HttpLoggingInterceptor.Level logType;
        if (logBody) {
            logType = HttpLoggingInterceptor.Level.BODY;
        } else {
            logType = HttpLoggingInterceptor.Level.BASIC;
        }
        logInterceptor.setLevel(logType);
        this.okHttpBuilder.addInterceptor(logInterceptor);
    }

    /**
     * The interceptor keeps this same map rather than a copy, so later changes to the map alter
     * the headers of later requests.
     */
    private void addHeaders() {
        okHttpBuilder.addInterceptor(new HeaderInterceptor(this.headers));
    }

    /**
     * No certificates means platform default trust; certificates plus a client certificate and a
     * non-empty password add a client key store; certificates alone set trust only. SslUtils
     * closes the certificate streams after reading them.
     */
    private void configureSsl() {
        //信任设置
        SslUtils.SslContextResult sslResult;
        if (certificates == null) {
            sslResult = SslUtils.createDefaultClient();
        } else if (certificate != null && !StringUtil.isNullOrEmpty(password)) {
            sslResult = SslUtils.fromKeyStore(certificate, password, certificates);
        } else {
            sslResult = SslUtils.fromCertificates(certificates);
        }
        this.okHttpBuilder.sslSocketFactory(sslResult.socketFactory, sslResult.trustManager);
    }

    /**
     * Zero counts as unset and becomes 20 seconds; for example setReadTimeout(0) yields 20 s,
     * while setReadTimeout(5) yields 5 s.
     */
    private void applyTimeouts() {
        long connTime = this.connectTimeout == 0 ? 20L : this.connectTimeout;
        this.okHttpBuilder.connectTimeout(connTime
                , TimeUnit.SECONDS);

        long writeTime = this.writeTimeout == 0 ? 20L : this.writeTimeout;
        this.okHttpBuilder.writeTimeout(writeTime
                , TimeUnit.SECONDS);

        long readTime = this.readTimeout == 0 ? 20L : this.readTimeout;
        this.okHttpBuilder.readTimeout(readTime
                , TimeUnit.SECONDS);

        this.okHttpBuilder.retryOnConnectionFailure(true);
    }

    public ClientBuilder setLogBody(boolean logBody) {
        this.logBody = logBody;
        return this;
    }

    public OkHttpClient build() {
        this.okHttpBuilder = new OkHttpClient.Builder();
        addHeaders();
        configureSsl();
        addInterceptors();
        applyTimeouts();
        addLogging();
        return this.okHttpBuilder.build();
    }

    public ClientBuilder setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public ClientBuilder setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }
}
