/*
 * OkHttp interceptor that adds every entry of a shared map as a request header on each call.
 */
package app.network.interceptor;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Map;

public class HeaderInterceptor implements Interceptor {

    private Map<String,Object> headerMaps;

    public HeaderInterceptor(Map<String, Object> headerMaps) {
        this.headerMaps = headerMaps;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // A null or empty map leaves the request unchanged; values must be Strings or the cast
        // throws, and addHeader appends rather than replacing an existing header of the same name.
        if (headerMaps != null && headerMaps.size() > 0) {
            for (Map.Entry<String, Object> entry : headerMaps.entrySet()) {
                builder.addHeader(entry.getKey(), (String)entry.getValue());
            }
        }
        return chain.proceed(builder.build());
    }

    public Map<String, Object> getHeaderMaps() {
        return headerMaps;
    }
}
