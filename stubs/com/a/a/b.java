/*
 * Stand-in for the online-settings and event-count SDK. With no server here, the settings live in
 * a preferences file on the device ("online_settings") that a run or test fills: e() takes a fresh
 * copy of it and a() reads that copy ("" when a setting is missing). Events are counted in
 * "online_events", one count for each event and label.
 */
package com.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class b {
    private static Map<String, ?> settings = new HashMap<String, Object>();

    public static void e(Context context) {
        settings = context.getSharedPreferences("online_settings", 0).getAll();
    }

    public static String a(Context context, String name) {
        Object value = settings.get(name);
        return value == null ? "" : value.toString();
    }

    public static void a(Context context, String event, String label) {
        SharedPreferences counts = context.getSharedPreferences("online_events", 0);
        String key = event + "/" + label;
        counts.edit().putInt(key, counts.getInt(key, 0) + 1).commit();
    }
}
