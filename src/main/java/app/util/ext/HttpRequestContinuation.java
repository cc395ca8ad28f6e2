/*
 * Holds the suspended state of the request call: the value it resumes with, a state label and one
 * saved local.
 */
package app.util.ext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * request 挂起函数的续体
 */
@DebugMetadata(c = "com.garrolin.base_common.ext.HttpExtKt", f = "HttpExt.kt", i = {}, l = {15}, m = "request", n = {}, s = {})
final class HttpRequestContinuation extends ContinuationImpl {
    Object result;
    int label;

    Object spilled;

    HttpRequestContinuation(Continuation<Object> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks a resume before request is entered again with this
        // continuation.
        label |= Integer.MIN_VALUE;
        return ApiCaller.request(null, this);
    }
}
