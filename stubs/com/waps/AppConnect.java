/*
 * Stand-in for the offers-wall and points SDK, which can't be had here: only the members the app
 * calls. The points service answers unpaid (no currency name, a balance of 0) unless a test's own
 * call to setBalance says otherwise. showOffers opens the activity registered as the offers wall.
 */
package com.waps;

import android.content.Context;
import android.content.Intent;

public final class AppConnect {
    private static AppConnect instance;
    private static String currencyName = "";
    private static int balance = 0;
    private String adViewClassName;

    public static AppConnect getInstance(String appId, String channel, Context context) {
        return getInstance(context);
    }

    public static AppConnect getInstance(Context context) {
        if (instance == null) {
            instance = new AppConnect();
        }
        return instance;
    }

    /** For tests only: the currency name and balance the points service reports from now on. */
    public static void setBalance(String name, int points) {
        currencyName = name;
        balance = points;
    }

    public void setAdViewClassName(String className) {
        adViewClassName = className;
    }

    public void getPoints(UpdatePointsNotifier notifier) {
        notifier.getUpdatePoints(currencyName, balance);
    }

    public void showOffers(Context context) {
        try {
            context.startActivity(new Intent(context, Class.forName(adViewClassName)));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void finalize() {
        if (instance == this) {
            instance = null;
        }
    }
}
