/*
 * Serves files from the app's cache directory to other apps through openFile. All table operations
 * are stubs: delete and update report zero rows, and insert, query and getType return null.
 * openFile first checks that the file exists, then resolves both the file and the cache directory
 * to canonical paths. It opens the file only when the file's path begins with the cache path, and
 * throws FileNotFoundException otherwise.
 */
package com.garrolin.main.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class MyContentProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // There is no setup to do, so the provider reports that it loaded successfully.
        return true;
    }

    @Override
    public int delete(Uri uri, String s, String[] strings) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] strings, String s, String[] strings1, String s1) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        return 0;
    }


    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Intrinsics.checkParameterIsNotNull(mode, "mode");
        // getContext is null before the provider is attached; in that case the method returns no
        // descriptor instead of throwing.
        Context context = getContext();
        if (context == null) {
            return null;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(context, "this.context ?: return null");

            // The URI path is used directly as an absolute file path, so a URI whose path is
            // /x/cache/a.png names the file /x/cache/a.png.
            File file = new File(uri.getPath());
            // A missing file fails before any canonical path is resolved, so the exception message
            // is the raw URI path.
            if (!file.exists()) {
                throw new FileNotFoundException(uri.getPath());
            } else {
                File cacheDir = context.getCacheDir();
                Intrinsics.checkExpressionValueIsNotNull(cacheDir, "context.cacheDir");
                String cachePath;
                String filePath;
                try {
                    // Canonical paths, so that ".." segments cannot leave the cache directory
                    cachePath = cacheDir.getCanonicalPath();
                    filePath = file.getCanonicalPath();
                } catch (IOException e) {
                    throw new FileNotFoundException(uri.getPath());
                }
                Intrinsics.checkExpressionValueIsNotNull(filePath, "file.path");
                // Only files inside the cache directory may be opened
                if (StringsKt.startsWith(filePath, cachePath, false)) {
                    return ParcelFileDescriptor.open(file, 268435456);
                } else {
                    // This exception carries no message, so the caller does not see the resolved
                    // path.
                    throw new FileNotFoundException();
                }
            }
        }
    }
}
