// Stands in for the analytics SDK's handler loader, the host that loads the processors (the SDK is not served anywhere).
package com.example.sdk.state;

public interface HandlerLoader {
}
