/*
 * Stateless helpers for media durations and ratios: getDurationSeconds reads a media file's length
 * through MediaMetadataRetriever, formatDuration renders seconds as a clock string using twoDigits
 * padding, and divideToFloat rounds a quotient to two decimals. All are reached through the shared
 * instance.
 */
package app.pay;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import app.util.Logger;

import kotlin.Result;
import kotlin.ResultKt;

import java.math.BigDecimal;
import java.util.HashMap;

public final class DurationUtils {

    public static final DurationUtils instance = new DurationUtils();

    private DurationUtils() {
    }
    /**
     * Pads values below 10 with a leading zero: 5 gives "05", 12 gives "12".
     */
    private final String twoDigits(int value) {
        String string = value < 10?new StringBuilder().append('0').append(value).append("").toString():value + ("");
        return string;
    }

    public final float divideToFloat(int first,int second){
        float result = 0f;
        try {
            // Division by zero yields Infinity or NaN, which BigDecimal rejects with an exception,
            // so the method returns 0f; 1 and 3 give 0.33 after HALF_UP rounding.
            BigDecimal b = new BigDecimal((float) first / second);
            result=b.setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
        } catch (Exception e) {
            return 0f;
        }
        return result;
    }

    public final int getDurationSeconds(String path) {

        try {
            if(TextUtils.isEmpty((CharSequence)path))
                return 0;
            Object duration;
            MediaMetadataRetriever  mediaMetadataRetriever = new MediaMetadataRetriever ();
            try {
                mediaMetadataRetriever .setDataSource(path, new HashMap());
                duration = mediaMetadataRetriever .extractMetadata(MediaMetadataRetriever .METADATA_KEY_DURATION);

            } catch (Throwable e) {
                // A failure is kept as a Result.Failure rather than thrown, so the retriever is
                // still released below and the method returns 0.
                duration = ResultKt.createFailure(e);

            }

            Throwable error = duration instanceof Result.Failure ? ((Result.Failure) duration).exception : null;
            if(error != null) {
                Logger.logThrowable(error);
            }

            mediaMetadataRetriever.release();
            int br = 0;
            if (!(duration instanceof Result.Failure)) {
                // a file without duration metadata counts as "0"
                if (duration == null) {
                    duration = "0";
                }
                // The metadata duration is in milliseconds; integer division truncates and one is
                // added, so 61500 gives 62 and missing metadata gives 1. A non-numeric value
                // throws and is passed on by rethrow.
                br = Integer.parseInt((String) duration) / 1000 + 1;
            }
            return br;

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final String formatDuration( int seconds) {

        int second = seconds;
        StringBuffer sb = new StringBuffer();
        // 3725 becomes 01:02:05; hours appear only when positive, while minutes always show, so 59
        // becomes 00:59 and 3600 becomes 01:00:00.
        int hour = second / 3600;
        if(hour > 0) {
            sb.append(this.twoDigits(hour));
            sb.append(":");
            second -= hour * 3600;
        }

        int minutes = second / 60;
        if(minutes > 0) {
            sb.append(this.twoDigits(minutes));
            sb.append(":");
            second -= minutes * 60;
        } else {
            sb.append("00:");
        }

        sb.append(this.twoDigits(second));
        String durationText = sb.toString();

        return durationText;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
