/*
 * A Canvas over the given bitmap that intercepts its text drawing calls. Each call checks the
 * drawn text's hash against textMasks. On a match it fills a gray box, spanning the text's
 * measured width from ascent to descent, instead of drawing the glyphs. Text that does not match
 * is drawn normally.
 */
package snapshot.processor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.example.sdk.security.Hashing;

import java.util.Map;

/**
 * Draws on the painter's bitmap, and paints a box instead of any text whose hash is in textMasks.
 */
public class MaskingCanvas extends Canvas {

    /**
     * Keyed by Hashing.hash of the text's characters; only the keys are looked up here.
     */
    private final Map<String, ElementInfo.MaskType> textMasks;
    private final Paint mask = new Paint();

    public MaskingCanvas(Map<String, ElementInfo.MaskType> textMasks, Bitmap bitmap) {
        super(bitmap);
        this.textMasks = textMasks;
        mask.setColor(Color.GRAY);
    }

    @Override
    public void drawText(String text, float x, float y, Paint paint) {
        if (!masked(text, x, y, paint)) {
            super.drawText(text, x, y, paint);
        }
    }

    @Override
    public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
        if (!masked(text, start, end, x, y, paint)) {
            super.drawText(text, start, end, x, y, paint);
        }
    }

    @Override
    public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
        // The char array is cut to the drawn substring first, so only that substring's own hash is
        // checked.
        if (!masked(new String(text, index, count), x, y, paint)) {
            super.drawText(text, index, count, x, y, paint);
        }
    }

    @Override
    public void drawText(String text, int start, int end, float x, float y, Paint paint) {
        if (!masked(text, start, end, x, y, paint)) {
            super.drawText(text, start, end, x, y, paint);
        }
    }

    @Override
    public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount,
                            float x, float y, boolean isRtl, Paint paint) {
        if (!masked(new String(text, index, count), x, y, paint)) {
            super.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
        }
    }

    @Override
    public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd,
                            float x, float y, boolean isRtl, Paint paint) {
        if (!masked(text, start, end, x, y, paint)) {
            super.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
        }
    }

    private boolean masked(CharSequence text, float x, float y, Paint paint) {
        return masked(text, 0, text.length(), x, y, paint);
    }

    /** Boxes the drawn part when its hash or, for a line of a text that wraps, the whole text's hash is in textMasks. */
    private boolean masked(CharSequence text, int start, int end, float x, float y, Paint paint) {
        // For example, a label wrapped onto two lines arrives as two calls whose start and end
        // cover part of the full string. Either the line's own hash or the full string's hash
        // masks that line. When the range already covers the whole text, the second lookup is
        // skipped because it would repeat the first.
        if (!textMasks.containsKey(Hashing.hash(text.subSequence(start, end).toString().toCharArray()))
                && (end - start == text.length() || !textMasks.containsKey(Hashing.hash(text.toString().toCharArray())))) {
            return false;
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The ascent is negative, so the box runs from above the baseline down to the descent, as
        // wide as the measured run.
        drawRect(x, y + metrics.ascent, x + paint.measureText(text, start, end), y + metrics.descent, mask);
        return true;
    }
}
