package com.prinodor.sschighermath;

import android.app.Application;

/**
 * The application. Screens report here when they are resumed and paused, so it knows whether one
 * of the app's activities is visible.
 */
public class App extends Application {
    static boolean activityVisible;

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }
}
