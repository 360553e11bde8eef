// Stands in for the analytics SDK's scale provider (the SDK is not served anywhere).
package com.example.sdk.config.remote;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class ScaleProvider {

    public final Bitmap.Config bitmapConfig;
    public final int quality;
    /** Settings for particular screens; other screens get the display's scale factor. */
    public final Map<String, ScaleSettings> screens = new HashMap<>();

    public ScaleProvider(Bitmap.Config bitmapConfig, int quality) {
        this.bitmapConfig = bitmapConfig;
        this.quality = quality;
    }

    public ScaleSettings getSettings(int scaleFactor, String screenInfo) {
        ScaleSettings settings = screens.get(screenInfo);
        return settings != null ? settings : new ScaleSettings(scaleFactor, quality);
    }
}
