// Stand-in for a logging helper that no registry serves: writes to android.util.Log.
package com.common.log;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
