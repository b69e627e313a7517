/*
 * Shows one article from the SQLite database as a page in a ViewPager, with font sizing and an ad
 * prompt. onCreate decides from stored coins and the MainActivity point totals whether ads apply
 * and builds the page list around a single content view. It then wires the buttons with
 * dealButton, applies the saved size with loadFontSize and fills the page with loadArticle. The
 * page fields are package-visible, and the click, touch, page-change and adapter objects are each
 * built with this activity. The "activityCfg" preferences hold the read count under "ArcCount" and
 * the font size under "fontSize".
 */
package com.veltavex.ArticleShow_LiZhi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.common.config.ConfigStore;
import com.waps.AppConnect;

import java.util.ArrayList;
import java.util.List;

public class ShowArtContent extends Activity {
    private View.OnTouchListener touchListener;
    private ArtPagerAdapter pagerAdapter;
    private Button zoomOutButton;
    private Button zoomInButton;
    private View contentView = null;
    private ScrollView scrollView;
    /**
     * The default of 16 sp is used only until a stored "fontSize" value is read.
     */
    float fontSize = 16.0f;
    int currentPage = 1;
    int initialPage = 1;
    String currentArtId = "1";
    /**
     * The list the pager shows; null entries pad it around the one real content view.
     */
    List pageViews;
    /**
     * Starts as true and is recomputed in onCreate from coins and points.
     */
    boolean adRequired = true;
    ViewPager viewPager;
    LayoutInflater inflater;
    private View.OnClickListener clickListener;

    public ShowArtContent() {
        this.clickListener = new ArtPagerClickListener(this);
        this.touchListener = new ArtContentTouchListener(this);
    }

    /**
     * Returns the number of articles loaded so far, or 0 if none has been stored.
     */
    final int getReadCount() {
        SharedPreferences sharedPreferences = getSharedPreferences("activityCfg", 0);
        return sharedPreferences.getInt("ArcCount", 0);
    }

