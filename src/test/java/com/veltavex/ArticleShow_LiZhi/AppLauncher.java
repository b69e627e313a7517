package com.veltavex.ArticleShow_LiZhi;

import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Does the host's part: starts the app from its launcher activity as Android would, lets its loader
 * threads finish and prints what the main screen shows. Left out of the default test run; start it
 * with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    /** Starts the launcher activity and hands the main thread the loaders' messages. */
    static MainActivity start() throws Exception {
        // Follows whatever activity the manifest marks as launcher. asSubclass throws
        // ClassCastException if that activity is not a MainActivity.
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends MainActivity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The loader threads are found by field name, so renaming either field makes
        // getDeclaredField throw NoSuchFieldException.
        for (String loader : new String[] {"loadThread", "configThread"}) {
            Field field = MainActivity.class.getDeclaredField(loader);
            field.setAccessible(true);
            ((Thread) field.get(activity)).join(10000);
        }
        // Runs what the loaders handed the main thread, so the views show loaded data. Each join
        // waits at most ten seconds before going on.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void launch() throws Exception {
        MainActivity activity = start();
        System.out.println(((TextView) activity.findViewById(R.id.textTile)).getText()
                + "  " + ((TextView) activity.findViewById(R.id.textBookMoney)).getText());
        // The seek bar counts pages from 0, so a max of 1 means 2 pages.
        System.out.println("第 " + activity.pageInput.getText() + " 页 / 共 " + (activity.pageSeekBar.getMax() + 1) + " 页");
        ListAdapter rows = ((ListView) activity.findViewById(R.id.ListViewArtTitle)).getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            // Each row is a map with "titleNum" (running number) and "title".
            Map<?, ?> row = (Map<?, ?>) rows.getItem(i);
            System.out.println(row.get("titleNum") + ". " + row.get("title"));
        }
        System.out.println(((TextView) activity.findViewById(R.id.textViewAD1)).getText()
                + "  " + ((TextView) activity.findViewById(R.id.textViewAD1Tip)).getText());
    }
}
