/*
 * Robolectric tests, with native graphics, for SnapshotProcessor. For each event and trigger, the
 * processor either attaches a compressed, scaled and masked snapshot of the window, marks the
 * event excluded, leaves it without a snapshot, or returns Discard. setUp registers the app state,
 * screen rules, a UI thread executor, display settings and performance thresholds with
 * ServiceLocator. It then builds a 200x100 view tree and adds it as the only window. The tests
 * change AppState, ScreenRules and processor fields between process calls, then decode
 * event.snapshot to check sizes and pixel colors.
 */
package snapshot.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.sdk.config.remote.Configuration;
import com.example.sdk.config.remote.ScaleProvider;
import com.example.sdk.device.DisplaySettings;
import com.example.sdk.events.EventType;
import com.example.sdk.events.pipeline.Event;
import com.example.sdk.events.pipeline.triggers.TriggerMethod;
import com.example.sdk.monitoring.PerformanceThresholds;
import com.example.sdk.screens.ScreenFlags;
import com.example.sdk.screens.ScreenRules;
import com.example.sdk.state.AppState;
import com.example.sdk.state.windows.WindowElement;
import com.example.sdk.threading.UiThreadExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

import snapshot.processor.EventProcessor.Result;
import snapshot.processor.SnapshotProcessor.SnapshotMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SnapshotProcessorTest {

    /**
     * The tests keep these objects and change them after registering them, and the processor sees
     * those changes.
     */
    private final AppState app = new AppState();
    private final ScreenRules rules = new ScreenRules();
    private SnapshotProcessor processor;
    private TextView text;
    private FrameLayout root;

    @Before
    public void setUp() {
        ServiceLocator.register(1, app);
        ServiceLocator.register(7, rules);
        ServiceLocator.register(9, new UiThreadExecutor());
        ServiceLocator.register(13, new DisplaySettings(2));
        ServiceLocator.register(25, new PerformanceThresholds(0));
        Context context = RuntimeEnvironment.getApplication();
        // 200x100: text at the top left, an image at the bottom right, a slow view at the bottom left
        root = new FrameLayout(context);
        root.setBackgroundColor(Color.WHITE);
        text = new TextView(context);
        text.setText("secret");
        text.setTextColor(Color.BLACK);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
        root.addView(text, new FrameLayout.LayoutParams(100, 50));
        ImageView image = new ImageView(context);
        image.setImageDrawable(new ColorDrawable(Color.WHITE));
        root.addView(image, new FrameLayout.LayoutParams(100, 50, Gravity.BOTTOM | Gravity.END));
        root.addView(new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }, new FrameLayout.LayoutParams(4, 4, Gravity.BOTTOM));
        // The root is not attached to a window, so it is measured and laid out by hand at exactly
        // 200x100.
        layOut();
        // Unlike the "Dialog" window added later, this window is not floating.
        app.windows.add(new WindowElement(root, "MainActivity", false, null));
        processor = new SnapshotProcessor(new Painter(), new ScaleProvider(Bitmap.Config.ARGB_8888, 90), null, new ElementCollector());
    }

    private void layOut() {
        root.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 200, 100);
    }

    private Event event(EventType type) {
        Event event = new Event();
        event.type = type;
        // The event's view is the "secret" text, and its activity name matches the window and the
        // masking rule keys.
        event.view = text;
        event.activityName = "MainActivity";
        return event;
    }

    private Event process(TriggerMethod trigger, Event event, Result expected) {
        assertEquals(expected, processor.process(event, trigger));
        return event;
    }

    private static void assertColor(int expected, Bitmap bitmap, int x, int y) {
        int actual = bitmap.getPixel(x, y);
        // The shifts 0, 8 and 16 compare blue, green and red, each within 24, and alpha is
        // ignored. Gray at 136 passes with any reading from 112 to 160, which allows for
        // compression and antialiasing.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals("pixel " + x + "," + y, (expected >> shift) & 0xFF, (actual >> shift) & 0xFF, 24);
        }
    }

    @Test
    public void touchGetsScaledMaskedSnapshotWithKeysAndCpuTime() {
        // No event type is given, and the default masking mode applies.
        Event event = process(TriggerMethod.Touch, event(null), Result.Processed);

        assertTrue(event.hasSnapshot);
        Bitmap snapshot = BitmapFactory.decodeByteArray(event.snapshot, 0, event.snapshot.length);
        // With DisplaySettings(2), the 200x100 root gives a 100x50 snapshot.
        assertEquals(100, snapshot.getWidth());
        assertEquals(50, snapshot.getHeight());
        // no masking rule: mode 0 paints texts with the text mask and images with the element mask
        assertColor(Color.GRAY, snapshot, 45, 22);
        assertColor(Color.BLACK, snapshot, 75, 37);
        assertColor(Color.WHITE, snapshot, 75, 12);
        assertEquals(2, event.elementKeys.size());
        assertTrue(event.snapshotCpuTime >= 20);
        assertEquals(0, processor.lastCpuTime);
    }

    private static int darkPixels(Bitmap bitmap, int left, int top, int right, int bottom) {
        int count = 0;
        for (int x = left; x < right; x++) {
            for (int y = top; y < bottom; y++) {
                // Gray masks have red 136 and white has 255, so only unmasked dark text counts.
                count += Color.red(bitmap.getPixel(x, y)) < 96 ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void maskingModeDecidesWhatIsPainted() {
        // typed text in an edit field at the top right, and at the bottom left a text that no element holds
        EditText edit = new EditText(root.getContext());
        edit.setBackground(null);
        edit.setPadding(0, 0, 0, 0);
        edit.setTextColor(Color.BLACK);
        edit.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
        edit.setText("nadia");
        root.addView(edit, new FrameLayout.LayoutParams(100, 50, Gravity.END));
        // below it a text that wraps over two lines
        TextView wrapped = new TextView(root.getContext());
        wrapped.setTextColor(Color.BLACK);
        wrapped.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        wrapped.setText("Nadia teaches music in Kochi");
        // With a 26 px top margin and a height of 24, this text fills root rows 26 to 50 under the
        // edit field, which is 13 to 25 in the snapshot.
        FrameLayout.LayoutParams below = new FrameLayout.LayoutParams(100, 24, Gravity.END);
        below.topMargin = 26;
        root.addView(wrapped, below);
        root.addView(new View(root.getContext()) {
            @Override
            protected void onDraw(Canvas canvas) {
                // The baseline at y 30 in a view at the bottom left puts the drawn word near root
                // y 80, which is snapshot y 40.
                canvas.drawText("shown".toCharArray(), 0, 5, 0, 30, text.getPaint());
            }
        }, new FrameLayout.LayoutParams(100, 50, Gravity.BOTTOM));
        layOut();
        assertTrue(wrapped.getLineCount() >= 2);
        rules.maskingModes.put("MainActivity", 1);
        Bitmap snapshot = snapshot(TriggerMethod.Activity);
        // mode 1: the canvas boxes the drawn text, the typed text too, the rest of the text view shows
        assertColor(Color.GRAY, snapshot, 10, 7);
        assertColor(Color.WHITE, snapshot, 45, 22);
        assertColor(Color.BLACK, snapshot, 75, 37);
        // Pixel 60,12 is 120,24 in the root, inside the edit field holding the typed text.
        assertColor(Color.GRAY, snapshot, 60, 12);
        // no dark text pixel in the edit field or on any line of the wrapped text; the text no element holds shows
        assertEquals(0, darkPixels(snapshot, 50, 0, 100, 25));
        assertTrue(darkPixels(snapshot, 0, 25, 50, 50) > 5);

        rules.maskingModes.put("MainActivity", 2);
        snapshot = snapshot(TriggerMethod.Activity);
        assertColor(Color.WHITE, snapshot, 45, 22);
        assertColor(Color.BLACK, snapshot, 75, 37);

        // a floating window moves masking onto the UI thread, with the same result
        rules.maskingModes.clear();
        // Clearing the modes brings back the default mode, so the colors match the first test.
        app.windows.add(new WindowElement(new FrameLayout(root.getContext()), "Dialog", true, null));
        snapshot = snapshot(TriggerMethod.Dialog);
        assertColor(Color.GRAY, snapshot, 45, 22);
        assertColor(Color.BLACK, snapshot, 75, 37);
    }

    @Test
    public void scaleZeroWithDebugLogKeepsFullSizeAndAResizedRootGetsItsOwnSize() {
        // The processor is built again after the scale 0 settings are registered, and debug
        // logging for its tag is turned on.
        ServiceLocator.register(13, new DisplaySettings(0));
        ShadowLog.setLoggable("SnapshotProcessor", Log.DEBUG);
        processor = new SnapshotProcessor(new Painter(), new ScaleProvider(Bitmap.Config.ARGB_8888, 90), null, new ElementCollector());
        // With no delay, back-to-back touch snapshots are all taken.
        processor.minimumDelayMs = 0;
        assertEquals(200, snapshot(TriggerMethod.Touch).getWidth());
        // the screen turns: 120x160
        root.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 120, 160);
        Bitmap turned = snapshot(TriggerMethod.Touch);
        assertEquals(120, turned.getWidth());
        assertEquals(160, turned.getHeight());
    }

    private Bitmap snapshot(TriggerMethod trigger) {
        Event event = process(trigger, event(null), Result.Processed);
        return BitmapFactory.decodeByteArray(event.snapshot, 0, event.snapshot.length);
    }

    @Test
    public void earlyPathsKeepOrDropTheEvent() {
        // A tilt is processed but gets no snapshot.
        assertFalse(process(TriggerMethod.Tilt, event(null), Result.Processed).hasSnapshot);

        Event sensitive = event(null);
        sensitive.screenFlags = ScreenFlags.SENSITIVE;
        assertTrue(process(TriggerMethod.Touch, sensitive, Result.Processed).snapshotExcluded);

        app.fragments.add(Pair.create("Payment", 0));
        rules.excluded.add("Payment");
        // The screen is excluded through its fragment, even for a swipe event.
        assertTrue(process(TriggerMethod.Touch, event(EventType.Swipe), Result.Processed).snapshotExcluded);
        // the rate limit: a second touch right after a snapshot gets none
        assertTrue(process(TriggerMethod.Touch, event(null), Result.Processed).hasSnapshot);
        assertFalse(process(TriggerMethod.Touch, event(null), Result.Processed).hasSnapshot);
        app.fragments.clear();
        processor.minimumDelayMs = 0;

        processor.snapshotEnabled = false;
        assertFalse(process(TriggerMethod.Activity, event(null), Result.Processed).hasSnapshot);
        processor.snapshotEnabled = true;

        app.inBackground = true;
        // In the background the event is discarded.
        assertFalse(process(TriggerMethod.Activity, event(null), Result.Discard).hasSnapshot);
        app.inBackground = false;

        processor.snapshotMode = SnapshotMode.Load;
        assertFalse(process(TriggerMethod.Touch, event(null), Result.Processed).hasSnapshot);
        app.screenLoaded = true;
        // In Load mode a snapshot is taken only once screenLoaded is set, and taking it resets the
        // flag.
        assertTrue(process(TriggerMethod.Touch, event(null), Result.Processed).hasSnapshot);
        assertFalse(app.screenLoaded);
        processor.snapshotMode = SnapshotMode.All;

        Event noView = event(null);
        noView.view = null;
        // An event with no view is discarded.
        assertFalse(process(TriggerMethod.Touch, noView, Result.Discard).hasSnapshot);

        app.windows.clear();
        // With no window there is nothing to draw, but the event is kept.
        assertFalse(process(TriggerMethod.Activity, event(null), Result.Processed).hasSnapshot);
    }

    @Test
    public void configureReadsItsKeysWithDefaults() {
        // An empty configuration gives the defaults: a 500 ms delay, all three flags on and mode
        // All.
        processor.configure(new Configuration(new HashMap<>()));
        assertEquals(500F, processor.minimumDelayMs, 0F);
        assertTrue(processor.snapshotEnabled && processor.flutterRenderingEnabled && processor.maskOnUiThread);
        assertEquals(SnapshotMode.All, processor.snapshotMode);

        Map<String, Object> values = new HashMap<>();
        values.put("minimumSecondsDelayBetweenSnapshot", 2.5);
        values.put("takeSnapshot", false);
        values.put("enableFlutterRendering", false);
        values.put("maskOnUIThread", false);
        values.put("snapshotMode", "Load");
        processor.configure(new Configuration(values));
        // The delay is read in seconds, so 2.5 becomes 2500 ms.
        assertEquals(2500F, processor.minimumDelayMs, 0F);
        assertFalse(processor.snapshotEnabled || processor.flutterRenderingEnabled || processor.maskOnUiThread);
        assertEquals(SnapshotMode.Load, processor.snapshotMode);

        values.put("snapshotMode", "Never");
        processor.configure(new Configuration(values));
        // A mode name with no match leaves snapshotMode null.
        assertNull(processor.snapshotMode);
    }

    @Test
    public void passThroughKeepsEveryEvent() throws Exception {
        // Any event with any trigger is kept as it is.
        assertEquals(Result.Processed, new PassThroughProcessor().process(new Event(), TriggerMethod.Touch));
    }
}
