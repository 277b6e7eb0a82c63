package unnamed;

import android.util.Log;

/**
 * Writes the ad library's messages through android.util.Log under the tag "YJAdsSDK".
 */
public class AdsLogger {
    private static final String TAG = "YJAdsSDK";

    public static void log(int priority, String message) {
        Log.println(priority, TAG, message);
    }

    public static void log(int priority, String message, Throwable throwable) {
        Log.println(priority, TAG, message + '\n' + Log.getStackTraceString(throwable));
    }

    public static boolean isNull(Object object) {
        return object == null;
    }
}
