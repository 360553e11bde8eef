/*
 * Takes a screenshot of the app's windows for an event, masks sensitive elements and stores the
 * encoded image on the event. process() first filters the event by trigger, sensitive screen or
 * fragment, rate limit, missing root view, background state and swipe exclusions. It then prepares
 * or reuses the Painter's bitmap and runs the ActionRunner registered for the trigger. Runners
 * call runSnapshot, which runs a UiThreadTask on the UI thread to draw every visible window and
 * collect element info. Masking is applied either inside that task or afterwards. runSnapshot
 * passes lastCpuTime and uiThreadMasked to process() through fields, and process() resets them
 * after each event; configure() updates delay, flags and mode from remote configuration.
 */
package snapshot.processor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.example.sdk.config.remote.Configuration;
import com.example.sdk.config.remote.ConfigurationListener;
import com.example.sdk.config.remote.ScaleProvider;
import com.example.sdk.config.remote.ScaleSettings;
import com.example.sdk.device.DisplaySettings;
import com.example.sdk.errors.SnapshotAbortedException;
import com.example.sdk.errors.UiThreadException;
import com.example.sdk.events.EventType;
import com.example.sdk.events.pipeline.ElementKey;
import com.example.sdk.events.pipeline.Event;
import com.example.sdk.events.pipeline.triggers.TriggerMethod;
import com.example.sdk.functional.Mapper;
import com.example.sdk.logging.Logger;
import com.example.sdk.logging.LoggerFactory;
import com.example.sdk.monitoring.PerformanceThresholds;
import com.example.sdk.screens.ActivityNames;
import com.example.sdk.screens.ScreenFlags;
import com.example.sdk.screens.ScreenRules;
import com.example.sdk.security.Hashing;
import com.example.sdk.state.AppState;
import com.example.sdk.state.HandlerLoader;
import com.example.sdk.state.windows.WindowElement;
import com.example.sdk.threading.UiThreadExecutor;

import shared.util.Utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Processor class for taking a screenshot
 */
public class SnapshotProcessor extends EventProcessor implements ConfigurationListener {

    public static final Logger log = LoggerFactory.getLogger(SnapshotProcessor.class);

    /**
     * Triggers without an entry here are returned as Processed without a snapshot. Touch has its
     * own runner, while Activity, Fragment and Dialog share one.
     */
    public final Map<TriggerMethod, ActionRunner> actionsByTrigger = new HashMap<TriggerMethod, ActionRunner>();

    public final Painter painter;

    public final AppState appState = (AppState) ServiceLocator.get(1);
    public final ScreenRules sensitiveScreenRules = (ScreenRules) ServiceLocator.get(7);
    public final UiThreadExecutor uiThreadExecutor = (UiThreadExecutor) ServiceLocator.get(9);
    public final int scaleFactor = ((DisplaySettings) ServiceLocator.get(13)).scaleFactor;
    /**
     * Minimum gap between Touch or Web snapshots; configure() converts seconds to milliseconds, so
     * 0.5 becomes 500.
     */
    public float minimumDelayMs = 500.0F;
    /**
     * Start time of the last accepted Touch or Web snapshot; 0 lets the first one through.
     */
    public long lastSnapshotTimeMs = 0L;

    public boolean snapshotEnabled = true;
    public boolean flutterRenderingEnabled = true;
    public SnapshotMode snapshotMode = SnapshotMode.All;
    /**
     * When true, a visible floating window makes UiThreadTask apply masks while drawing instead of
     * runSnapshot doing it afterwards.
     */
    public boolean maskOnUiThread = true;

    /**
     * Duration of the latest UI-thread task, written by runSnapshot, copied onto the event and
     * reset to 0 in the finally block of process().
     */
    public long lastCpuTime = 0L;
    public boolean uiThreadMasked = false;
    /**
     * Slow-capture threshold: captures whose lastCpuTime exceeds cpuTimeMs are logged with the
     * screen hierarchy.
     */
    public PerformanceThresholds cpuThresholdConfig;

    public final ScaleProvider scaleProvider;
    public ElementCollector hierarchyBuilder;

