/*
 * When passed true, launches an avatar update through the uploader's view model, using the stored
 * file name and the uploader's callback, with a separate error handler; false does nothing.
 */
package com.garrolin.main.ui.viewmodel;

import com.dranorix.lib.ui.mvvm.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ToggleCallback extends Lambda implements Function1 {
    final String fileName;
    final AvatarUploader uploader;

    ToggleCallback(String p1, AvatarUploader p2) {
        super(1);
        this.fileName = p1;
        this.uploader = p2;
    }

    public final void onToggled(boolean enabled) {
        if (enabled) {
            // The first lambda runs the update. The second, given scope, e and a continuation,
            // runs an AvatarUpdateErrorHandler. The mask 4 leaves the third parameter at its
            // default.
            BaseViewModel.launchOnMain$default(this.uploader.getViewModel(), (kotlin.jvm.functions.Function2) (scope, cont) -> UpdateAvatarContinuationKt.UpdateAvatarContinuation(this.uploader.getViewModel(), this.fileName, this.uploader.getCallback(), (kotlin.coroutines.Continuation) cont), (kotlin.jvm.functions.Function3) (scope, e, cont) -> new AvatarUpdateErrorHandler(this.uploader.getViewModel(), this.uploader.getCallback()).invokeSuspend((kotlin.coroutines.Continuation) cont), null, 4, null);
        }
    }

    @Override
    public Object invoke(Object p1) {
        // A null or non-Boolean argument throws here.
        this.onToggled(((Boolean)p1).booleanValue());
        return Unit.INSTANCE;
    }
}
