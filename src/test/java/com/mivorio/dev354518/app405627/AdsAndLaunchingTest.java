/*
 * Robolectric tests for the ad bar and the launch paths. Banner tests put AdNetworkBase's bar into
 * a fresh layout, then advance the main looper's clock to see when UP and DOWN bars slide away.
 * The fallback test reads AdFallbackManager's static index by reflection. The launcher tests check
 * which intent the activity was asked to start, or which runIntent calls ran and what was logged.
 */
package com.mivorio.dev354518.app405627;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsAndLaunchingTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Replaces the activity's content with an empty layout, so the shown bar must be its single
     * child.
     */
    private View showBanner(AdPlacement placement) {
        LinearLayout container = new LinearLayout(activity);
        activity.setContentView(container);
        assertTrue(new AdNetworkBase().show(activity, container, placement));
        assertEquals(1, container.getChildCount());
        return container.getChildAt(0);
    }

    /**
     * Runs main-looper tasks due within that many milliseconds, firing delayed posts without real
     * waiting.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void upAndDownBarsSlideAwayAfterTwentySecondsWhileConnected() {
        for (AdPlacement placement : new AdPlacement[] {AdPlacement.UP, AdPlacement.DOWN}) {
            View bar = showBanner(placement);
            // One millisecond short of 20 s, so the bar must still be visible and unanimated.
            idleFor(19999);
            assertEquals(View.VISIBLE, bar.getVisibility());
            assertTrue(shadowOf(bar).getAnimations().isEmpty());
            // Reaching 20 000 ms must have run exactly one animation, whose end hides the bar.
            idleFor(1001);
            assertEquals(placement.name(), 1, shadowOf(bar).getAnimations().size());
            assertEquals(placement.name(), View.GONE, bar.getVisibility());
        }
    }

    @Test
    public void aBarStaysWithoutPlacementOrConnection() {
        View plain = showBanner(AdPlacement.NONE);
        ConnectivityManager manager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, ConnectivityChecker.isConnected is false for the next banner.
        shadowOf(manager).setActiveNetworkInfo(null);
        View offline = showBanner(AdPlacement.DOWN);
        // Well past 20 s, so a slide-away would have run if either bar had been given one.
        idleFor(30000);
        assertEquals(View.VISIBLE, plain.getVisibility());
        assertEquals(View.VISIBLE, offline.getVisibility());
        assertTrue(shadowOf(plain).getAnimations().isEmpty());
        assertTrue(shadowOf(offline).getAnimations().isEmpty());
    }

    @Test
    public void nothingIsAddedWithoutAContainerOrByTheEmptyBanner() {
        assertFalse(new AdNetworkBase().show(activity, null, AdPlacement.NONE));
        FrameLayout container = new FrameLayout(activity);
        // Both a null container and EmptyAdBanner make show return false and add nothing.
        assertFalse(new EmptyAdBanner().show(activity, container, AdPlacement.NONE));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void theFallbackIndexAdvancesPerViewAndResets() throws Exception {
        // The field is static, hence getInt(null).
        Field index = AdFallbackManager.class.getDeclaredField("currentFallbackIndex");
        index.setAccessible(true);
        AdFallbackManager manager = new AdFallbackManager();
        manager.resetFallbackIndex();
        manager.showNextFallbackNetwork(activity, new View(activity));
        manager.showNextFallbackNetwork(activity, new View(activity));
        manager.showNextFallbackNetwork(activity, null);
        // The two non-null views move the index from 0 to 2; the null view leaves it.
        assertEquals(2, index.getInt(null));
        manager.resetFallbackIndex();
        assertEquals(0, index.getInt(null));
    }

    @Test
    public void startActivityWithAdsStartsTheIntent() {
        Intent intent = new Intent(activity, Custompage203150.class);
        ActivityLauncher.startActivityWithAds(activity, intent);
        assertEquals(intent, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void launchByNameStartsThatPageOnTopOfTheStack() {
        // The bare simple name must start the page class of that name in this package, with
        // FLAG_ACTIVITY_CLEAR_TOP set.
        ActivityLauncher.launchActivityByName(activity, "Custompage203127", "page");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Custompage203127.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** Reached by name; one runIntent throws, the other counts its calls. */
    public static class Runner {
        /**
         * Static, so the test that reads it resets it first.
         */
        static int calls;

        public void runIntent(Activity activity) {
            throw new IllegalStateException("failing runIntent");
        }

        public void runIntent(Context context) {
            calls++;
        }
    }

    @Test
    public void launchByNameRunsEachRunIntentOfAPlainClassAndTracksTheOnesThatSucceed() {
        Runner.calls = 0;
        // Clears earlier logs so only this launch's entries are counted.
        ShadowLog.clear();
        ActivityLauncher.launchActivityByName(activity, "AdsAndLaunchingTest$Runner", "runner");
        // Only the Context overload counts, and the Activity overload's exception must not stop
        // it; one AnalyticsTracker entry matches that single success.
        assertEquals(1, Runner.calls);
        assertEquals(1, ShadowLog.getLogsForTag("AnalyticsTracker").size());
        // A plain class is run, not started as an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void launchByAnUnknownNameDoesNothing() {
        // A name matching no class starts nothing and throws nothing.
        ActivityLauncher.launchActivityByName(activity, "NoSuchPage", "none");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
