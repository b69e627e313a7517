/*
 * An OffersWebView subclass that adds nothing; ShowArtContent registers its class name with
 * AppConnect.
 */
package com.veltavex.ArticleShow_LiZhi;

import android.os.Bundle;

import com.waps.OffersWebView;

public class WapsAdView extends OffersWebView {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
