// Stands in for the analytics SDK's trigger methods (the SDK is not served anywhere).
package com.example.sdk.events.pipeline.triggers;

public enum TriggerMethod {
    Touch,
    Activity,
    Fragment,
    Dialog,
    Web,
    Tilt
}