    /**
     * Used by applyMasks for masking mode 0.
     */
    public static final ModeElementFilter primaryFilter = new ModeElementFilter(0);
    /**
     * Used by applyMasks for every nonzero masking mode.
     */
    public static final ModeElementFilter secondaryFilter = new ModeElementFilter(1);
    public static final ElementMapper elementMapper = new ElementMapper(null);

    /**
     * Turns collected elements into the keys that runSnapshot stores on the event.
     */
    public Mapper<ElementInfo, ElementKey> elementKeyFunction = new Mapper() {
        @Override
        public Object map(Object input) {
            return ((ElementInfo) input).key;
        }
    };

    public SnapshotProcessor(Painter painter, ScaleProvider scaleProvider, HandlerLoader handlerLoader, ElementCollector hierarchyBuilder) {
        super(handlerLoader);
        this.painter = painter;
        this.scaleProvider = scaleProvider;
        this.hierarchyBuilder = hierarchyBuilder;
        this.cpuThresholdConfig = (PerformanceThresholds) ServiceLocator.get(25);

        this.actionsByTrigger.put(TriggerMethod.Touch, new ActionRunner() {
            @Override
            public ActionResult paint(Event event, Painter.Session action) throws SnapshotAbortedException {
                // Returned when the snapshot mode rejects the touch or the capture does not
                // finish.
                ActionResult ret = ActionResult.BitmapNotTaken;
                SnapshotMode mode = SnapshotProcessor.this.snapshotMode;
                boolean canRun;
                if (SnapshotMode.All == mode) {
                    canRun = true;
                } else if (SnapshotMode.Load == mode) {
                    // in load mode only the first touch after a screen load is captured
                    AppState state = SnapshotProcessor.this.appState;
                    boolean screenLoaded = state.screenLoaded;
                    // The flag is consumed before the view check, so a touch with no view still
                    // uses up the one capture allowed after a load.
                    state.screenLoaded = false;
                    canRun = screenLoaded;
                } else {
                    // Any other value, including null, disables touch snapshots.
                    canRun = false;
                }

                if (!canRun) {
                    log.log('d', "Touch event should be ignored");
                    return ret;
                }
                if (event.view == null) {
                    log.log('w', "No view associated with latest user action, snapshot skipped");
                    // Failure makes process() discard the event.
                    return ActionResult.Failure;
                }
                if (SnapshotProcessor.runSnapshot(SnapshotProcessor.this, action, event)) {
                    return ActionResult.BitmapTaken;
                }
                return ret;
            }
        });

        // Shared runner with no mode or view checks; the result reflects only whether the
        // UI-thread task finished.
        final ActionRunner defaultRunner = new ActionRunner() {
            @Override
            public ActionResult paint(Event event, Painter.Session action) throws SnapshotAbortedException {
                if (runSnapshot(SnapshotProcessor.this, action, event)) {
                    return ActionResult.BitmapTaken;
                } else {
                    return ActionResult.BitmapNotTaken;
                }
            }
        };

        this.actionsByTrigger.put(TriggerMethod.Activity, defaultRunner);
        this.actionsByTrigger.put(TriggerMethod.Fragment, defaultRunner);
        this.actionsByTrigger.put(TriggerMethod.Dialog, defaultRunner);
    }

    /**
     * Draws and collects elements on the UI thread, masks on the caller's thread if that task did
     * not, and records timing for process().
     */
    public static boolean runSnapshot(SnapshotProcessor handler, Painter.Session action, Event event) throws SnapshotAbortedException {
        SnapshotProcessor.UiThreadTask task = handler.new UiThreadTask(action, event, null);
        handler.uiThreadExecutor.runOnUiThread(task, 10L);
        // When no visible floating window triggered UI-thread masking, the masks are applied here
        // from all collected elements using the event's masking mode.
        if (!task.masked) {
            handler.applyMasks(action, handler.resolveMaskingMode(event), task.elements);
        }
        // Element keys are set from whatever was collected, even when the task did not finish.
        event.setElementKeys(Utils.transform(task.elements, handler.elementKeyFunction));
        handler.lastCpuTime = task.durationMs;
        handler.uiThreadMasked = task.masked;
        // finished is set only after the task's window loop completes.
        return task.finished;
    }

