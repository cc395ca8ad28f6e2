package app.network.interceptor;

import androidx.annotation.NonNull;

import f.C;
import f.J;
import f.N;

import java.io.IOException;
import java.util.Map;

/**
 * Reads the shared map on every request, so entries added or removed after construction take
 * effect.
 */
public class HeaderInterceptor implements C {

    private Map<String,Object> headerMaps;

    public HeaderInterceptor(Map<String, Object> headerMaps) {
        this.headerMaps = headerMaps;
    }

    @NonNull
    @Override
    public N a(@NonNull C.a_2 chain) throws IOException {
        J.a_2 builder = chain.j().f();
        if (headerMaps != null && headerMaps.size() > 0) {
            for (Map.Entry<String, Object> entry : headerMaps.entrySet()) {
                // Values must be Strings; any other type fails here with ClassCastException.
                builder.a(entry.getKey(), (String)entry.getValue());
            }
        }
        return chain.a(builder.a());
    }

    public Map<String, Object> getHeaderMaps() {
        return headerMaps;
    }
}
