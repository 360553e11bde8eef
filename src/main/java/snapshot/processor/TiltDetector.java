/*
 * Keeps a detector's deque of action history entries, its threshold and its interval, and hands
 * the registry to the base Detector.
 */
package snapshot.processor;

import java.util.Deque;

public class TiltDetector extends StruggleDetection.Detector {

    public final Deque<ActionHistory.Entry> queue;
    public final int threshold;
    public final long interval;

    public TiltDetector(PainterRegistry registry, Deque<ActionHistory.Entry> queue, int threshold, long interval) {
        super(registry);
        this.queue = queue;
        this.threshold = threshold;
        this.interval = interval;
    }
}
