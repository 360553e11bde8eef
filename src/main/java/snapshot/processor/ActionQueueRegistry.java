/*
 * Creates one empty action queue per trigger method used by at least one enabled struggle rule and
 * hands the queues out by trigger. The constructor walks every StruggleType and looks up its
 * trigger in StruggleDetection.getTriggerMethods(). It creates a queue only the first time a
 * trigger appears, so types sharing a trigger share one queue. getQueue returns null for any
 * trigger that no enabled rule uses. A static table maps Activity and Dialog each to a one-element
 * list holding Touch.
 */
package snapshot.processor;

import com.example.sdk.events.pipeline.struggles.StruggleType;
import com.example.sdk.events.pipeline.triggers.TriggerMethod;
import com.example.sdk.logging.Logger;
import com.example.sdk.logging.LoggerFactory;

import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class is responsible to create and map an event queue for each trigger method.
 */
public class ActionQueueRegistry {

    public static final Logger log = LoggerFactory.getLogger(StruggleDetection.class);
    public static final Map<TriggerMethod, List<TriggerMethod>> fallbackTriggers;


    /**
     * Holds only triggers of enabled rules, so its key set can be smaller than
     * TriggerMethod.values().
     */
    public final Map<TriggerMethod, Deque<ActionHistory.Entry>> queuesByTrigger = new HashMap<>();

    static {
        final TriggerMethod touch = TriggerMethod.Touch;
        Map<TriggerMethod, List<TriggerMethod>> temp = new HashMap<>();

        temp.put(TriggerMethod.Activity, Collections.singletonList(touch));
        temp.put(TriggerMethod.Dialog, Collections.singletonList(touch));
        fallbackTriggers = temp;
    }

    public ActionQueueRegistry(Map<StruggleType, StruggleSettings.Rule> configs) {
        Map<StruggleType, TriggerMethod> typeToTrigger = StruggleDetection.getTriggerMethods();

        for (StruggleType type : StruggleType.values()) {
            StruggleSettings.Rule config = configs.get(type);
            // A type with no rule in configs, or with a disabled rule, gets no queue and no
            // trigger lookup.
            if (config != null && config.enabled) {
                TriggerMethod trigger = typeToTrigger.get(type);
                // An enabled type with no trigger in the mapping fails construction with an
                // exception naming that type.
                if (null == trigger) {
                    throw new NullPointerException(String.format("No trigger mthod for type %s", type));
                }

                // A second enabled type on the same trigger keeps the existing queue rather than
                // replacing it.
                if (!queuesByTrigger.containsKey(trigger)) {
                    queuesByTrigger.put(trigger, new LinkedList<>());
                }

            }
        }
    }

    public Deque<ActionHistory.Entry> getQueue(TriggerMethod trigger) {
        // Callers must handle null here, returned for triggers with no enabled rule.
        return this.queuesByTrigger.containsKey(trigger) ? this.queuesByTrigger.get(trigger) : null;
    }
}
