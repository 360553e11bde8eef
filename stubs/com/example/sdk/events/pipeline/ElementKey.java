// Stands in for the analytics SDK's element key (the SDK is not served anywhere).
package com.example.sdk.events.pipeline;

public class ElementKey {

    public final String screen;
    public final String fragment;
    public final String path;

    public ElementKey(String screen, String fragment, String path) {
        this.screen = screen;
        this.fragment = fragment;
        this.path = path;
    }
}
