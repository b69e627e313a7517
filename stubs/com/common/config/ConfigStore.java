/*
 * Stand-in for the usage-statistics SDK: with no server here, it records each session in the
 * "usage_stats" preferences file (how many times a screen was created, resumed and paused).
 */
package com.common.config;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigStore {
    public static void onCreate(Context context) {
        record(context, "created");
    }

    public static void onResume(Context context) {
        record(context, "resumed");
    }

    public static void onPause(Context context) {
        record(context, "paused");
    }

    private static void record(Context context, String what) {
        SharedPreferences stats = context.getSharedPreferences("usage_stats", 0);
        stats.edit().putInt(what, stats.getInt(what, 0) + 1).commit();
    }
}
