// Stands in for the analytics SDK's logger (the SDK is not served anywhere); writes to android.util.Log.
package com.example.sdk.logging;

import android.util.Log;

public class Logger {

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public boolean isDebugEnabled() {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    /** level: 'e', 'w', 'i', 'd', or 's' for the most verbose. */
    public void log(char level, String format, Object... args) {
        Log.println(priority(level), tag, String.format(format, args));
    }

    public void logException(char level, String message, Throwable error) {
        Log.println(priority(level), tag, message + '\n' + Log.getStackTraceString(error));
    }

    private static int priority(char level) {
        switch (level) {
            case 'e': return Log.ERROR;
            case 'w': return Log.WARN;
            case 'i': return Log.INFO;
            case 'd': return Log.DEBUG;
            default: return Log.VERBOSE;
        }
    }
}
