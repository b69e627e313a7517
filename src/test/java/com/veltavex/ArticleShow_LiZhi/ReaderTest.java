/*
 * Tests the article reader. open launches the main screen, turns to a list page, taps a row and
 * builds ShowArtContent from the intent that the tap started. Views are looked up on the pager
 * page in view. Each tap or swipe is followed by settle, so the new article is in place before any
 * text is read. Checks cover the article shown and its "n/35" position, the read count, font-size
 * limits, and the ad prompt and banner, which depend on the stubbed points balance.
 */
package com.veltavex.ArticleShow_LiZhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.waps.AppConnect;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * Same reset as MainScreenTest, since the static balance would otherwise carry over between
     * tests.
     */
    @Before
    public void unpaid() {
        MainActivity.updatedPoints = 0;
        AppConnect.setBalance("", 0);
    }

    /** Starts the app, turns to the given list page and taps the given row, which opens the reader. */
    static ShowArtContent open(String page, int row) throws Exception {
        MainActivity main = AppLauncher.start();
        main.pageInput.setText(page);
        ListView list = (ListView) main.findViewById(R.id.ListViewArtTitle);
        // Position and id both equal the row index. Row r on page 1 opens article r + 1, and on
        // page 2 it opens article 31 + r.
        list.performItemClick(list.getChildAt(row), row, row);
        // The tap only records the started intent; the reader is built from it here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ShowArtContent.class, intent).setup().get();
    }

    /** The view with this id on the page in view. */
    static View find(ShowArtContent reader, int id) {
        // pageViews holds one view for each pager page, indexed like the pager's items.
        return ((View) reader.pageViews.get(reader.viewPager.getCurrentItem())).findViewById(id);
    }

    static String text(ShowArtContent reader, int id) {
        return ((TextView) find(reader, id)).getText().toString();
    }

    static void tap(ShowArtContent reader, int id) {
        find(reader, id).performClick();
        settle(reader);
    }

    /** Handles what the tap or swipe posted, then lets the pager's scroll run out as drawn frames would. */
    private static void settle(ShowArtContent reader) {
        // Runs up to one second of posted work, enough for the tap's handlers and toasts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Robolectric draws no frames, so computeScroll, which frames would call, is called here
        // to carry the pager's scroll through to its end page.
        reader.viewPager.computeScroll();
        reader.viewPager.computeScroll();
    }

    static int readCount() {
        // ArcCount goes up by one for each article opened.
        return MainScreenTest.cfg().getInt("ArcCount", 0);
    }

    @Test
    public void rowOpensItsArticle() throws Exception {
        ShowArtContent reader = open("1", 2);
        assertEquals("山路", text(reader, R.id.txtTitle));
        assertTrue(text(reader, R.id.txtContent).startsWith("　　上山的路总是弯的。"));
        assertEquals("3/35", text(reader, R.id.txtArtNum));
        assertEquals("48字", text(reader, R.id.txtWordLength));
        assertEquals(1, readCount());
        // Unpaid, the reader's banner row gets the single placeholder view the stubbed AdView
        // adds.
        assertEquals(1, ((LinearLayout) reader.findViewById(R.id.AdLinearLayout_inContent)).getChildCount());
    }

    @Test
    public void buttonsTurnArticlesAndSwapBackgrounds() throws Exception {
        // Starts at article 2. Next gives 3 and two backs give 1. A third back, past the first
        // article, shows "没有了" as both title and toast.
        ShowArtContent reader = open("1", 1);
        tap(reader, R.id.buttonNextArticle);
        assertEquals("3/35", text(reader, R.id.txtArtNum));
        tap(reader, R.id.buttonUpArticle);
        tap(reader, R.id.buttonUpArticle);
        assertEquals("每天进步一点点", text(reader, R.id.txtTitle));
        assertEquals("1/35", text(reader, R.id.txtArtNum));
        tap(reader, R.id.buttonUpArticle);
        assertEquals("没有了", text(reader, R.id.txtTitle));
        assertEquals("没有了", ShadowToast.getTextOfLatestToast());

        View next = find(reader, R.id.buttonNextArticle);
        // Same press and release background swap as the list buttons, using the _bg2 and _bg
        // drawables.
        next.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(R.drawable.nextarticle_bg2, shadowOf(next.getBackground()).getCreatedFromResId());
        next.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(R.drawable.nextarticle_bg, shadowOf(next.getBackground()).getCreatedFromResId());
        View prev = find(reader, R.id.buttonUpArticle);
        prev.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(R.drawable.uparticle_bg2, shadowOf(prev.getBackground()).getCreatedFromResId());
    }

    @Test
    public void swipesTurnArticles() throws Exception {
        ShowArtContent reader = open("1", 2);
        // A leftward drag from x 300 to 20 moves on from article 3 to 4. Two rightward drags then
        // return to 2.
        swipe(reader, 300, 20);
        assertEquals("失败的用处", text(reader, R.id.txtTitle));
        swipe(reader, 20, 300);
        swipe(reader, 20, 300);
        assertEquals("2/35", text(reader, R.id.txtArtNum));
    }

    private static void swipe(ShowArtContent reader, int fromX, int toX) {
        long t = SystemClock.uptimeMillis();
        reader.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves split the drag evenly, with the multiplication done before the integer
            // division. From 300 to 20 at i = 5 this gives 300 + (-280 * 5) / 10 = 160.
            reader.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, 100, 0));
        }
        reader.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, toX, 100, 0));
        settle(reader);
    }

    @Test
    public void lastArticleKeepsItsPlainTailAndNothingFollows() throws Exception {
        // Row 4 of page 2 is article 35, the last.
        ShowArtContent reader = open("2", 4);
        assertEquals("35/35", text(reader, R.id.txtArtNum));
        assertTrue(text(reader, R.id.txtContent).contains("走累了就歇一歇"));
        assertTrue(text(reader, R.id.txtContent).contains("慢慢走，别放弃。"));
        tap(reader, R.id.buttonNextArticle);
        assertEquals("没有了", text(reader, R.id.txtContent));
        assertEquals("没有了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void zoomButtonsChangeTheStoredTypeWithinLimits() throws Exception {
        MainScreenTest.cfg().edit().putFloat("fontSize", 20f).commit();
        ShowArtContent reader = open("1", 0);
        assertEquals(20f, ((TextView) find(reader, R.id.txtContent)).getTextSize(), 0f);
        tap(reader, R.id.buttonZoomIn);
        assertEquals(21f, ((TextView) find(reader, R.id.txtContent)).getTextSize(), 0f);
        // At this size the title is 4 larger than the content, and the new size is saved and
        // carried to the next article.
        assertEquals(25f, ((TextView) find(reader, R.id.txtTitle)).getTextSize(), 0f);
        assertEquals(21f, MainScreenTest.cfg().getFloat("fontSize", 0), 0f);
        tap(reader, R.id.buttonNextArticle);
        assertEquals(21f, ((TextView) find(reader, R.id.txtContent)).getTextSize(), 0f);

        // From 21, thirteen presses reach the floor of 8, and the fourteenth only toasts.
        for (int i = 0; i < 14; i++) {
            tap(reader, R.id.buttonZoomOut);
        }
        assertEquals(8f, reader.fontSize, 0f);
        assertEquals("字已经够小了", ShadowToast.getTextOfLatestToast());
        // From 8, thirty-three presses reach the ceiling of 41, and the thirty-fourth only toasts.
        for (int i = 0; i < 34; i++) {
            tap(reader, R.id.buttonZoomIn);
        }
        assertEquals(41f, reader.fontSize, 0f);
        assertEquals("字已经够大了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promptAfterTwentyReadsOffersTheWall() throws Exception {
        // A stored count above twenty makes the reader show the clear-ads prompt on opening.
        MainScreenTest.cfg().edit().putInt("ArcCount", 21).commit();
        ShowArtContent reader = open("1", 2);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("清除广告提示", shadowOf(prompt).getTitle());
        // The negative button opens the offers wall, WapsAdView.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(WapsAdView.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());

        // Unpaid, the pager holds only one page view. Turning to article 4 shows the prompt again,
        // and its positive button just closes it.
        assertEquals(1, reader.pageViews.size());
        tap(reader, R.id.buttonNextArticle);
        assertEquals("4/35", text(reader, R.id.txtArtNum));
        prompt = ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());
    }

    @Test
    public void tenCoinsMeanNoPromptAndNoBanner() throws Exception {
        // A balance of 10 counts as paid. Despite the read count there is no prompt, no banner,
        // and 203 page views instead of one.
        AppConnect.setBalance("", 10);
        MainScreenTest.cfg().edit().putInt("ArcCount", 21).commit();
        ShowArtContent reader = open("1", 2);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(0, ((LinearLayout) reader.findViewById(R.id.AdLinearLayout_inContent)).getChildCount());
        assertEquals(203, reader.pageViews.size());
    }
}
