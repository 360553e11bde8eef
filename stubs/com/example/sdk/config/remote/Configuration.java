// Stands in for the analytics SDK's remote configuration (the SDK is not served anywhere).
package com.example.sdk.config.remote;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class Configuration {

    /** The configuration section a snapshot processor needs. */
    public static final Collection<Integer> SNAPSHOT_KEYS = Collections.singletonList(3);

    private final Map<String, Object> values;

    public Configuration(Map<String, Object> values) {
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        Object value = values.get(key);
        return value != null ? (T) value : defaultValue;
    }

    public Float getFloat(String key, Float defaultValue) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }
}
