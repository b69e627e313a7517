/* Stand-in for the offers-wall SDK's screen: with no server to list offers, a plain page says what it is. */
package com.waps;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OffersWebView extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView page = new TextView(this);
        page.setText("积分墙");
        setContentView(page);
    }
}
