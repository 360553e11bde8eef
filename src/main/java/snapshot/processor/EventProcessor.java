package snapshot.processor;

import com.example.sdk.errors.ProcessingException;
import com.example.sdk.events.pipeline.Event;
import com.example.sdk.events.pipeline.triggers.TriggerMethod;
import com.example.sdk.state.HandlerLoader;

/**
 * One step of the event pipeline that the SDK's handler loader runs for each event.
 */
public abstract class EventProcessor {

    public final HandlerLoader handlerLoader;

    public EventProcessor() {
        this(null);
    }

    public EventProcessor(HandlerLoader handlerLoader) {
        this.handlerLoader = handlerLoader;
    }

    /**
     * Processed keeps the event, Discard drops it.
     */
    public abstract Result process(Event event, TriggerMethod trigger) throws ProcessingException;

    public enum Result {
        Processed,
        Discard
    }
}
