package snapshot.processor;

/**
 * Struggle detection settings.
 */
public class StruggleSettings {

    /**
     * One struggle type's setting: whether it is on, and how many actions within the interval count.
     */
    public static class Rule {
        public final boolean enabled;
        public final int threshold;
        public final long interval;

        public Rule(boolean enabled, int threshold, long interval) {
            this.enabled = enabled;
            this.threshold = threshold;
            this.interval = interval;
        }
    }
}
