/*
 * A StruggleDetection.Detector that passes its PainterRegistry to the parent unchanged.
 */
package snapshot.processor;

public class AppKillDetector extends StruggleDetection.Detector {

    public AppKillDetector(PainterRegistry registry) {
        super(registry);
    }
}
