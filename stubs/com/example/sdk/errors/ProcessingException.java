// Stands in for the analytics SDK's ProcessingException (the SDK is not served anywhere).
package com.example.sdk.errors;

public class ProcessingException extends Exception {
}
