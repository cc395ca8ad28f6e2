/*
 * Leaves edit mode on the playlist detail page and undoes EditModeClickListener. Finish hides,
 * edit and add return, delete leaves the layout, and the adapter's edit mode and the editing flag
 * turn off.
 */
package com.garrolin.main.ui.fragment.mine;

import android.view.View;
import android.widget.TextView;

import app.core.main.R;
import kotlin.jvm.internal.Intrinsics;

final class FinishEditClickListener implements View.OnClickListener {
    final PlayListDetailFragment fragment;

    FinishEditClickListener(PlayListDetailFragment playListDetailFragment) {
        this.fragment = playListDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // Acts only while editing, so repeated clicks after finishing do nothing.
        if (PlayListDetailFragment.isEditing(this.fragment)) {
            Intrinsics.checkExpressionValueIsNotNull(view, "it");
            view.setVisibility(View.INVISIBLE);
            TextView textView = (TextView) this.fragment.findViewCached(R.id.tvEdit);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvEdit");
            textView.setVisibility(View.VISIBLE);
            TextView textView2 = (TextView) this.fragment.findViewCached(R.id.tvAdd);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "tvAdd");
            textView2.setVisibility(View.VISIBLE);
            TextView textView3 = (TextView) this.fragment.findViewCached(R.id.tvDelete);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "tvDelete");
            // Delete uses GONE while the finish button uses INVISIBLE, so only delete gives up its
            // layout space.
            textView3.setVisibility(View.GONE);
            PlayListDetailFragment.getAdapter(this.fragment).setEditMode(false);
            PlayListDetailFragment.setEditing(this.fragment, false);
        }
    }
}
