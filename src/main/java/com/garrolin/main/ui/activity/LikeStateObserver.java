/*
 * Mirrors a Boolean like state onto the ivLike image by setting the image's selected flag to the
 * emitted value.
 */
package com.garrolin.main.ui.activity;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.res.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

// 喜欢状态监听
final class LikeStateObserver<T> implements Observer<Boolean> {

    final PlayerActivity activity;

    LikeStateObserver(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean it) {
        ImageView view = (ImageView) this.activity.findCachedView(ViewIds.ivLike);
        Intrinsics.checkExpressionValueIsNotNull(view, "ivLike");
        // A null Boolean fails this Kotlin null check before it is unboxed in setSelected.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        view.setSelected(it);

    }
}
