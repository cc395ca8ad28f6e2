/*
 * Rebuilds DownloadService.DownloadInfoBean objects from a Parcel by delegating to the bean's
 * Parcel constructor, and allocates typed arrays when Android unmarshals a Parcelable array.
 */
package com.dranorix.lib.download;

import android.os.Parcel;
import android.os.Parcelable;

final class DownloadInfoCreator implements Parcelable.Creator<DownloadService.DownloadInfoBean> {
        @Override
        public DownloadService.DownloadInfoBean createFromParcel(Parcel in) {
            return new DownloadService.DownloadInfoBean(in);
        }

        @Override
        public DownloadService.DownloadInfoBean[] newArray(int size) {
            return new DownloadService.DownloadInfoBean[size];
        }
}
