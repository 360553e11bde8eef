// Stands in for the analytics SDK's sensitive screen rules (the SDK is not served anywhere).
package com.example.sdk.screens;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Rules by screen (activity or fragment) name. */
public class ScreenRules {

    public final Map<String, Integer> maskingModes = new HashMap<>();
    public final Map<String, Integer> flags = new HashMap<>();
    public final Set<String> excluded = new HashSet<>();

    /** Null when the screen has no masking rule. */
    public Integer getMaskingMode(String screen) {
        return maskingModes.get(screen);
    }

    public int getFlags(String screen) {
        Integer screenFlags = flags.get(screen);
        return screenFlags != null ? screenFlags : 0;
    }

    public boolean isExcluded(String screen) {
        return excluded.contains(screen);
    }
}
