/*
 * Each call to invoke gives a new, empty holder. With no initial value, getValue returns null
 * until the first PlayerEvent is stored, so readers must handle null before any event arrives.
 */
package com.garrolin.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.media.player.core.state.PlayerEvent;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 描述：PlayerStateLiveDataInit 是一个 Lambda 表达式初始化类，
//     返回一个 MutableLiveData<PlayerEvent> 对象。
final class PlayerStateLiveDataInit extends Lambda<MutableLiveData<PlayerEvent>> implements Function0<MutableLiveData<PlayerEvent>> {
    public static final PlayerStateLiveDataInit INSTANCE = new PlayerStateLiveDataInit();

    @Override
    @NotNull
    public final MutableLiveData<PlayerEvent> invoke() {
        return new MutableLiveData<PlayerEvent>();
    }

    PlayerStateLiveDataInit() {
        super(0);
    }

}
