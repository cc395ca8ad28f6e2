/*
 * Forwards each playback position update to MainActivity's player dialog while that dialog is
 * showing. The current media item, read from the view model's show-media LiveData, goes with each
 * update so the dialog can draw progress against it.
 */
package com.garrolin.main.ui.activity;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.garrolin.main.bean.MyMediaBean;
import com.garrolin.main.ui.dialog.PlayerDialog;

final class MediaProgressObserver<T> implements Observer<Integer> {
    final /* synthetic */ MainActivity activity;

    MediaProgressObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Integer num) {
        if (MainActivity.getDialog(this.activity) != null) {
            Dialog dialog = MainActivity.getDialog(this.activity);
            if (dialog.isShowing()) {
                PlayerDialog dialog2 = MainActivity.getDialog(this.activity);
                // The Integer is unboxed, so a null position would throw. The media value may be
                // null if nothing has been published yet.
                dialog2.updatePosition(num.intValue(), (MyMediaBean) MainActivity.getMusicPlayerViewModel(this.activity).getShowMediaInfoLiveData().getValue());
            }
        }
    }
}
