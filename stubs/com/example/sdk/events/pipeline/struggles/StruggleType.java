// Stands in for the analytics SDK's struggle types (the SDK is not served anywhere).
package com.example.sdk.events.pipeline.struggles;

public enum StruggleType {
    TOO_MANY_TILTS,
    RAGE_CLICK,
    APP_KILL,
    ERROR_LOOP
}
