/*
 * An RxJava consumer that pushes each progress value into the view model's position holder.
 */
package com.garrolin.main.ui.viewmodel;

import io.reactivex.functions.Consumer;

// 描述：PlaybackProgressObserver 將播放進度（毫秒）換算成秒，
//    並發送到 MusicPlayerViewModel 的當前位置 LiveData 中。
final class PlaybackProgressObserver implements Consumer<Long> {

    final MusicPlayerViewModel viewModel;

    PlaybackProgressObserver(MusicPlayerViewModel musicPlayerViewModel) {
        this.viewModel = musicPlayerViewModel;
    }

    @Override
    public final void accept(Long progress) {
        // Integer division drops the remainder, so 61999 becomes 61. postValue lets this run off
        // the main thread, and a null progress would fail when it is unboxed.
        this.viewModel.getShowCurrentPositionLiveData2().postValue((int) (progress / 1000));
    }
}
