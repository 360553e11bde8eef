/*
 * Tests for how ActionQueueRegistry and PainterRegistry are built from a map of StruggleType to
 * StruggleSettings.Rule, whose arguments here are enabled, threshold and interval. The queue
 * registry keys a queue by the trigger of each enabled type. The painter registry then puts, under
 * the same triggers, a detector that holds that very queue and copies the rule's threshold and
 * interval.
 */
package snapshot.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.example.sdk.events.pipeline.struggles.StruggleType;
import com.example.sdk.events.pipeline.triggers.TriggerMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StruggleRegistriesTest {

    @Test
    public void registriesMapEnabledTypesToTheirTriggers() {
        Map<StruggleType, StruggleSettings.Rule> configs = new EnumMap<>(StruggleType.class);
        configs.put(StruggleType.TOO_MANY_TILTS, new StruggleSettings.Rule(true, 3, 1000L));
        configs.put(StruggleType.RAGE_CLICK, new StruggleSettings.Rule(true, 4, 2000L));
        configs.put(StruggleType.APP_KILL, new StruggleSettings.Rule(false, 0, 0L));
        configs.put(StruggleType.ERROR_LOOP, new StruggleSettings.Rule(true, 0, 0L));

        ActionQueueRegistry queues = new ActionQueueRegistry(configs);
        // APP_KILL is disabled, so only the triggers of the other three types get queues, and
        // Activity has none.
        assertEquals(EnumSet.of(TriggerMethod.Tilt, TriggerMethod.Touch, TriggerMethod.Dialog), queues.queuesByTrigger.keySet());
        assertNull(queues.getQueue(TriggerMethod.Activity));

        PainterRegistry painters = new PainterRegistry(configs, queues);
        assertEquals(queues.queuesByTrigger.keySet(), painters.detectorsByTrigger.keySet());
        TiltDetector tilt = (TiltDetector) painters.detectorsByTrigger.get(TriggerMethod.Tilt).iterator().next();
        // The detector holds the registry's own queue instance, not a copy.
        assertSame(queues.getQueue(TriggerMethod.Tilt), tilt.queue);
        assertEquals(3, tilt.threshold);
        assertEquals(1000L, tilt.interval);
        RageClickDetector rageClick = (RageClickDetector) painters.detectorsByTrigger.get(TriggerMethod.Touch).iterator().next();
        assertSame(queues.getQueue(TriggerMethod.Touch), rageClick.queue);
        assertEquals(4, rageClick.threshold);
        assertEquals(2000L, rageClick.interval);
        // A zero threshold and interval still give ERROR_LOOP its detector on Dialog.
        assertTrue(painters.detectorsByTrigger.get(TriggerMethod.Dialog).iterator().next() instanceof ErrorLoopDetector);

        // a type with no setting is skipped by the queues, but the painters need every type
        configs.remove(StruggleType.APP_KILL);
        // The removed type was disabled, so the count stays at 3.
        assertEquals(3, new ActionQueueRegistry(configs).queuesByTrigger.size());
        // A type with no entry at all makes the painter registry fail with a NullPointerException.
        assertThrows(NullPointerException.class, () -> new PainterRegistry(configs, queues));
    }
}
