// Stands in for the analytics SDK's display settings (the SDK is not served anywhere).
package com.example.sdk.device;

public class DisplaySettings {

    /** How many times smaller than the screen a snapshot is taken. */
    public final int scaleFactor;

    public DisplaySettings(int scaleFactor) {
        this.scaleFactor = scaleFactor;
    }
}
