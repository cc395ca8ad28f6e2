/*
 * Starts PhotoViewActivity with the image list under "imageLists" and the start index under
 * "position".
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dranorix.lib.ui.common.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

/** Opens PhotoViewActivity on the given images, at the given position. */
public class PhotoViewLauncher {

    public static void launch(Context context, List<String> images, int position) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        // putStringArrayListExtra needs an ArrayList, so any List is copied into one.
        intent.putStringArrayListExtra("imageLists", new ArrayList<>(images));
        intent.putExtra("position", position);
        // Starting an activity from a non-Activity context, such as the application, needs a new
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