    @Override
    public EventProcessor.Result process(Event event, TriggerMethod trigger) {
        // Web passes the rate-limit check below but has no runner, so Web events end here.
        if (!this.actionsByTrigger.containsKey(trigger)) {
            log.log('d', "Event due to trigger method %s should not be handled by the snapshot processor", trigger);
            return EventProcessor.Result.Processed;
        } else if (ScreenFlags.isSensitive(event.screenFlags)) {
            log.log('d', "Sensitive Activity should not be handled by the snapshot processor");
            event.snapshotExcluded = true;
            return EventProcessor.Result.Processed;
        } else {
            // A fragment excludes the event if its rule flags are sensitive, or if the event is a
            // swipe and the rules exclude that fragment. A non-swipe on a non-sensitive fragment
            // moves on to the next fragment.
            Iterator<Pair<String, Integer>> it = appState.fragments.iterator();

            while (it.hasNext()) {
                Pair<String, Integer> pair = it.next();
                int flags = sensitiveScreenRules.getFlags(pair.first);
                if ((EventType.Swipe != event.type || !sensitiveScreenRules.isExcluded(pair.first))
                        && !ScreenFlags.isSensitive(flags)) {
                    continue;
                }
                log.log('d', "Excluding snapshot on fragment %s as sensitive screen configuration forbid it", event.fragmentName);
                event.snapshotExcluded = true;
                return EventProcessor.Result.Processed;
            }

            boolean shouldTakeSnapshot = true;
            // Only Touch and Web are rate-limited. With minimumDelayMs 500 and the last snapshot
            // at 1000, a touch at 1300 is rejected and the timestamp kept. A touch at 1600 is
            // accepted and becomes the new timestamp, even if the capture later fails.
            if (this.snapshotEnabled && (TriggerMethod.Touch == trigger || TriggerMethod.Web == trigger)) {
                long now = System.currentTimeMillis();
                if ((float) (now - this.lastSnapshotTimeMs) < this.minimumDelayMs) {
                    log.log('d', "Snapshot should not be taken as the last 1 occurred less then %f milliseconds ago ago", this.minimumDelayMs);
                    shouldTakeSnapshot = false;
                } else {
                    this.lastSnapshotTimeMs = now;
                    shouldTakeSnapshot = this.snapshotEnabled;
                }
            } else {
                shouldTakeSnapshot = this.snapshotEnabled;
            }

            if (!shouldTakeSnapshot) {
                log.log('d', "Snapshot should not be taken for this session");
                return EventProcessor.Result.Processed;
            } else {
                View root = this.appState.getRootView();
                if (root == null) {
                    log.log('w', "Current application root view is null, can't take screenshot");
                    return EventProcessor.Result.Processed;
                }


                boolean isBackground = this.appState.inBackground;
                // The background case is the only one here that discards the event instead of
                // keeping it without a snapshot.
                if (isBackground) {
                    log.log('w', "Taking snapshot when application is in the background is not allowed. event %s is rejected", trigger);
                    return EventProcessor.Result.Discard;
                }

                if (EventType.Swipe == event.type) {
                    Activity activity = this.appState.getCurrentActivity();
                    // The current activity's name is preferred, with the event's own activity name
                    // used when there is no activity.
                    String screenName = activity != null ? ActivityNames.getName(activity) : event.activityName;
                    if (this.sensitiveScreenRules.isExcluded(screenName)) {
                        log.log('d', "Excluding snapshot on activity %s as sensitive screen configuration forbid it", screenName);
                        event.snapshotExcluded = true;
                        return EventProcessor.Result.Processed;
                    }
                }

                ScaleSettings scaleSettings = this.scaleProvider.getSettings(this.scaleFactor, event.screenInfo);
                // Stored on the event so the scale used for this snapshot travels with it.
                event.scaleSettings = scaleSettings;
                Painter currentPainter = this.painter;
                int width = root.getWidth();
                int height = root.getHeight();
                Bitmap.Config bitmapConfig = this.scaleProvider.bitmapConfig;
                int requiredScale = scaleSettings.getScaleFactor();

                // the painter's bitmap is reused while its config, scale and root size still match
                boolean reusable;
                Bitmap.Config currentConfig = currentPainter.bitmapConfig;
                // Reuse needs the same bitmap config, a non-recycled mutable bitmap with a canvas,
                // the same scale and the same root size; any mismatch rebuilds.
                if (currentConfig != null && currentConfig.equals(bitmapConfig)) {
                    Painter.State state = currentPainter.state;
                    Bitmap bitmap = state.bitmap;
                    reusable = bitmap != null && state.canvas != null && !bitmap.isRecycled()
                            && currentPainter.state.bitmap.isMutable() && currentPainter.state.scaleFactor == requiredScale
                            && state.width == width && state.height == height;
                } else {
                    reusable = false;
                }
                if (!reusable) {
                    currentPainter.bitmapConfig = bitmapConfig;
                    Painter.State state = currentPainter.state;
                    // Width and height are stored unscaled, so the reuse check compares against
                    // the root view size, not the bitmap size.
                    state.width = width;
                    state.height = height;
                    state.scaleFactor = requiredScale;
                    state.scaleX = 1.0F;
                    state.scaleY = 1.0F;
                    // Integer division truncates: a 1080x1920 root at scale 2 gives 540x960 and
                    // scaleX 0.5, while width 1000 at scale 3 gives 333 and scaleX 0.333. Scales
                    // of 1 or less keep full size with scale 1.0.
                    if (requiredScale > 1) {
                        int scaledWidth = width / requiredScale;
                        int scaledHeight = height / requiredScale;
                        state.scaleX = (float) scaledWidth / width;
                        state.scaleY = (float) scaledHeight / height;
                        width = scaledWidth;
                        height = scaledHeight;
                    }
                    currentPainter.state.bitmap = Bitmap.createBitmap(width, height, currentPainter.bitmapConfig);
                    // A fresh textMasks map is created with each new bitmap and handed to the new
                    // MaskingCanvas, so the canvas is built from this map and this bitmap.
                    currentPainter.state.textMasks = new HashMap<>();
                    Painter.State current = currentPainter.state;
                    currentPainter.state.canvas = new MaskingCanvas(current.textMasks, current.bitmap);
                }

                // A new session per event over the painter's shared state; it is recycled in the
                // finally block below.
                final Painter.Session bitmapAction = currentPainter.new Session();

                if (log.isDebugEnabled()) {
                    int screenWidth = root.getWidth();
                    int screenHeight = root.getHeight();
                    int scale = scaleSettings.getScaleFactor();
                    log.log('d', "Scale factor %d", scale);
                    log.log('d', "Current Screen size (width : %d, height : %d)", screenWidth, screenHeight);
                    // Math.max guards the division when the scale factor is 0 or negative.
                    log.log('d', "after scale factor Height : %d, Width : %d", screenHeight / Math.max(scale, 1), screenWidth / Math.max(scale, 1));
                }

                // The outer finally runs on every exit, including the early returns from the catch
                // blocks.
                try {
                    ActionResult result;
                    try {
                        result = this.actionsByTrigger.get(trigger).paint(event, bitmapAction);
                    } catch (SnapshotAbortedException abortedException) {
                        // Aborted captures and UI-thread failures keep the event without a
                        // snapshot and leave the painter intact.
                        log.logException('e', "Snapshot was aborted, this event won't have a snapshot", abortedException);
                        return EventProcessor.Result.Processed;
                    } catch (UiThreadException uiThreadException) {
                        log.logException('e', "Failed to run action on UI thread, this event won't have a snapshot", uiThreadException);
                        return EventProcessor.Result.Processed;
                    } catch (Exception exception) {
                        // Any other exception recycles the whole painter and discards the event.
                        log.logException('e', "Failed taking snapshot", exception);
                        log.log('i', "Recycling painter object");
                        this.painter.recycle();
                        return EventProcessor.Result.Discard;
                    }
                    if (result == ActionResult.Failure) {
                        log.log('w', "Failed to take a snapshot !!");
                        return EventProcessor.Result.Discard;
                    }
                    // snapshotSkipped lets code that ran during the capture cancel storing the
                    // image after a successful draw.
                    if (result == ActionResult.BitmapNotTaken || event.snapshotSkipped) {
                        log.log('d', "Snapshot should not be taken for this event");
                        return EventProcessor.Result.Processed;
                    }
                    // Encoded with the quality from the same scale settings used to size the
                    // bitmap.
                    event.snapshot = bitmapAction.encode(scaleSettings.getQuality());
                    event.hasSnapshot = true;
                    if (this.lastCpuTime > this.cpuThresholdConfig.cpuTimeMs) {
                        log.log('s', "cpu process time for event %s took %d which exceed threshold of %d. Screen Hierarchy: %s. maskOnUiThread: %b",
                                String.format("Event at activity %s. Action %s", event.activityName, event.type), this.lastCpuTime,
                                this.cpuThresholdConfig.cpuTimeMs, this.appState.getHierarchyDescription(), this.uiThreadMasked);
                    }
                } finally {
                    // Records the capture time on the event even when no image was stored, then
                    // clears the per-event fields so the next event starts from 0 and false.
                    event.snapshotCpuTime = this.lastCpuTime;

                    try {
                        bitmapAction.recycle();
                    } catch (Exception recycleException) {
                        log.logException('e', "Exception when trying to recycle painter object", recycleException);
                    }

                    this.lastCpuTime = 0L;
                    this.uiThreadMasked = false;
                }

                return EventProcessor.Result.Processed;
            }
        }
    }

