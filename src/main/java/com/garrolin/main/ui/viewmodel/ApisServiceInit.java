/*
 * A stateless Function0 that asks RetrofitManager for the Apis service each time invoke is called,
 * so one shared INSTANCE serves every caller.
 */
package com.garrolin.main.ui.viewmodel;

import com.garrolin.main.http.Apis;
import app.network2.RetrofitManager;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 描述：ApisServiceInit 是一个 Lambda 表达式初始化类，
//     通过 RetrofitManager 创建并返回一个 Apis 接口的实例。
final class ApisServiceInit extends Lambda<Apis> implements Function0<Apis> {
    public static final ApisServiceInit INSTANCE = new ApisServiceInit();

    @Override
    @NotNull
    public final Apis invoke() {
        return RetrofitManager.INSTANCE.create(Apis.class);
    }

    ApisServiceInit() {
        super(0);
    }

}
