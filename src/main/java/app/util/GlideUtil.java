package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;

/** Image loading through Glide. */
public class GlideUtil {

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImage(ImageView imageView, File file) {
        Glide.with(imageView).load(file).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, int placeholderRes) {
        Glide.with(imageView).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    /**
     * Fetches the image synchronously (call it off the main thread). The bitmap returned is the
     * caller's own copy, which it may recycle.
     */
    public static Bitmap getBitmap(Context context, String url) throws Exception {
        FutureTarget<Bitmap> target = Glide.with(context).asBitmap().load(url).submit();
        try {
            Bitmap bitmap = target.get();
            return bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
        } finally {
            Glide.with(context).clear(target);
        }
    }
}