    /**
     * A masking rule on the fragment overrides one on the activity; with neither rule the mode is
     * 0.
     */
    public final int resolveMaskingMode(Event event) {
        Integer mode = this.sensitiveScreenRules.getMaskingMode(event.fragmentName);
        if (mode != null) {
            return mode.intValue();
        } else {
            mode = this.sensitiveScreenRules.getMaskingMode(event.activityName);
            return mode != null ? mode.intValue() : 0;
        }
    }

    /**
     * In mode 0, elements that are not text or have empty text go to the element mask, and text
     * elements go to the text mask. In any other mode, only elements with empty text go to the
     * element mask, and nothing goes to the text mask.
     */
    public final void applyMasks(Painter.Session action, int mode, Collection<ElementInfo> elements) {
        action.mask(Utils.transform(elements, mode == 0 ? primaryFilter : secondaryFilter), action.owner.state.elementMask);
        if (mode == 0) {
            action.mask(Utils.transform(elements, elementMapper), action.owner.state.textMask);
        }
    }

    @Override
    public String toString() {
        return SnapshotProcessor.class.getSimpleName();
    }

    @Override
    public void configure(Configuration config) {
        // Seconds to milliseconds: the default 0.5 gives 500.
        this.minimumDelayMs = config.getFloat("minimumSecondsDelayBetweenSnapshot", 0.5F).floatValue() * 1000.0F;
        this.snapshotEnabled = config.get("takeSnapshot", Boolean.TRUE).booleanValue();
        this.flutterRenderingEnabled = config.get("enableFlutterRendering", Boolean.TRUE).booleanValue();
        this.maskOnUiThread = config.get("maskOnUIThread", Boolean.TRUE).booleanValue();
        // The mode arrives as a string and defaults to All.
        this.snapshotMode = Utils.parseEnum(SnapshotMode.class, config.get("snapshotMode", SnapshotMode.All.toString()));
    }

