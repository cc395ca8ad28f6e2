/*
 * Builds the pageNum and pageSize query map for paged requests, with both numbers stored as
 * strings.
 */
package app.pay;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.HashMap;

public final class RequestParams {

    public static final RequestParams instance = new RequestParams();

    private RequestParams() {
    }


    // Overload for the default page size: bit 2 of the mask means pageSize was not given
    public static HashMap buildPageParams(RequestParams requestParams, int page, int pageSize, int mask, Object obj) {
        // With mask 2, buildPageParams(instance, 3, 0, 2, null) ignores the given 0 and returns
        // pageNum "3" and pageSize "20".
        if((mask & 2) != 0) {
            pageSize = 20;
        }


        return requestParams.buildPageParams(page, pageSize);
    }


    public final HashMap<String,String> buildPageParams(int page, int pageSize) {

        HashMap params = MapsKt.hashMapOf(TuplesKt.to("pageNum", String.valueOf(page)), TuplesKt.to("pageSize", String.valueOf(pageSize)));
        return params;
    }
}
