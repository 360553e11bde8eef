// Stands in for the analytics SDK's window element (the SDK is not served anywhere).
package com.example.sdk.state.windows;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;

import com.example.sdk.events.pipeline.Event;

import snapshot.processor.Painter;

public class WindowElement {

    private final View view;
    private final String name;
    private final boolean floating;
    private final Activity activity;

    public WindowElement(View view, String name, boolean floating, Activity activity) {
        this.view = view;
        this.name = name;
        this.floating = floating;
        this.activity = activity;
    }

    public View getView() {
        return view;
    }

    public String getName() {
        return name;
    }

    public boolean isFloating() {
        return floating;
    }

    public boolean isVisible() {
        return view.getVisibility() == View.VISIBLE;
    }

    public Activity getActivity() {
        return activity;
    }

    /** Draws the window's view at its place on screen, at the session's scale. */
    public void draw(Painter.Session session, Event event) {
        Painter.State state = session.owner.state;
        Canvas canvas = state.canvas;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        canvas.save();
        canvas.scale(state.scaleX, state.scaleY);
        canvas.translate(location[0], location[1]);
        view.draw(canvas);
        canvas.restore();
    }

    @Override
    public String toString() {
        return name + (floating ? " (floating) " : " ") + view.getClass().getSimpleName();
    }
}
