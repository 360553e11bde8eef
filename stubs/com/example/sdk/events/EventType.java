// Stands in for the analytics SDK's event types (the SDK is not served anywhere).
package com.example.sdk.events;

public enum EventType {
    Swipe
}
