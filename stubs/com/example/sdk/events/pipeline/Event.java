// Stands in for the analytics SDK's pipeline event (the SDK is not served anywhere).
package com.example.sdk.events.pipeline;

import android.view.View;

import com.example.sdk.config.remote.ScaleSettings;
import com.example.sdk.events.EventType;

import java.util.Collection;

public class Event {

    public EventType type;
    public View view;
    public String activityName;
    public String fragmentName;
    public String screenInfo;
    public int screenFlags;
    public ScaleSettings scaleSettings;
    public boolean snapshotExcluded;
    public boolean snapshotSkipped;
    public boolean hasSnapshot;
    public byte[] snapshot;
    public long snapshotCpuTime;
    public Collection<ElementKey> elementKeys;

    public void setElementKeys(Collection<ElementKey> elementKeys) {
        this.elementKeys = elementKeys;
    }
}
