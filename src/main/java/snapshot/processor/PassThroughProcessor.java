/*
 * Event processor that reports every event as processed for every trigger, without touching the
 * event.
 */
package snapshot.processor;

import com.example.sdk.errors.ProcessingException;
import com.example.sdk.events.pipeline.Event;
import com.example.sdk.events.pipeline.triggers.TriggerMethod;

public class PassThroughProcessor extends EventProcessor {

    @Override
    public EventProcessor.Result process(Event event, TriggerMethod trigger) throws ProcessingException {
        return EventProcessor.Result.Processed;
    }
}
