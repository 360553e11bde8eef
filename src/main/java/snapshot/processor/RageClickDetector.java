/*
 * Stores what a detector works from and does no detecting itself: a deque of action history
 * entries, a threshold count and an interval, and a map of rules per struggle type. The
 * constructor saves each value as given and hands the registry to the base Detector.
 */
package snapshot.processor;

import com.example.sdk.events.pipeline.struggles.StruggleType;

import java.util.Deque;
import java.util.Map;

public class RageClickDetector extends StruggleDetection.Detector {

    public final Deque<ActionHistory.Entry> queue;
    public final int threshold;
    public final long interval;
    public final Map<StruggleType, StruggleSettings.Rule> configs;

    public RageClickDetector(PainterRegistry registry, Deque<ActionHistory.Entry> queue, int threshold, long interval,
                             Map<StruggleType, StruggleSettings.Rule> configs) {
        super(registry);
        this.queue = queue;
        this.threshold = threshold;
        this.interval = interval;
        this.configs = configs;
    }
}
