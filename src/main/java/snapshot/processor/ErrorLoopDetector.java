/*
 * Passes its painter registry to StruggleDetection.Detector and adds no behaviour of its own.
 */
package snapshot.processor;

public class ErrorLoopDetector extends StruggleDetection.Detector {

    public ErrorLoopDetector(PainterRegistry registry) {
        super(registry);
    }
}
