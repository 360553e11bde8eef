// Stands in for the analytics SDK's Filter marker (the SDK is not served anywhere).
package com.example.sdk.functional;

public interface Filter<T> {
}
