package com.ralmebex.ppttopdf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class MyApplicationClass extends Application {
    public static SharedPreferences preferences;
    private static boolean activityVisible;
    private static Activity compressedActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }

    /**
     * Remembers the open list of converted files, so that a new conversion can close it before it
     * opens the list again.
     */
    static void compressedActivityCreated(Activity activity) {
        compressedActivity = activity;
    }

    static void compressedActivityDestroyed(Activity activity) {
        if (compressedActivity == activity) {
            compressedActivity = null;
        }
    }

    /**
     * Finishes the open list of converted files, if any.
     */
    public static void CompressedActivityFinished() {
        if (compressedActivity != null) {
            compressedActivity.finish();
            compressedActivity = null;
        }
    }

    /**
     * The app's own log lines (logcat of this process), or "" when they can't be read.
     */
    public static String getData() {
        StringBuilder log = new StringBuilder();
        try {
            java.lang.Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "--pid=" + Process.myPid()});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    log.append(line).append('\n');
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return log.toString();
    }
}
