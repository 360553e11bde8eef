// Stands in for the analytics SDK's configuration listener (the SDK is not served anywhere).
package com.example.sdk.config.remote;

import java.util.Collection;

public interface ConfigurationListener {

    void configure(Configuration config);

    Collection<Integer> getRequiredKeys();
}
