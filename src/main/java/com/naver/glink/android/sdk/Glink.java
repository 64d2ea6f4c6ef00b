/*
 * Static entry points a host game calls to open an article or the widget, close the SDK screen and
 * store settings. Opening calls go to SdkScreen and Widget, and the game user id goes into the
 * shared GlinkConfig. Switches and the widget position are written through PreferenceUtils and
 * take effect the next time the screen or widget is built, because those read them only at that
 * point.
 */
package com.naver.glink.android.sdk;

import android.app.Activity;

import com.naver.plug.cafe.api.requests.RequestManager;
import com.naver.plug.cafe.util.PreferenceUtils;

public final class Glink {

    public static void startArticle(Activity activity, int articleId) {
        // RequestManager builds the address from the current channel, language and game user id.
        SdkScreen.open(activity, RequestManager.getArticleUrl(activity, articleId));
    }

    public static void startWidget(Activity activity) {
        Widget.show(activity);
    }

    /**
     * Dismisses only the latest SDK screen; with none open it does nothing.
     */
    public static void stop(Activity activity) {
        SdkScreen.close();
    }

    /** Every page request after this carries the id. */
    public static void syncGameUserId(Activity activity, String gameUserId) {
        GlinkConfig.getInstance().setGameUserId(gameUserId);
    }

    public static void showWidgetWhenUnloadSdk(Activity activity, boolean show) {
        PreferenceUtils.getPreferences(activity).putBoolean(PreferenceUtils.SHOW_WIDGET_WHEN_UNLOAD_SDK, show);
    }

    public static void setUseVideoRecord(Activity activity, boolean use) {
        PreferenceUtils.getPreferences(activity).putBoolean(PreferenceUtils.USE_VIDEO_RECORD, use);
    }

    public static void setUseScreenshot(Activity activity, boolean use) {
        PreferenceUtils.getPreferences(activity).putBoolean(PreferenceUtils.USE_SCREENSHOT, use);
    }

    /** A percent of -1 removes the start position; the widget then stands at its default place. */
    public static void setWidgetStartPosition(Activity activity, boolean isLeft, int percent) {
        PreferenceUtils preferences = PreferenceUtils.getPreferences(activity);
        preferences.putBoolean(PreferenceUtils.WIDGET_POSITION_IS_LEFT, isLeft);
        // Both values are written, but Widget ignores the side while the percent is -1.
        preferences.putInt(PreferenceUtils.WIDGET_POSITION_PERCENT, percent);
    }
}
