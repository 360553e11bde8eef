/*
 * Ties four struggle types to the trigger each one is detected from. It also provides the abstract
 * base that detectors extend, which keeps the painter registry for them.
 */
package snapshot.processor;

import com.example.sdk.events.pipeline.struggles.StruggleType;
import com.example.sdk.events.pipeline.triggers.TriggerMethod;

import java.util.EnumMap;
import java.util.Map;

/**
 * Which trigger each struggle type listens to, and the base of its detector.
 */
public class StruggleDetection {

    /**
     * A new EnumMap is built on each call, so a caller can change the result without affecting
     * later calls. Iteration follows the enum's declaration order, not the order of the puts.
     */
    public static Map<StruggleType, TriggerMethod> getTriggerMethods() {
        Map<StruggleType, TriggerMethod> triggers = new EnumMap<>(StruggleType.class);
        triggers.put(StruggleType.TOO_MANY_TILTS, TriggerMethod.Tilt);
        triggers.put(StruggleType.RAGE_CLICK, TriggerMethod.Touch);
        triggers.put(StruggleType.APP_KILL, TriggerMethod.Activity);
        triggers.put(StruggleType.ERROR_LOOP, TriggerMethod.Dialog);
        return triggers;
    }

    public abstract static class Detector {
        public final PainterRegistry registry;

        protected Detector(PainterRegistry registry) {
            this.registry = registry;
        }
    }
}
