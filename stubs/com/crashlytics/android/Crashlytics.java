package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for the Crashlytics crash-reporting service (not served here): writes what it is given
 * to android.util.Log instead of sending it.
 */
public class Crashlytics {
    private static final String TAG = "Crashlytics";
    private static final Crashlytics INSTANCE = new Crashlytics();

    public final Core core = new Core();

    public static Crashlytics getInstance() { return INSTANCE; }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "Logged exception", throwable);
    }

    public static class Core {
        public void log(String message) {
            Log.i(TAG, message);
        }
    }
}
