/*
 * Returns the user id that the collection fragment was given under the "KEY_ID" argument.
 */
package com.garrolin.main.ui.user.home;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CollectionUserIdProvider extends Lambda<String> implements Function0<String> {
    final UserCollectionFragment fragment;

    CollectionUserIdProvider(UserCollectionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final String invoke() {
        // requireArguments throws if the fragment was created without a Bundle.
        Bundle arguments = this.fragment.requireArguments();
        String userId = arguments.getString("KEY_ID");
        if (userId != null) {
            return userId;
        } else {
            // A missing or null id ends here in a NullPointerException, so the return below is
            // never reached.
            Intrinsics.throwNpe();
            return null;
        }
    }
}
