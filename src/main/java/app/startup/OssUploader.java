package app.startup;

import b.a.a.a.a.a_2;
import b.a.a.a.a.d_2;
import b.a.a.a.a.e.e_2;
import app.util.AppContext;

import com.garrolin.main.bean.OSSAuthBean;

import d.f.a.l;
import d.f.b.g_2;
import d.f.b.j;
import d.s;

import app.util.Logger;

public final class OssUploader {

    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Companion(g_2 marker) {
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
                l<? super Boolean, s> callback) {

            j.b(token, "token");
            j.b(name, "name");
            j.b(path, "path");

            // 1、创建访问凭证
            b.a.a.a.a.b.a.g_2 mStsGetter = new b.a.a.a.a.b.a.g_2(
                    token.getAccessKeyId(),
                    token.getAccessKeySecret(),
                    token.getSecurityToken());
            // 2、设置网络配置信息
            a_2 mConf = new a_2();
            mConf.a(15 * 1000); // 连接超时15秒
            mConf.d(15 * 1000); // socket超时15秒
            mConf.b(5);         // 最大并发请求数5个
            mConf.c(2); // 失败后最大重试次数2次
            // A new client is built on every call from the given token, so credentials from an
            // earlier upload are never reused.
            d_2 oss =
                    new d_2(
                            AppContext.getContext(),
                            "oss-cn-hongkong.aliyuncs.com",
                            mStsGetter,
                            mConf);

            // 3、把文件上传到阿里云服务
            try {
                oss.a(new e_2("music-hotpot", name, path));
                // The callback gets true only when the upload call returns without throwing.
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
