package com.garrolin.main.ui.viewmodel;

import android.util.Log;

import com.player.lib.core.event.PlayerLogEvent;

import io.reactivex.functions.Consumer;

// 描述：PlayerEventLogger 实现了 Consumer 接口，并包含 MusicPlayerViewModel 对象的引用，
//     通过 accept 方法将 PlayerLogEvent 对象以 MusicPlayerViewModel 的类名为标签输出到日志中。
final class PlayerEventLogger implements Consumer<PlayerLogEvent> {

    final MusicPlayerViewModel viewModel;

    PlayerEventLogger(MusicPlayerViewModel musicPlayerViewModel) {
        this.viewModel = musicPlayerViewModel;
    }

    @Override
    public final void accept(PlayerLogEvent playerEvent) {
        // The tag is the view model's full class name. The message text is whatever
        // PlayerLogEvent.toString returns.
        Log.d(this.viewModel.getClass().getName(), playerEvent.toString());
    }
}
