/*
 * Walks a window's view tree depth first. For each visible TextView or ImageView leaf it records a
 * key of screen, fragment and path, a mask type, a screen rectangle, and for text its current
 * string. A hidden view cuts off its whole subtree.
 */
package snapshot.processor;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.sdk.events.pipeline.ElementKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collects the visible text and image views of a window's view tree, with their bounds on screen.
 */
public class ElementCollector {

    public Collection<ElementInfo> collect(String screen, String fragment, View root, boolean floating, int window) {
        List<ElementInfo> elements = new ArrayList<>();
        int[] location = new int[2];
        root.getLocationOnScreen(location);
        // The root's own left and top are subtracted here because the recursive step adds them
        // back.
        collect(elements, screen, fragment, root, location[0] - root.getLeft(), location[1] - root.getTop(), String.valueOf(window));
        return elements;
    }

    private void collect(List<ElementInfo> elements, String screen, String fragment, View view, int x, int y, String path) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        x += view.getLeft();
        y += view.getTop();
        // The path gains each class name plus the child index. For window 0, the second child
        // TextView of a root FrameLayout gets 0/FrameLayout1/TextView.
        path += "/" + view.getClass().getSimpleName();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The parent's scroll is subtracted so that scrolled children land where they
                // appear on screen.
                collect(elements, screen, fragment, group.getChildAt(i), x - view.getScrollX(), y - view.getScrollY(), path + i);
            }
        } else if (view instanceof TextView || view instanceof ImageView) {
            boolean text = view instanceof TextView;
            elements.add(new ElementInfo(new ElementKey(screen, fragment, path),
                    text ? ElementInfo.MaskType.Text : ElementInfo.MaskType.Image,
                    new Rect(x, y, x + view.getWidth(), y + view.getHeight()),
                    text ? ((TextView) view).getText().toString() : null));
        }
    }
}
