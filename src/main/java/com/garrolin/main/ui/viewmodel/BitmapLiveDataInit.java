package com.garrolin.main.ui.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 描述：BitmapLiveDataInit 是一个 Lambda 表达式初始化类，主要用于创建和返回一个 MutableLiveData<Bitmap> 实例。
//     该类实现了 Kotlin 的 Function0 接口，并重写了 invoke 方法，返回一个新的 MutableLiveData<Bitmap> 实例。
final class BitmapLiveDataInit extends Lambda<MutableLiveData<Bitmap>> implements Function0<MutableLiveData<Bitmap>> {
    /**
     * This is a stateless singleton. Each invoke yields a new LiveData holding no bitmap until one
     * is set or posted.
     */
    public static final BitmapLiveDataInit INSTANCE = new BitmapLiveDataInit();

    @Override
    @NotNull
    public final MutableLiveData<Bitmap> invoke() {
        return new MutableLiveData<Bitmap>();
    }

    BitmapLiveDataInit() {
        // Arity 0 matches Function0.
        super(0);
    }

}
