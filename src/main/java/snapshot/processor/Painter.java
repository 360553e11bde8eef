package snapshot.processor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.util.Collection;
import java.util.Map;

/**
 * Holds the snapshot bitmap that SnapshotProcessor reuses from event to event.
 */
public class Painter {

    public Bitmap.Config bitmapConfig;
    public final State state = new State();

    /**
     * Frees the bitmap; the next snapshot makes a new one.
     */
    public void recycle() {
        if (state.bitmap != null) {
            state.bitmap.recycle();
        }
    }

    public static class State {
        public Bitmap bitmap;
        public MaskingCanvas canvas;
        public int width;
        public int height;
        public int scaleFactor;
        public float scaleX = 1.0F;
        public float scaleY = 1.0F;
        /** Hashes of texts the canvas masks. */
        public Map<String, ElementInfo.MaskType> textMasks;
        public final Paint elementMask = paint(Color.BLACK);
        public final Paint textMask = paint(Color.GRAY);
    }

    private static Paint paint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    /**
     * One snapshot on the owner's bitmap, which it starts blank.
     */
    public class Session {
        public final Painter owner = Painter.this;

        public Session() {
            state.bitmap.eraseColor(Color.TRANSPARENT);
        }

        /**
         * Paints each area, given in screen coordinates, with the paint.
         */
        public void mask(Collection<Rect> areas, Paint paint) {
            state.canvas.save();
            state.canvas.scale(state.scaleX, state.scaleY);
            for (Rect area : areas) {
                state.canvas.drawRect(area, paint);
            }
            state.canvas.restore();
        }

        public byte[] encode(int quality) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            state.bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return out.toByteArray();
        }

        public void recycle() {
            state.textMasks.clear();
        }
    }
}
