/*
 * Click handler that cancels its owning AlbumProduceDialog and does nothing else; it keeps no
 * state of its own.
 */
package com.garrolin.main.ui.dialog;

import android.view.View;

final class AlbumProduceCancelListener implements View.OnClickListener {

    final AlbumProduceDialog owner;

    AlbumProduceCancelListener(AlbumProduceDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        owner.cancel();
    }

}
