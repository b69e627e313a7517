/*
 * Shows the "onLineAboutString" extra from the launching intent, rendered as HTML, in the about
 * layout's text view.
 */
package com.veltavex.ArticleShow_LiZhi;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class about extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.veltavex.ArticleShow_LiZhi.R.layout.about);
        TextView textView2OnlineText = (TextView) findViewById(com.veltavex.ArticleShow_LiZhi.R.id.textViewOnLineText);
        Bundle myBundle = getIntent().getExtras();
        // The intent must carry extras; the string goes to Html.fromHtml without a check.
        String onLineAbout = myBundle.getString("onLineAboutString");
        textView2OnlineText.setText(Html.fromHtml(onLineAbout));
    }
}
