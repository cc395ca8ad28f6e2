/*
 * Provides a stateless click listener whose onClick does nothing, shared as the single INSTANCE
 * created through its private constructor.
 */
package com.garrolin.main.ui.activity;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {

    public final static EmptyClickListener INSTANCE = new EmptyClickListener();

    private EmptyClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }

}
