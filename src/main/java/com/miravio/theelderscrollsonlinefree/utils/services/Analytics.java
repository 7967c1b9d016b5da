package com.miravio.theelderscrollsonlinefree.utils.services;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.miravio.theelderscrollsonlinefree.ESOApp;

/**
 * Reports screen views through the app's Google Analytics tracker.
 */
public class Analytics {

    /**
     * Sends a view of the screen called name, shown in the given activity, through the app-wide
     * tracker.
     */
    public static void trackerSendScreen(String name, Activity activity) {
        Tracker tracker = ESOApp.getTracker();
        tracker.setScreenName(name);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
