/*
 * Reads a download request bean from an intent extra, turns it into a system DownloadManager
 * request, enqueues it, and announces the assigned download id through a local broadcast.
 * IntentService runs onHandleIntent on a worker thread and handles one intent at a time. The
 * nested bean carries the request fields and is marshalled field by field, so its write order and
 * its read order must match exactly.
 */
package com.dranorix.lib.download;

import android.app.DownloadManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Map;

public class DownloadService extends IntentService {
    public DownloadService() {
        super("downloadService");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is only started with intents.
        return null;
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The bean is read from the extra keyed "url", so callers must put the whole bean under
        // that key, not just the address.
        DownloadInfoBean downloadInfo = intent.getParcelableExtra("url");
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadInfo.url));
        HashMap<String, String> headerData = downloadInfo.headers;
        // Headers are optional; a null map adds no request headers.
        if (headerData != null) {
            for (Map.Entry<String, String> entry : headerData.entrySet()) {
                request.addRequestHeader(entry.getKey(), entry.getValue());
            }
        }
        request.setNotificationVisibility(downloadInfo.visibility);
        request.setDescription(downloadInfo.description);
        request.setTitle(downloadInfo.title);
        // The file is saved in this app's external Downloads directory under fileName.
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, downloadInfo.fileName);
        request.setAllowedOverRoaming(false);
        // When wifiOnly is true only Wi-Fi is allowed, otherwise Wi-Fi and mobile data both are;
        // roaming is disabled in both cases.
        request.setAllowedNetworkTypes(downloadInfo.wifiOnly ? DownloadManager.Request.NETWORK_WIFI : DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        long downloadId = downloadManager.enqueue(request);
        // Receivers registered with LocalBroadcastManager for action "DOWNLOAD_SERVICE" get the
        // long download id under the key "id", which identifies this download in DownloadManager.
        Intent localIntent = new Intent("DOWNLOAD_SERVICE");
        localIntent.putExtra("id", downloadId);
        LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(localIntent);
    }

    public static class DownloadInfoBean implements Parcelable {

        public DownloadInfoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here is the wire format: title, description, visibility, url,
            // wifiOnly as a byte, fileName, headers. The Parcel constructor reads them back in the
            // same order.
            dest.writeString(this.title);
            dest.writeString(this.description);
            dest.writeInt(this.visibility);
            dest.writeString(this.url);
            dest.writeByte((byte) (this.wifiOnly ? 1 : 0));
            dest.writeString(this.fileName);
            dest.writeMap(this.headers);
        }

        protected DownloadInfoBean(Parcel in) {
            this.title = in.readString();
            this.description = in.readString();
            this.visibility = in.readInt();
            this.url = in.readString();
            // Any nonzero byte reads back as true; writeToParcel only writes 1 or 0.
            this.wifiOnly = in.readByte() != 0;
            this.fileName = in.readString();
            this.headers = in.readHashMap(HashMap.class.getClassLoader());
        }

        public static final Creator<DownloadInfoBean> CREATOR = new DownloadInfoCreator();

        public HashMap<String, String> headers;
        public int visibility;
        public String url;
        public String title;
        public String description;
        public boolean wifiOnly;
        public String fileName;
    }
}
