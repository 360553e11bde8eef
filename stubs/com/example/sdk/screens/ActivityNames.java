// Stands in for the analytics SDK's screen naming (the SDK is not served anywhere).
package com.example.sdk.screens;

import android.app.Activity;

public final class ActivityNames {

    public static String getName(Activity activity) {
        return activity.getClass().getSimpleName();
    }
}
