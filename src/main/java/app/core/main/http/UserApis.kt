/*
 * Declares the account requests for Retrofit: logins by email, by a code on /wechat/login or by a
 * Facebook body, email codes, registration and password reset, profile, email binding and avatar
 * updates, and the /api/v1/sts token. The older calls return a Deferred to await; the last three
 * are suspend functions that return the ResponseBean directly.
 */
package app.core.main.http

import com.garrolin.base_common.bean.ResponseBean
import com.garrolin.main.bean.EmailLoginBean
import com.garrolin.main.bean.FbLoginReqBean
import com.garrolin.main.bean.LoginResultBean
import com.garrolin.main.bean.OSSAuthBean
import com.garrolin.main.bean.ReqResetPwdBean
import com.garrolin.main.user.UserInfoBean
import kotlinx.coroutines.Deferred
import retrofit2.http.*

/**
 * 用户接口（与 app.network.UserApi 同一组后端地址，方法名按调用处）
 */
interface UserApis {
    @POST("/api/v1/email/login")
    fun loginWithEmail(@Body body: EmailLoginBean): Deferred<ResponseBean<LoginResultBean>>

    @GET("/wechat/login")
    fun wxLogin(@Query("code") code: String): Deferred<ResponseBean<LoginResultBean>>

    @POST("/facebook/login")
    fun loginWithFacebook(@Body body: FbLoginReqBean): Deferred<ResponseBean<LoginResultBean>>

    // Retrofit URL-encodes both @Path values, since neither is marked encoded.
    @GET("/api/v1/email/getcode/{email}/{langu}")
    fun getEmailCode(@Path("email") email: String, @Path("langu") langu: Int): Deferred<ResponseBean<Any>>

    /** type 0 */
    @POST("/api/v1/email/operation")
    fun registerEmail(@Body body: ReqResetPwdBean): Deferred<ResponseBean<Any>>

    /** type 1 */
    @POST("/api/v1/email/operation")
    fun resetPassword(@Body body: ReqResetPwdBean): Deferred<ResponseBean<Any>>

    // Answers a ResponseBean of String, unlike updateAvatar, which answers with a UserInfoBean.
    @PUT("/api/v1/user/update")
    fun updateUserInfo(@Body body: UserInfoBean): Deferred<ResponseBean<String>>

    @POST("/api/v1/sts")
    suspend fun fetchStsToken(): ResponseBean<OSSAuthBean>

    @POST("/api/v1/user/email/binding")
    suspend fun bindEmail(@Body body: Map<String, String>): ResponseBean<Any>

    @PUT("/api/v1/user/updateAvatar")
    suspend fun updateAvatar(@Body body: Map<String, String>): ResponseBean<UserInfoBean>
}
