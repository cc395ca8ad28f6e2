/*
 * Click handler that cancels its owning CreateMusicDialog and does nothing else.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;

final class CreatePlaylistCancelListener implements View.OnClickListener {

    final CreateMusicDialog owner;

    CreatePlaylistCancelListener(CreateMusicDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.owner.cancel();
    }
}
