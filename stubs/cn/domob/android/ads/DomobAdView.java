/* Stand-in for the banner-ad SDK's view: with no ad server, b() shows a plain placeholder banner. */
package cn.domob.android.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class DomobAdView extends TextView {
    public DomobAdView(Context context) {
        super(context);
    }

    public void b() {
        setTextColor(Color.WHITE);
        setText("广告");
    }
}
