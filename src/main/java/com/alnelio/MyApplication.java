/*
 * Builds one AppOpenManager per process, which then follows the activities and foreground starts.
 */
package com.alnelio;

import android.app.Application;

public class MyApplication extends Application {
    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
