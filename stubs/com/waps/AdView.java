/* Stand-in for the offers SDK's banner: DisplayAd puts a plain placeholder banner into the row. */
package com.waps;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AdView {
    private final Context context;
    private final LinearLayout row;

    public AdView(Context context, LinearLayout row) {
        this.context = context;
        this.row = row;
    }

    public void DisplayAd() {
        TextView banner = new TextView(context);
        banner.setText("广告");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.parseColor("#024da0"));
        row.addView(banner, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
