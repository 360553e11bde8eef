// Stands in for the analytics SDK's application state (the SDK is not served anywhere).
package com.example.sdk.state;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import com.example.sdk.state.windows.WindowElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AppState {

    /** The app's windows, its main window first. */
    public final List<WindowElement> windows = new ArrayList<>();
    /** Shown fragments: name and flags. */
    public final List<Pair<String, Integer>> fragments = new ArrayList<>();
    /** Set when a screen has loaded, until a snapshot uses it up. */
    public boolean screenLoaded;
    public boolean inBackground;

    public View getRootView() {
        return windows.isEmpty() ? null : windows.get(0).getView();
    }

    public Activity getCurrentActivity() {
        return windows.isEmpty() ? null : windows.get(0).getActivity();
    }

    public Collection<WindowElement> getWindows() {
        return windows;
    }

    public String getHierarchyDescription() {
        StringBuilder description = new StringBuilder();
        for (WindowElement window : windows) {
            description.append(window).append('\n');
        }
        return description.toString();
    }
}
