/*
 * Checks how the main screen uses the stubbed services: the points balance and currency name
 * shown, whether the banner appears, click counts kept by the stubbed event counter, the online
 * hint and about text, and the feedback dialog. Settings go into "online_settings" before
 * AppLauncher.start so that the launch reads them.
 */
package com.veltavex.ArticleShow_LiZhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.waps.AppConnect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Also puts the static pointsName back to "读书券", the name the unpaid checks expect.
     */
    @Before
    public void unpaid() {
        MainActivity.updatedPoints = 0;
        MainActivity.pointsName = "读书券";
        AppConnect.setBalance("", 0);
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void onlineSetting(String name, String value) {
        // The stub copies this file when the app calls b.e, so values must be written before
        // launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("online_settings", 0).edit().putString(name, value).commit();
    }

    static int events(String label) {
        // The stub keys each count as event + "/" + label. Here the event is "ClickWallCount" and
        // the label is the panel's id name.
        return RuntimeEnvironment.getApplication().getSharedPreferences("online_events", 0)
                .getInt("ClickWallCount/" + label, 0);
    }

    @Test
    public void unpaidBalanceShowsWithTheBanner() throws Exception {
        MainActivity activity = AppLauncher.start();
        // With no currency name reported, the default name follows a leading space and the
        // balance, and 0 is saved as currentCoins.
        assertEquals(" 0读书券", text(activity, R.id.textBookMoney));
        assertEquals("赚读书券清除广告", text(activity, R.id.textViewAD1));
        assertEquals("仅需10个读书券", text(activity, R.id.textViewAD1Tip));
        assertEquals(0, activity.getSharedPreferences("activityCfg", 0).getInt("currentCoins", -1));
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.AdLinearLayout)).getChildCount());
    }

    @Test
    public void tenCoinsAndACurrencyNameShowWithoutBanner() throws Exception {
        AppConnect.setBalance("金币", 12);
        MainActivity activity = AppLauncher.start();
        // 12 is at least 10, so the reported name is used and no banner is added.
        assertEquals(" 12金币", text(activity, R.id.textBookMoney));
        assertEquals("仅需10个金币", text(activity, R.id.textViewAD1Tip));
        assertEquals(12, activity.getSharedPreferences("activityCfg", 0).getInt("currentCoins", -1));
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.AdLinearLayout)).getChildCount());
    }

    @Test
    public void adPanelsCountTheirClicksAndTheFirstOpensTheOffersWall() throws Exception {
        MainActivity activity = AppLauncher.start();
        MainScreenTest.click(activity, R.id.LinearAD1);
        assertEquals(1, events("LinearAD1"));
        // Both panels add a count, but only LinearAD1 starts an activity. getNextStartedActivity
        // consumes the intent, so null after LinearAD2 means that panel started none.
        assertEquals(WapsAdView.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        MainScreenTest.click(activity, R.id.LinearAD2);
        assertEquals(1, events("LinearAD2"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void onlineHintShowsAsToast() throws Exception {
        onlineSetting("在线提示信息", "今日推荐：再出发");
        AppLauncher.start();
        assertEquals("今日推荐：再出发", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nullOnlineHintShowsNothing() throws Exception {
        // The literal "NULL" means no hint, so no toast is shown at all.
        onlineSetting("在线提示信息", "NULL");
        AppLauncher.start();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aboutButtonAndPanelOpenTheOnlineAbout() throws Exception {
        // The value is HTML, and the about screen shows it with the tags dropped. Both the panel
        // and the button start that screen.
        onlineSetting("关于", "<b>关于</b>本书");
        MainActivity activity = AppLauncher.start();
        MainScreenTest.click(activity, R.id.LinearAbout);
        assertEquals(about.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        MainScreenTest.click(activity, R.id.buttonAbout);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        about screen = Robolectric.buildActivity(about.class, intent).setup().get();
        assertEquals("关于本书", ((TextView) screen.findViewById(R.id.textViewOnLineText)).getText().toString());
    }

    @Test
    public void topPanelOpensFeedback() throws Exception {
        MainActivity activity = AppLauncher.start();
        // The LinearHiapk panel opens the stubbed feedback dialog.
        MainScreenTest.click(activity, R.id.LinearHiapk);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("意见反馈", shadowOf(dialog).getTitle().toString());
    }
}
