package snapshot.processor;

import android.graphics.Rect;

import com.example.sdk.events.pipeline.ElementKey;

/**
 * One collected element: its key, how it is masked, its bounds on screen and its text.
 */
public class ElementInfo {

    public final ElementKey key;
    public final MaskType maskType;
    public final Rect bounds;
    public final String text;

    public ElementInfo(ElementKey key, MaskType maskType, Rect bounds, String text) {
        this.key = key;
        this.maskType = maskType;
        this.bounds = bounds;
        this.text = text;
    }

    public enum MaskType {
        Text,
        Image;

        public boolean isText() {
            return this == Text;
        }
    }
}
