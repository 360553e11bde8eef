// Stands in for the analytics SDK's UiThreadException (the SDK is not served anywhere).
package com.example.sdk.errors;

public class UiThreadException extends RuntimeException {

    public UiThreadException(Throwable cause) {
        super(cause);
    }
}
