/*
 * show() rebuilds the button column from scratch and adds it to the activity's content view. It is
 * tagged so that a later show() finds and replaces it rather than stacking a second one. The
 * buttons and the column's placement are read from PreferenceUtils on each call, so setting
 * changes apply at the next show. The record button toggles VideoRecorder, and the screenshot
 * button writes a PNG of the window.
 */
package com.naver.glink.android.sdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.naver.plug.cafe.api.requests.RequestManager;
import com.naver.plug.cafe.util.DisplayUtils;
import com.naver.plug.cafe.util.PreferenceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The floating widget over the activity's content: a button to the SDK screen's home page, and
 * record and screenshot buttons while those settings are on.
 */
final class Widget {

    /**
     * Marks the widget view; tests find the widget by this value.
     */
    private static final String TAG = "glink_widget";

    static void show(final Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View shown = content.findViewWithTag(TAG);
        if (shown != null) {
            content.removeView(shown);
        }

        LinearLayout widget = new LinearLayout(activity);
        widget.setTag(TAG);
        widget.setOrientation(LinearLayout.VERTICAL);
        // Floats above the content, whose buttons are raised too.
        widget.setElevation(DisplayUtils.dpToPx(8F));
        // The order is fixed as home, then record, then screenshot, so child indices shift when a
        // setting is off.
        addButton(widget, "카페", view -> SdkScreen.open(activity, RequestManager.getHomeUrl(activity)));
        if (PreferenceUtils.isUseVideoRecord(activity)) {
            // Stops a running recording, otherwise starts one.
            addButton(widget, "녹화", view -> {
                if (VideoRecorder.isRecording()) {
                    VideoRecorder.stopRecording();
                } else {
                    VideoRecorder.startRecording(activity);
                }
            });
        }
        if (PreferenceUtils.isUseScreenshot(activity)) {
            addButton(widget, "스크린샷", view -> saveScreenshot(activity));
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        PreferenceUtils preferences = PreferenceUtils.getPreferences(activity);
        int percent = preferences.getInt(PreferenceUtils.WIDGET_POSITION_PERCENT);
        // -1 means no start position, so no gravity or margin is set and FrameLayout's default
        // placement applies.
        if (percent != -1) {
            params.gravity = Gravity.TOP | (preferences.getBoolean(PreferenceUtils.WIDGET_POSITION_IS_LEFT) ? Gravity.LEFT : Gravity.RIGHT);
            // Multiplied before dividing so that precision is kept: a 1920-pixel display at 40
            // gives 1920 * 40 / 100 = 768.
            params.topMargin = activity.getResources().getDisplayMetrics().heightPixels * percent / 100;
        }
        content.addView(widget, params);
    }

    private static void addButton(LinearLayout widget, String label, View.OnClickListener onClick) {
        Button button = new Button(widget.getContext());
        button.setText(label);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(GlinkConfig.getInstance().getThemeColor());
        button.setOnClickListener(onClick);
        widget.addView(button);
    }

    private static void saveScreenshot(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        // Sized to the window's decor view and drawn from it, so the shot holds what that view
        // renders.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File(activity.getFilesDir(), "screenshot_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException exception) {
            Toast.makeText(activity, "스크린샷 실패", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activity, "스크린샷 저장: " + file.getPath(), Toast.LENGTH_LONG).show();
    }
}
