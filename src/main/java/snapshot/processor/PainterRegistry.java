/*
 * Builds one detector per enabled struggle type and groups the detectors by the trigger method
 * that type listens to. The tilt and rage-click detectors take the Tilt and Touch queues from the
 * ActionQueueRegistry passed in, so that registry should be built from the same configs first. The
 * detector class is chosen by the enum ordinal of each type, and the thresholds and intervals come
 * from the configured rules.
 */
package snapshot.processor;

import com.example.sdk.events.pipeline.struggles.StruggleType;
import com.example.sdk.events.pipeline.triggers.TriggerMethod;
import com.example.sdk.logging.Logger;
import com.example.sdk.logging.LoggerFactory;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * responsible to map struggle detectors to the trigger method they listen to
 */
public class PainterRegistry {

    public static final Logger log = LoggerFactory.getLogger(StruggleDetection.class);

    /**
     * LinkedHashSet keeps detectors in the order their types are declared and ignores a repeated
     * detector on the same trigger.
     */
    public final Map<TriggerMethod, Collection<StruggleDetection.Detector>> detectorsByTrigger = new HashMap<>();

    public final ActionQueueRegistry queues;

    public PainterRegistry(Map<StruggleType, StruggleSettings.Rule> configs, ActionQueueRegistry queues) {
        this.queues = queues;
        Map<StruggleType, TriggerMethod> typeToTrigger = StruggleDetection.getTriggerMethods();

        for (StruggleType type : StruggleType.values()) {
            // Unlike ActionQueueRegistry, this dereferences the rule without a null check, so
            // every StruggleType value needs an entry in configs.
            if (configs.get(type).enabled) {
                TriggerMethod trigger = typeToTrigger.get(type);
                if (!this.detectorsByTrigger.containsKey(trigger)) {
                    this.detectorsByTrigger.put(trigger, new LinkedHashSet<StruggleDetection.Detector>());
                }

                // Selection depends on enum declaration order: ordinal 0 gives a tilt detector, 1
                // rage click, 2 app kill, 3 error loop. Reordering StruggleType changes which
                // detector a type gets.
                int ordinal = type.ordinal();
                StruggleDetection.Detector detector;
                if (ordinal == 0) {
                    // Threshold and interval are read from the TOO_MANY_TILTS rule, which must be
                    // present in configs.
                    StruggleType referenceType = StruggleType.TOO_MANY_TILTS;
                    // The Tilt queue is null when no enabled rule maps to Tilt.
                    detector = new TiltDetector(this,
                            queues.getQueue(TriggerMethod.Tilt),
                            configs.get(referenceType).threshold,
                            configs.get(referenceType).interval);
                } else if (ordinal == 1) {
                    StruggleType referenceType = StruggleType.RAGE_CLICK;
                    // Besides the RAGE_CLICK threshold and interval, this detector also receives
                    // the whole configs map.
                    detector = new RageClickDetector(this,
                            queues.getQueue(TriggerMethod.Touch),
                            configs.get(referenceType).threshold,
                            configs.get(referenceType).interval,
                            configs);
                } else if (ordinal == 2) {
                    detector = new AppKillDetector(this);
                } else if (ordinal == 3) {
                    detector = new ErrorLoopDetector(this);
                } else {
                    // Any ordinal above 3 is logged as an error, and a null detector is still
                    // added to the set for its trigger.
                    log.log('e', "StruggleType not cover %s", type.name());
                    detector = null;
                }
                this.detectorsByTrigger.get(trigger).add(detector);
            }
        }
    }
}
