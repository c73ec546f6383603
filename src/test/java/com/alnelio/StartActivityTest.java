/*
 * Starts StartActivity from the manifest's launch intent, then checks its start button and its ad
 * requests. The button begins disabled; after three seconds of main-looper time it reads Start,
 * opens the home screen and finishes StartActivity. As defined here, AdLoader, InterstitialAd and
 * AppOpenAd end every load in a no-fill failure. The ad test therefore checks that the requests
 * were made, not that ads appear.
 */
package com.alnelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.alnelio.app_data.text_activity;
import com.alnelio.utilities.AdsUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app as Android starts its launcher activity. This is also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private StartActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Confirms that the launcher entry really is StartActivity, so the test starts the app the
        // way the home screen launcher would.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
    }

    @Test
    public void startButtonOpensTheLessonsAfterThreeSeconds() {
        StartActivity activity = launch();
        Button button = activity.findViewById(R.id.startBtn);

        assertFalse(button.isEnabled());
        button.performClick();
        // A click while the button is disabled starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Runs what the main looper has queued for the next three seconds; the test expects the
        // button to be enabled by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(button.isEnabled());
        assertEquals("Start", button.getText().toString());
        button.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(text_activity.class.getName(), next.getComponent().getClassName());
        // StartActivity finishes itself, so going back does not return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startingTheAppAsksForAppOpenAndScreenAdsWithNoneServed() {
        // The host's part: Android creates the manifest's providers before the first activity.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);

        // With the provider set up, ProcessLifecycleOwner sends ON_START when this activity
        // starts, and that reaches AppOpenManager.onStart.
        StartActivity activity = launch();

        // AppOpenManager logs only from onAdFailedToLoad, so any entry here proves fetchAd ran and
        // its load failed.
        assertFalse(ShadowLog.getLogsForTag("AppOpenManager").isEmpty());
        // No native ad arrived, so refreshAd added no view to the frame.
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.native_ad_view)).getChildCount());
        // A non-null mInterstitialAd shows refreshAd ran, and isLoaded stays false after the
        // failed load.
        assertFalse(AdsUtility.mInterstitialAd.isLoaded());
    }
}
