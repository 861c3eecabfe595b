/*
 * Shows a JavaScript-enabled WebView that fills the activity and loads into it the intent's "url"
 * extra, with each order extra that is present appended as a query parameter. All of this happens
 * in onCreate, and the plain WebViewClient keeps the page's navigation inside this WebView.
 */
package com.norretia.sdk.pay;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Pay page for a TapTap session: loads the "url" extra with the order's extras as query
 * parameters. The keys are the ones TapTapSDK.pay puts, "app_order_id " with its trailing space.
 */
public class DodPayActivity extends Activity {
    /**
     * The array order sets the query order; keys are read from the intent exactly as written,
     * trailing space included.
     */
    private static final String[] ORDER_KEYS = {"appid", "app_order_id ", "price", "product_name",
            "product_number", "product_id", "extra_info"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        Uri.Builder builder = Uri.parse(getIntent().getStringExtra("url")).buildUpon();
        for (String key : ORDER_KEYS) {
            String value = getIntent().getStringExtra(key);
            if (value != null) {
                // trim drops the trailing space, so the extra "app_order_id " goes into the URL as
                // app_order_id; absent extras are left out rather than sent empty.
                builder.appendQueryParameter(key.trim(), value);
            }
        }
        webView.loadUrl(builder.build().toString());
    }
}
