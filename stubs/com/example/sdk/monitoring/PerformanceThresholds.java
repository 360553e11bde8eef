// Stands in for the analytics SDK's performance thresholds (the SDK is not served anywhere).
package com.example.sdk.monitoring;

public class PerformanceThresholds {

    public final long cpuTimeMs;

    public PerformanceThresholds(long cpuTimeMs) {
        this.cpuTimeMs = cpuTimeMs;
    }
}
