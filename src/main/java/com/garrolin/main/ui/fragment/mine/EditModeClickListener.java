/*
 * Switches the playlist detail page into edit mode. The clicked edit button and the add button
 * hide, finish and delete appear, and both the adapter's edit mode and the fragment's editing flag
 * turn on.
 */
package com.garrolin.main.ui.fragment.mine;

import android.view.View;
import android.widget.TextView;

import app.core.main.R;
import kotlin.jvm.internal.Intrinsics;

final class EditModeClickListener implements View.OnClickListener {
    final PlayListDetailFragment fragment;

    EditModeClickListener(PlayListDetailFragment playListDetailFragment) {
        this.fragment = playListDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // The flag guards the switch, so a click while already editing changes nothing.
        if (!PlayListDetailFragment.isEditing(this.fragment)) {
            Intrinsics.checkExpressionValueIsNotNull(view, "it");
            // INVISIBLE rather than GONE keeps the hidden buttons' space in the layout.
            view.setVisibility(View.INVISIBLE);
            TextView textView = (TextView) this.fragment.findViewCached(R.id.tvAdd);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvAdd");
            textView.setVisibility(View.INVISIBLE);
            TextView textView2 = (TextView) this.fragment.findViewCached(R.id.tvFinish);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "tvFinish");
            textView2.setVisibility(View.VISIBLE);
            TextView textView3 = (TextView) this.fragment.findViewCached(R.id.tvDelete);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "tvDelete");
            textView3.setVisibility(View.VISIBLE);
            PlayListDetailFragment.getAdapter(this.fragment).setEditMode(true);
            PlayListDetailFragment.setEditing(this.fragment, true);
        }
    }
}