    @Override
    public Collection<Integer> getRequiredKeys() {
        return Configuration.SNAPSHOT_KEYS;
    }

    /**
     * Returns the bounds of text-type elements and null for all others; the marker argument is
     * ignored.
     */
    public static class ElementMapper implements Mapper {
        public ElementMapper(SnapshotProcessorMarker marker) {
        }

        @Override
        public Object map(Object input) {
            ElementInfo element = (ElementInfo) input;
            return element.maskType.isText() ? element.bounds : null;
        }
    }

    public static class ModeElementFilter implements Mapper {
        public final int mode;

        @Override
        public Object map(Object input) {
            ElementInfo element = (ElementInfo) input;
            // Parsed as (mode 0 and not text) or empty text. A nonempty text element is therefore
            // never masked here, and mode 0 adds every non-text element.
            return this.mode == 0 && !element.maskType.isText() || TextUtils.isEmpty(element.text) ? element.bounds : null;
        }

        public ModeElementFilter(int mode) {
            this.mode = mode;
        }
    }

    /**
     * Runs on the UI thread; the volatile fields let the calling thread read the results after
     * runOnUiThread returns.
     */
    public class UiThreadTask implements UiThreadExecutor.Task {
        public volatile Painter.Session action;
        public volatile Event event;
        public volatile boolean finished = false;
        public volatile long durationMs = 0L;
        public boolean masked;
        public volatile Collection<ElementInfo> elements;

