/*
 * Carries one request outcome: a success flag, a message that defaults to empty, and optional
 * data. The companion factories set isSuccess for the caller; the Exception overload takes its
 * message from the exception.
 */
package com.garrolin.base_common.bean

/**
 * 请求结果
 */
data class ReqResultBean<T>(
val isSuccess : Boolean,
val message : String = "",
val data : T ?= null) {
    companion object{
        fun<T> success(data : T?, msg : String = "") : ReqResultBean<T> {
            return ReqResultBean<T>(isSuccess = true, message = msg, data = data)
        }

        fun<T> failed(msg : String, data: T ?= null) : ReqResultBean<T> {
            return ReqResultBean<T>(isSuccess = false, message = msg, data = data)
        }

        fun<T> failed(exception : Exception, data: T ?= null) : ReqResultBean<T> {
            return ReqResultBean<T>(isSuccess = false, message = exception.message!!, data = data)
        }
    }
}