    /**
     * Fills a page view from the first row the query returns. It decrypts the body, shows position
     * as "n/total" and counts the read. The ad dialog can open once the count passes
     * MainActivity.freeReadCount.
     */
    final void loadArticle(View view, String sql) {
        TextView textView = (TextView) view.findViewById(com.veltavex.ArticleShow_LiZhi.R.id.txtArtNum);
        TextView textView2 = (TextView) view.findViewById(com.veltavex.ArticleShow_LiZhi.R.id.txtTitle);
        TextView textView3 = (TextView) view.findViewById(com.veltavex.ArticleShow_LiZhi.R.id.txtContent);
        this.scrollView = (ScrollView) view.findViewById(com.veltavex.ArticleShow_LiZhi.R.id.scrollContent);
        // The database is opened and closed around each query, and MainActivity.database is
        // reassigned every time.
        MainActivity.database = SQLiteDatabase.openOrCreateDatabase(MainActivity.dbPath, null);
        Cursor cursor = MainActivity.database.rawQuery(sql, null);
        // When no row matches, title and content both show the same notice and the read count is
        // left unchanged.
        if (cursor == null || cursor.getCount() == 0) {
            Toast.makeText(getApplicationContext(), "没有了", Toast.LENGTH_SHORT).show();
            cursor.close();
            MainActivity.database.close();
            textView2.setText("没有了");
            textView3.setText("没有了");
            return;
        }
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex("id");
        // The row's id becomes currentArtId and is also set as the tag of the title view.
        this.currentArtId = cursor.getString(columnIndex);
        textView2.setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("title"))));
        textView2.setTag(this.currentArtId);
        String content = cursor.getString(cursor.getColumnIndex("neirong"));
        String articleText = DesCrypto.decrypt(content);
        // Two ideographic spaces indent the start of the body text.
        textView3.setText("　　" + Html.fromHtml(articleText));
        MainActivity.database.close();
        cursor.close();
        MainActivity.database = SQLiteDatabase.openOrCreateDatabase(MainActivity.dbPath, null);
        // position is the number of ids up to and including the current one. With ids 1, 2 and 5
        // and current id 5, the page shows "3/" followed by articleCount.
        Cursor cursor2 = MainActivity.database.rawQuery("select count(id) from article where id<=" + this.currentArtId, null);
        cursor2.moveToFirst();
        int position = cursor2.getInt(0);
        MainActivity.database.close();
        cursor2.close();
        textView.setText(new StringBuilder(String.valueOf(position)).append("/").append(MainActivity.articleCount).toString());
        TextView textView4 = (TextView) view.findViewById(com.veltavex.ArticleShow_LiZhi.R.id.txtWordLength);
        // Only <br>, <p> and </p> are removed before counting, so all remaining characters of
        // articleText count toward the shown length.
        String rawText = articleText.replace("<br>", "").replace("<p>", "").replace("</p>", "");
        textView4.setText(new StringBuilder(String.valueOf(rawText.length())).append("字").toString());
        SharedPreferences sharedPreferences = getSharedPreferences("activityCfg", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The count is incremented before the check below reads it. The dialog first appears on
        // the read after the count reaches freeReadCount.
        editor.putInt("ArcCount", getReadCount() + 1);
        editor.commit();
        // With freeReadCount 5, the count reaches 6 on the sixth load, and from then on every load
        // shows the dialog while adRequired holds.
        if (this.adRequired && getReadCount() > MainActivity.freeReadCount) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(com.veltavex.ArticleShow_LiZhi.R.drawable.ic_launcher);
            builder.setTitle("清除广告提示");
            builder.setMessage("您只需花费" + MainActivity.pointsThreshold + "个" + MainActivity.pointsName + "就可以永久清除广告，并且同时获得触摸左右翻页的功能（下次启动生效）");
            builder.setPositiveButton("下次再说", new DismissDialogListener(this));
            builder.setNegativeButton("免费获取" + MainActivity.pointsName, new OffersDialogListener(this));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    // Applies the stored font size to the title and content of a page.
    void loadFontSize(View view) {
        TextView titleView = (TextView) view.findViewById(com.veltavex.ArticleShow_LiZhi.R.id.txtTitle);
        TextView contentTextView = (TextView) view.findViewById(com.veltavex.ArticleShow_LiZhi.R.id.txtContent);
        SharedPreferences sharedPreferences = getSharedPreferences("activityCfg", 0);
        // The stored size replaces the field; the title is always 4 sp larger than the body.
        this.fontSize = sharedPreferences.getFloat("fontSize", this.fontSize);
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.fontSize);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.fontSize + 4.0f);
    }

    // Grows or shrinks the font by the given step within limits and stores the new size.
    void changeFontSize(View view, float step) {
        TextView titleView = (TextView) view.findViewById(com.veltavex.ArticleShow_LiZhi.R.id.txtTitle);
        TextView contentTextView = (TextView) view.findViewById(com.veltavex.ArticleShow_LiZhi.R.id.txtContent);
        try {
            // Shrinking is refused at 8 sp or below and growing only above 40 sp. With a step of
            // 2, a size of 40 can still grow to 42, after which growing is refused.
            if (this.fontSize <= 8.0f && step < 0.0f) {
                Toast.makeText(getApplicationContext(), "字已经够小了", Toast.LENGTH_SHORT).show();
            } else if (this.fontSize > 40.0f && step > 0.0f) {
                Toast.makeText(getApplicationContext(), "字已经够大了", Toast.LENGTH_SHORT).show();
            } else {
                // The new size is applied and saved under "fontSize", so loadFontSize uses it for
                // later pages.
                this.fontSize += step;
                contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.fontSize);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.fontSize + 4.0f);
                SharedPreferences.Editor editor = getSharedPreferences("activityCfg", 0).edit();
                editor.putFloat("fontSize", this.fontSize);
                editor.commit();
            }
        } catch (Exception e) {
        }
    }

    public void dealButton(View v) {
        // The zoom buttons are kept in fields; only the article buttons also get the touch
        // listener.
        this.zoomInButton = (Button) v.findViewById(com.veltavex.ArticleShow_LiZhi.R.id.buttonZoomIn);
        this.zoomOutButton = (Button) v.findViewById(com.veltavex.ArticleShow_LiZhi.R.id.buttonZoomOut);
        Button prevButton = (Button) v.findViewById(com.veltavex.ArticleShow_LiZhi.R.id.buttonUpArticle);
        Button nextButton = (Button) v.findViewById(com.veltavex.ArticleShow_LiZhi.R.id.buttonNextArticle);
        prevButton.setOnClickListener(this.clickListener);
        prevButton.setOnTouchListener(this.touchListener);
        nextButton.setOnClickListener(this.clickListener);
        nextButton.setOnTouchListener(this.touchListener);
        this.zoomInButton.setOnClickListener(this.clickListener);
        this.zoomOutButton.setOnClickListener(this.clickListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.veltavex.ArticleShow_LiZhi.R.layout.content_viewpager);
        Bundle extras = getIntent().getExtras();
        this.currentArtId = extras.getString("artid");
        SharedPreferences mySharedPreferences = getSharedPreferences("activityCfg", 0);
        // Ads apply only if both the stored "currentCoins" and earnedPoints plus updatedPoints are
        // below pointsThreshold. With a threshold of 100 and 120 stored coins, adRequired is
        // false.
        this.adRequired = mySharedPreferences.getInt("currentCoins", 0) < MainActivity.pointsThreshold && MainActivity.earnedPoints + MainActivity.updatedPoints < MainActivity.pointsThreshold;
        // show_ad is computed once, before loadArticle increments the read count.
        boolean show_ad = this.adRequired && getReadCount() > MainActivity.freeReadCount;
        if (this.adRequired) {
            // AppConnect is set up and the banner shown in AdLinearLayout_inContent only when ads
            // apply.
            AppConnect.getInstance("YOUR_WAPS_APP_ID", "nduoa", this);
            AppConnect.getInstance(this).setAdViewClassName("com.veltavex.ArticleShow_LiZhi.WapsAdView");
            new com.waps.AdView(this, (LinearLayout) findViewById(com.veltavex.ArticleShow_LiZhi.R.id.AdLinearLayout_inContent)).DisplayAd();
        }
        this.pagerAdapter = new ArtPagerAdapter(this);
        this.viewPager = (ViewPager) findViewById(com.veltavex.ArticleShow_LiZhi.R.id.viewpagerLayout);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.pageViews = new ArrayList();
        this.inflater = getLayoutInflater();
        this.contentView = this.inflater.inflate(com.veltavex.ArticleShow_LiZhi.R.layout.showartcontent, null);
        // empty slots before the article page
        if (!show_ad) {
            // The loop adds 101 nulls (i from 0 to 100). When show_ad is true the loop is skipped
            // and the content view is the only entry.
            for (int i = 0; i <= 100; i += 1) {
                this.pageViews.add(null);
            }
        }
        this.pageViews.add(this.contentView);
        // The same index, wholeSize - 1, selects the pager item and fetches the view from
        // pageViews, so the adapter's count must match the list's size here for the content view
        // to be found.
        int wholeSize = this.pagerAdapter.getCount();
        this.viewPager.setCurrentItem(wholeSize - 1);
        this.currentPage = this.viewPager.getCurrentItem();
        this.initialPage = this.currentPage;
        dealButton((View) this.pageViews.get(wholeSize - 1));
        loadFontSize((View) this.pageViews.get(wholeSize - 1));
        // sqlEscapeString quotes the id as an SQL string literal before it goes into the query.
        loadArticle((View) this.pageViews.get(wholeSize - 1), "select * from article where id=" + DatabaseUtils.sqlEscapeString(String.valueOf(this.currentArtId)));
        // empty slots after the article page
        if (!show_ad) {
            // With show_ad false, the list ends with 203 entries and the content view sits in the
            // middle, at index 101.
            for (int i2 = 0; i2 <= 100; i2 += 1) {
                this.pageViews.add(null);
            }
        }
        // The page-change listener is attached only after the list is complete.
        this.viewPager.setOnPageChangeListener(new ArtPageChangeListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // ConfigStore is notified on every resume, paired with the onPause call below.
        ConfigStore.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ConfigStore.onPause(this);
    }
}
