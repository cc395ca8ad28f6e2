/*
 * A view model built from the Application that declares no fields of its own.
 */
package com.garrolin.main.ui.artist;

import android.app.Application;

import com.dranorix.lib.ui.mvvm.BaseViewModel;

public final class ArtistViewModel extends BaseViewModel {
    public ArtistViewModel(Application application) {
        super(application);
    }

    public final void setTabIndex(int i) {
    }
}
