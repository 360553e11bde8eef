package snapshot.processor;

/**
 * The user actions kept per trigger for struggle detection.
 */
public class ActionHistory {

    public static class Entry {
    }
}
