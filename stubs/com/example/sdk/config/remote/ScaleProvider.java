// Stands in for the analytics SDK's scale provider (the SDK is not served anywhere).
package com.example.sdk.config.remote;

import android.graphics.Bitmap;

public class ScaleProvider {

    public final Bitmap.Config bitmapConfig;
    private final int quality;

    public ScaleProvider(Bitmap.Config bitmapConfig, int quality) {
        this.bitmapConfig = bitmapConfig;
        this.quality = quality;
    }

    /** Snapshots of every screen take the display's scale factor and this provider's quality. */
    public ScaleSettings getSettings(int scaleFactor, String screenInfo) {
        return new ScaleSettings(scaleFactor, quality);
    }
}
