// Stands in for the analytics SDK's logger factory (the SDK is not served anywhere).
package com.example.sdk.logging;

public final class LoggerFactory {

    public static Logger getLogger(Class<?> owner) {
        return new Logger(owner.getSimpleName());
    }
}
