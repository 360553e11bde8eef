// Stands in for the analytics SDK's screen flags (the SDK is not served anywhere).
package com.example.sdk.screens;

public final class ScreenFlags {

    public static final int SENSITIVE = 1;

    public static boolean isSensitive(int flags) {
        return (flags & SENSITIVE) != 0;
    }
}
