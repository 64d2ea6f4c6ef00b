/*
 * Switches the widget start position between two settings, reading the stored percent and calling
 * Glink.setWidgetStartPosition with the other one.
 */
package com.naver.glink.android.sdk.cafe;

import android.app.Activity;

import com.naver.glink.android.sdk.Glink;
import com.naver.plug.cafe.util.PreferenceUtils;

final class ToggleWidgetPositionAction implements Runnable {

    private final Activity activity;

    private ToggleWidgetPositionAction(Activity activity) {
        this.activity = activity;
    }

    public static Runnable create(Activity activity) {
        return new ToggleWidgetPositionAction(activity);
    }

    @Override
    public void run() {
        // The stored percent is read from the same key MoreMenu checks to pick its "ON" or "OFF"
        // label.
        int widgetStartPositionPercent = PreferenceUtils.getPreferences(activity).
                getInt(PreferenceUtils.WIDGET_POSITION_PERCENT);

        // switches between -1 and a start position of 40 percent
        if (widgetStartPositionPercent != -1) {
            // Any stored value other than -1, for example 40, is switched back to -1 with the flag
            // true.
            Glink.setWidgetStartPosition(activity, true, -1);
        } else {
            // A stored -1 is switched to 40 with the flag false.
            Glink.setWidgetStartPosition(activity, false, 40);
        }
    }
}
