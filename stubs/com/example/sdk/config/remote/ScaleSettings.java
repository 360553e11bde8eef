// Stands in for the analytics SDK's snapshot scale settings (the SDK is not served anywhere).
package com.example.sdk.config.remote;

public class ScaleSettings {

    private final int scaleFactor;
    private final int quality;

    public ScaleSettings(int scaleFactor, int quality) {
        this.scaleFactor = scaleFactor;
        this.quality = quality;
    }

    public int getScaleFactor() {
        return scaleFactor;
    }

    public int getQuality() {
        return quality;
    }
}
