/*
 * Keeps MainActivity's mini player in step with the current media item. Glide loads the item's
 * image into the play icon, with the round logo drawable as the fallback. While the player dialog
 * exists and is showing, the item is also passed to its bindMedia so the dialog shows the same
 * track.
 */
package com.garrolin.main.ui.activity;

import android.app.Dialog;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.res.ids.DrawableIds;
import app.res.ids.ViewIds;
import app.util.GlideUtil;
import com.garrolin.main.bean.MyMediaBean;
import com.garrolin.main.ui.dialog.PlayerDialog;

final class MediaChangeObserver<T> implements Observer<MyMediaBean> {
    final /* synthetic */ MainActivity activity;

    MediaChangeObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(MyMediaBean myMediaBean) {
        GlideUtil.loadImage((ImageView) this.activity.findCachedView(ViewIds.ivPlayIcon), myMediaBean.getImage(), DrawableIds.main_ic_logo_round);
        // The dialog is stored on the activity only once MusicDialogClickListener opens it, so it
        // is null until then.
        if (MainActivity.getDialog(this.activity) != null) {
            Dialog dialog = MainActivity.getDialog(this.activity);
            if (dialog.isShowing()) {
                PlayerDialog dialog2 = MainActivity.getDialog(this.activity);
                dialog2.bindMedia(myMediaBean);
            }
        }
    }
}
