// Stands in for the analytics SDK's Mapper (the SDK is not served anywhere).
package com.example.sdk.functional;

public interface Mapper<I, O> {

    O map(I input);
}
