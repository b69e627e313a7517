/*
 * Drives the main list screen under Robolectric. Each test launches the app through
 * AppLauncher.start, which waits for the loader threads and drains the main looper. It then works
 * the screen by clicks, typed text, touch events or back-key presses and checks the rows, page
 * fields, toasts, dialogs and the "activityCfg" preferences. The static helpers here are reused by
 * ReaderTest and ServicesTest. The checks expect 35 rows over two pages: page 1 ends at row 30 and
 * page 2 holds rows 31 to 35.
 */
package com.veltavex.ArticleShow_LiZhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.waps.AppConnect;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Static fields outlive a single test in the same JVM. Each test therefore starts unpaid:
     * updatedPoints goes back to 0 and the stubbed points service goes back to no currency name
     * and a balance of 0, undoing any setBalance from an earlier test.
     */
    @Before
    public void unpaid() {
        MainActivity.updatedPoints = 0;
        AppConnect.setBalance("", 0);
    }

    /**
     * The app's settings file, opened with mode 0 (private). Tests preset values in it before
     * launch and read back what the screen saved.
     */
    static SharedPreferences cfg() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("activityCfg", 0);
    }

    /** The running numbers of the rows the list shows. */
    static String rows(MainActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.ListViewArtTitle);
        StringBuilder numbers = new StringBuilder();
        // Each adapter item is a map whose "titleNum" entry is the row's running number. Page 1
        // therefore yields "1 2 3 ... 30"; trimming drops the trailing space, and an empty list
        // gives "".
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            numbers.append(((Map<?, ?>) list.getAdapter().getItem(i)).get("titleNum")).append(' ');
        }
        return numbers.toString().trim();
    }

    /**
     * Drains the main looper after the click, so whatever the click posted, such as a page reload
     * or a toast, has run before the caller checks.
     */
    static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startExtractsTheDataAndListsTheFirstPage() throws Exception {
        MainActivity activity = AppLauncher.start();
        // The launch is expected to have extracted the bundled data to this file under external
        // storage.
        File data = new File(Environment.getExternalStorageDirectory(), "JSMC.AppData/article.lizhi.1");
        assertTrue(data.isFile());
        assertFalse(activity.loadingDialog.isShowing());
        assertTrue(rows(activity).startsWith("1 2 3 "));
        assertTrue(rows(activity).endsWith(" 29 30"));
        // A seek bar max of 1 gives two zero-based positions, one for each page.
        assertEquals(1, activity.pageSeekBar.getMax());
        assertEquals("1", activity.pageInput.getText().toString());
    }

    @Test
    public void startRestoresTheSavedPage() throws Exception {
        // Saved before launch so that start reads it back. Page 2 sits at progress 1.
        cfg().edit().putString("pageNum", "2").commit();
        MainActivity activity = AppLauncher.start();
        assertEquals("2", activity.pageInput.getText().toString());
        assertEquals(1, activity.pageSeekBar.getProgress());
        assertEquals("31 32 33 34 35", rows(activity));
    }

    @Test
    public void startWithoutDataShowsTheFailure() throws Exception {
        // a plain file where the data folder belongs leaves nowhere to extract the database
        new File(Environment.getExternalStorageDirectory(), "JSMC.AppData").createNewFile();
        AppLauncher.start();
        // The only dialog this test raises, so the latest one is the failure notice.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("读取数据库失败，请退出", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void buttonsAndPanelsTurnPagesUpToTheEnds() throws Exception {
        MainActivity activity = AppLauncher.start();
        click(activity, R.id.buttonNextPage);
        assertEquals("31 32 33 34 35", rows(activity));
        // Turning the page also saves its number as pageNum. A second press on the last page only
        // toasts; the LinearBtnUp and LinearBtnNext panels turn pages like the buttons.
        assertEquals("2", cfg().getString("pageNum", ""));
        click(activity, R.id.buttonNextPage);
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.LinearBtnUp);
        assertEquals("1", activity.pageInput.getText().toString());
        assertTrue(rows(activity).startsWith("1 2 3 "));
        click(activity, R.id.buttonUpPage);
        assertEquals("已经是第一页了", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.LinearBtnNext);
        assertEquals("2", activity.pageInput.getText().toString());
        click(activity, R.id.buttonUpPage);
        assertEquals("1", activity.pageInput.getText().toString());
    }

    @Test
    public void typedPageNumberTurnsThePage() throws Exception {
        MainActivity activity = AppLauncher.start();
        // Setting the text alone turns the page, with no click and no looper idle.
        activity.pageInput.setText("2");
        assertEquals("31 32 33 34 35", rows(activity));
        // Text that isn't a number puts the input back to 1, shows page 1 and saves "1".
        activity.pageInput.setText("二");
        assertEquals("1", activity.pageInput.getText().toString());
        assertTrue(rows(activity).startsWith("1 2 3 "));
        assertEquals("1", cfg().getString("pageNum", ""));
    }

    @Test
    public void draggingTheSeekBarTurnsThePage() throws Exception {
        MainActivity activity = AppLauncher.start();
        View bar = activity.pageSeekBar;
        // The touch goes down near the left edge, moves to 5 pixels short of the right edge and
        // lifts there, all at mid-height. This drags the thumb to the top progress, 1, which is
        // page 2.
        long t = SystemClock.uptimeMillis();
        int y = bar.getHeight() / 2;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, bar.getWidth() - 5, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, bar.getWidth() - 5, y, 0));
        ShadowLooper.idleMainLooper();
        assertEquals("2", activity.pageInput.getText().toString());
        assertEquals("31 32 33 34 35", rows(activity));
    }

    @Test
    public void touchSwapsPageButtonBackgrounds() throws Exception {
        MainActivity activity = AppLauncher.start();
        View next = activity.findViewById(R.id.buttonNextPage);
        next.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Pressing shows the _bg2 drawable and releasing restores _bg1. getCreatedFromResId tells
        // which resource the background came from.
        assertEquals(R.drawable.nextpage_bg2, shadowOf(next.getBackground()).getCreatedFromResId());
        next.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(R.drawable.nextpage_bg1, shadowOf(next.getBackground()).getCreatedFromResId());
        View prev = activity.findViewById(R.id.buttonUpPage);
        prev.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(R.drawable.uppage_bg2, shadowOf(prev.getBackground()).getCreatedFromResId());
        prev.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(R.drawable.uppage_bg1, shadowOf(prev.getBackground()).getCreatedFromResId());
    }

    static void back(MainActivity activity) {
        // Only the key-down is sent, and each call counts as one back press below.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backTwiceWithinASecondExits() throws Exception {
        MainActivity activity = AppLauncher.start();
        // The first press only warns. A second press within a second finishes the activity and
        // kills the process, which ShadowProcess records without ending the test JVM.
        back(activity);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        back(activity);
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void backAgainAfterASecondOnlyWarnsAgain() throws Exception {
        MainActivity activity = AppLauncher.start();
        back(activity);
        // Moves the main looper clock 1100 ms on, past the one-second window.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        // Work queued on a looper thread named "doTask" doesn't run when only the main looper
        // idles, so each such looper is idled by hand before the second press.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().getName().equals("doTask")) {
                shadowOf(looper).idle();
            }
        }
        back(activity);
        assertFalse(activity.isFinishing());
        // Two toasts, one for each press, show that the second press warned again instead of
        // exiting.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
