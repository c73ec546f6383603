/*
 * Keeps at most one app-open ad and shows it when the whole app comes back to the foreground. The
 * constructor subscribes to both the activity callbacks and the process lifecycle.
 * onActivityStarted and onActivityDestroyed track which activity can host the ad. onStart then
 * either shows the held ad on that activity or asks for a new one, and fetchAd's callback fills
 * appOpenAd for the next foreground start.
 */
package com.alnelio;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad each time the app comes to the foreground. ProcessLifecycleOwner's
 * ON_START reaches onStart through AppOpenManager_LifecycleAdapter.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";

    private final Application myApplication;
    private AppOpenAd appOpenAd = null;
    /**
     * The last activity to start; onStart needs it non-null to show an ad.
     */
    private Activity currentActivity;

    /**
     * Takes the Application because it registers for every activity's callbacks and for the
     * process lifecycle in one step.
     */
    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Shows the loaded ad once; with none loaded, asks for one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Both are required: if an ad is held but no activity is recorded, the ad stays unshown, a
        // new request is made, and its result replaces the held ad.
        if (appOpenAd != null && currentActivity != null) {
            appOpenAd.show(currentActivity);
            // Cleared so the same ad is shown only once; the next foreground start then fetches
            // again.
            appOpenAd = null;
        } else {
            fetchAd();
        }
    }

    private void fetchAd() {
        AppOpenAd.load(myApplication, myApplication.getString(R.string.app_open_ad_unit_id),
                new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Only stored here; nothing is shown until the next ON_START.
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves appOpenAd null, so the next onStart requests again;
                        // StartActivityTest looks for this log tag.
                        Log.d(LOG_TAG, "App-open ad failed to load: " + loadAdError.getMessage());
                    }
                });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
