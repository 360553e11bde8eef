/*
 * Filter over ElementInfo with no members; constructors taking it ignore it.
 */
package snapshot.processor;

import com.example.sdk.functional.Filter;

public final class SnapshotProcessorMarker implements Filter<ElementInfo> {
}
