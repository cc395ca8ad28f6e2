/*
 * Turns a deferred ResponseBean into a Result. Code 200 succeeds with the data, while other codes
 * and thrown exceptions fail with an ApiException. Every other function here only delegates to
 * awaitResponse, offering it under several names and as @JvmStatic methods.
 */
package app.util.ext

import app.util.EventBusUtil
import app.wechat.callback.WxEventsHolder
import com.garrolin.base_common.bean.ResponseBean
import com.garrolin.base_common.common.ApiException
import com.garrolin.base_common.common.ErrorMessages
import com.garrolin.base_common.common.Result
import kotlinx.coroutines.Deferred

// 等待请求完成，并把响应转换为 Result
suspend fun <T> Deferred<ResponseBean<T>>.awaitResponse(): Result<T> {
    try {
        val result = await()
        if (result.code == 200) {
            if (result.data == null) {
                // A 200 response with null data still succeeds, using createEmptyData instead of
                // null.
                return Result.success(result.createEmptyData())
            }
            return Result.success(result.data)
        }
        //未授权(401)时发送事件通知
        if (result.code == 401) {
            // A 401 posts a WxEventsHolder on the event bus before failing, with an empty message
            // rather than a looked-up one.
            EventBusUtil.post(WxEventsHolder())
            return Result.failure(
                ApiException(
                    401,
                    ""
                )
            )
        }
        // Any other code, for example 500, gets its message from ErrorMessages by that code.
        val message = ErrorMessages.instance.getErrorMessage(result.code)
        return Result.failure(
            ApiException(
                result.code,
                message
            )
        )
    } catch (e: Exception) {
        // Exceptions from await are reported as code 400, with a message derived from the
        // exception.
        return Result.failure(
            ApiException(
                400,
                ErrorMessages.instance.getErrorMessage(e)
            )
        )
    }
}

suspend fun <T> Deferred<ResponseBean<T>>.awaitResult(): Result<T> = awaitResponse()

suspend fun <T> awaitNull(deferred: Deferred<ResponseBean<T>>): Result<T> = deferred.awaitResponse()

/**
 * Java 与 Kotlin 共用的入口，均等同于 awaitResponse
 */
object ApiCaller {
    @JvmStatic
    suspend fun <T> await(deferred: Deferred<ResponseBean<T>>): Result<T> = deferred.awaitResponse()

    @JvmStatic
    suspend fun <T> awaitResult(deferred: Deferred<ResponseBean<T>>): Result<T> = deferred.awaitResponse()

    @JvmStatic
    suspend fun <T> call(deferred: Deferred<ResponseBean<T>>): Result<T> = deferred.awaitResponse()

    @JvmStatic
    suspend fun <T> request(deferred: Deferred<ResponseBean<T>>): Result<T> = deferred.awaitResponse()
}