        public UiThreadTask(Painter.Session action, Event event, SnapshotProcessorMarker marker) {
            this.action = action;
            this.event = event;
            // A set, so an element collected twice (equal by equals) is kept once.
            this.elements = new HashSet<>();
        }

        @Override
        public void run() {
            long start = System.currentTimeMillis();
            long maskDuration = System.currentTimeMillis() - start;
            Collection<WindowElement> nodes = SnapshotProcessor.this.appState.getWindows();
            int mode = SnapshotProcessor.this.resolveMaskingMode(this.event);
            // One visible floating window is enough to switch masking onto this thread for every
            // window in this run.
            if (SnapshotProcessor.this.maskOnUiThread) {
                Iterator<WindowElement> iterator = nodes.iterator();
                while (iterator.hasNext()) {
                    WindowElement node = iterator.next();
                    if (node.isFloating() && node.isVisible()) {
                        SnapshotProcessor.log.log('i', "About to mask on UI thread as window hierarchy contains at least 1 float window. hierarchy depth: %d. float window %s", nodes.size(), node);
                        this.masked = true;
                        break;
                    }
                }
            }
            for (WindowElement node : nodes) {
                // Invisible windows are neither drawn nor collected.
                if (!node.isVisible()) {
                    SnapshotProcessor.log.log('s', "ViewElement not visible %s", node);
                    continue;
                }

                Activity activity = node.getActivity();
                String screen = activity != null ? ActivityNames.getName(activity) : this.event.activityName;

                String fragment = this.event.fragmentName;
                // In mode 1, elements are collected before drawing and their text hashes are
                // mapped to mask types. The map is cleared per window, so it holds only the
                // current window's entries when it is drawn.
                if (mode == 1) {
                    Collection<ElementInfo> found = SnapshotProcessor.this.hierarchyBuilder.collect(screen, fragment, node.getView(), node.isFloating(), node.hashCode());
                    Painter.Session session = this.action;
                    session.owner.state.textMasks.clear();
                    if (!Utils.isEmpty(found)) {
                        // text masks are keyed by a hash of the element text
                        for (ElementInfo element : found) {
                            if (!TextUtils.isEmpty(element.text)) {
                                session.owner.state.textMasks.put(Hashing.hash(element.text.toCharArray()), element.maskType);
                            }
                        }
                    }
                }

                // Flutter windows are skipped when rendering is disabled, after mode 1 has already
                // filled the text masks for them.
                if ("FlutterActivity".equals(node.getName()) && !SnapshotProcessor.this.flutterRenderingEnabled) {
                    continue;
                }

                node.draw(this.action, this.event);
                // Collected again after drawing; these elements feed masking and the event's
                // element keys.
                Collection<ElementInfo> processed = SnapshotProcessor.this.hierarchyBuilder.collect(screen, fragment, node.getView(), node.isFloating(), node.hashCode());
                if (this.masked) {
                    // Masks are applied per window right after drawing when UI-thread masking was
                    // chosen; otherwise runSnapshot masks all windows later.
                    SnapshotProcessor.this.applyMasks(this.action, mode, processed);
                }

                this.elements.addAll(processed);
            }

            this.finished = true;
            this.durationMs = System.currentTimeMillis() - start;
            SnapshotProcessor.log.log('d', "total run on UI thread %d mls, only mask %d mls", this.durationMs, maskDuration);
        }
    }

    /**
     * Load captures only the first touch after a screen load; All captures every touch that passes
     * the other checks.
     */
    public enum SnapshotMode {
        Load,
        All
    }

    public interface ActionRunner {
        ActionResult paint(Event event, Painter.Session action) throws SnapshotAbortedException;
    }

    /**
     * process() encodes the image on BitmapTaken, keeps the event without an image on
     * BitmapNotTaken, and discards it on Failure.
     */
    public enum ActionResult {
        BitmapTaken,
        BitmapNotTaken,
        Failure
    }
}
