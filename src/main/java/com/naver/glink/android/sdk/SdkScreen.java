/*
 * Shows pages in a full-screen dialog and remembers the latest one so close() can dismiss it.
 * Dismissal by either the bar or close() runs the dismiss listener, which forgets the dialog and,
 * if the setting is on, brings the widget back.
 */
package com.naver.glink.android.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.naver.plug.cafe.util.PreferenceUtils;

/**
 * The SDK screen: a full-screen dialog with a close bar in the theme colour over a page view.
 */
final class SdkScreen {

    /**
     * The latest dialog opened; null once that dialog is dismissed.
     */
    private static Dialog current;

    static void open(final Activity activity, String url) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        Button bar = new Button(activity);
        bar.setText("닫기");
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(GlinkConfig.getInstance().getThemeColor());
        bar.setOnClickListener(view -> dialog.dismiss());

        WebView webView = new WebView(activity);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        // Added after the bar, so the page takes the height left under it; tests read the bar as
        // child 0 and the page as child 1.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (PreferenceUtils.isTransparencyEnabled(activity)) {
            root.setAlpha(0.5F);
        }
        dialog.setContentView(root);

        dialog.setOnDismissListener(closed -> {
            // An older dialog closing must not clear a newer one opened since.
            if (current == dialog) {
                current = null;
            }
            if (PreferenceUtils.isShowWidgetWhenUnloadSdk(activity)) {
                Widget.show(activity);
            }
        });
        current = dialog;
        dialog.show();
    }

    static void close() {
        if (current != null) {
            current.dismiss();
        }
    }
}
