/*
 * Uploads one local file to Alibaba OSS with temporary STS credentials and reports success or
 * failure through an optional callback. The static uploadFile only forwards to
 * Companion.uploadFile, which builds a new client on every call from the token, a fixed network
 * configuration and an endpoint that a system property can override. The upload is synchronous, so
 * the calling thread blocks until it ends, and the callback runs on that same thread.
 */
package app.startup;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import app.util.AppContext;

import com.garrolin.main.bean.OSSAuthBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.util.Logger;

public final class OssUploader {

    public static final Companion Companion = new Companion(null);

    public static void uploadFile(OSSAuthBean token, String name, String path, Function1<? super Boolean, Unit> callback) {
        Companion.uploadFile(token, name, path, callback);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 通过STS的方式，上传文件到阿里OSS
         *
         * @param token    STS的token
         * @param name     上传后的对象名
         * @param path     需要上传的文件的路径
         * @param callback 上传结果回调，可为空
         */
        public final void uploadFile(
                OSSAuthBean token,
                String name,
                String path,
                Function1<? super Boolean, Unit> callback) {

            // A null token, name or path throws here before any client is built; only the callback
            // may be null.
            Intrinsics.checkParameterIsNotNull(token, "token");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(path, "path");

            // 1、创建访问凭证
            com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider mStsGetter = new com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider(
                    token.getAccessKeyId(),
                    token.getAccessKeySecret(),
                    token.getSecurityToken());
            // 2、设置网络配置信息
            ClientConfiguration mConf = new ClientConfiguration();
            mConf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            mConf.setSocketTimeout(15 * 1000); // socket超时15秒
            mConf.setMaxConcurrentRequest(5);         // 最大并发请求数5个
            // With 2 retries, a failing request can be tried up to 3 times in all before the
            // exception reaches the catch below.
            mConf.setMaxErrorRetry(2); // 失败后最大重试次数2次
            OSSClient oss =
                    new OSSClient(
                            AppContext.getContext(),
                            System.getProperty("app.ossEndpoint", "oss-cn-hongkong.aliyuncs.com"),
                            mStsGetter,
                            mConf);

            // 3、把文件上传到阿里云服务
            try {
                // Any exception from the upload is logged and reported to the callback as false;
                // the exception itself never reaches the caller.
                oss.putObject(new PutObjectRequest("music-hotpot", name, path));
                if (callback != null) {
                    callback.invoke(true);
                }
            } catch (Exception e) {
                Logger.logThrowable(e);
                if (callback != null) {
                    callback.invoke(false);
                }
            }
        }
    }
}
