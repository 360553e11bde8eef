// Stands in for the analytics SDK's SnapshotAbortedException (the SDK is not served anywhere).
package com.example.sdk.errors;

public class SnapshotAbortedException extends Exception {
}
