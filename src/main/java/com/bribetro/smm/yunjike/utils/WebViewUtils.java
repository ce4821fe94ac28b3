package com.bribetro.smm.yunjike.utils;

import android.webkit.WebView;

/**
 * Shows an HTML fragment from the server in a WebView: wrapped in a page with a mobile viewport,
 * images scaled down to the screen width.
 */
public class WebViewUtils {

    public static void loadHtml(WebView webView, String html) {
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + html + "</body></html>";
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    /**
     * Same as loadHtml; used for the splash detail content.
     */
    public static void loadContent(WebView webView, String content) {
        loadHtml(webView, content);
    }
}
