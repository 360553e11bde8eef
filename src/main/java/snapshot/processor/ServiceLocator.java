package snapshot.processor;

import java.util.HashMap;
import java.util.Map;

/**
 * Services by numeric id, registered by the host before processors are created.
 */
public final class ServiceLocator {

    private static final Map<Integer, Object> services = new HashMap<>();

    public static synchronized void register(int id, Object service) {
        services.put(id, service);
    }

    public static synchronized Object get(int id) {
        return services.get(id);
    }
}
