/*
 * Builds and shows the "More" list dialog that drives the SDK's test actions. Each entry pairs a
 * label with a Runnable action class from this package. Toggle labels are computed once, when the
 * menu is built, from the current preference values. The menu is rebuilt on each call, so the
 * labels stay current only if the menu is reopened.
 */
package com.naver.glink.android.sdk.cafe;

import android.app.Activity;
import android.support.v4.util.Pair;
import android.text.format.DateFormat;

import com.naver.plug.cafe.util.PreferenceUtils;
import com.naver.plug.ui.dialog.ListDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MoreMenu {

    /**
     * The entry order is the caller's items first, then theme, then the fixed entries in the order
     * they are added below.
     */
    public static void showMoreMenu(final Activity activity, List<Pair<String, Runnable>> menuItems) {

        // Works on a copy, so the caller's list is never changed by the additions.
        menuItems = new ArrayList<>(menuItems);

        addThemeItem(activity, menuItems);

        menuItems.add(Pair.create("게시글", StartArticleAction.create(activity)));
        // Each toggle label names the state a tap would switch to. For example, transparency that
        // is on now shows "OFF", because the action negates the current value.
        menuItems.add(Pair.create("투명도 " + (PreferenceUtils.isTransparencyEnabled(activity) ? "OFF" : "ON"),
                ToggleTransparencyAction.create(activity)));

        // The id is fixed when the menu is built, for example "ID14:05:09". The same string goes
        // into the label and into the action, so the value applied matches the label even if the
        // tap comes later.
        String gameUserId = "ID" + DateFormat.format("HH:mm:ss", new Date());
        menuItems.add(Pair.create("게임아이디 세팅 " + gameUserId, SyncGameUserIdAction.create(activity, gameUserId)));

        menuItems.add(Pair.create("SDK닫을때 위젯 보이기 " + (PreferenceUtils.isShowWidgetWhenUnloadSdk(activity) ? "OFF" : "ON"),
                ToggleWidgetOnCloseAction.create(activity)));
        menuItems.add(Pair.create("SHOW 위젯 ", StartWidgetAction.create(activity)));

        menuItems.add(Pair.create("동영상 녹화 사용 " + (PreferenceUtils.isUseVideoRecord(activity) ? "OFF" : "ON"),
                ToggleVideoRecordAction.create(activity)));

        menuItems.add(Pair.create("스크린샷 사용 " + (PreferenceUtils.isUseScreenshot(activity) ? "OFF" : "ON"),
                ToggleScreenshotAction.create(activity)));

        // Shows "ON" when the stored percent is -1, matching ToggleWidgetPositionAction, which
        // switches -1 to 40 and any other value back to -1.
        menuItems.add(Pair.create(
                "위젯 시작 위치 설정. 우측 40%. (설정 후 앱캐시 지워야 적용됨.) " + (
                        PreferenceUtils.getPreferences(activity).
                                getInt(PreferenceUtils.WIDGET_POSITION_PERCENT) ==
                                -1 ? "ON" : "OFF"
                ), ToggleWidgetPositionAction.create(activity)));


        menuItems.add(Pair.create("녹화 시작", StartRecordAction.create(activity)));
        menuItems.add(Pair.create("녹화 종료", StopRecordAction.get()));
        // The action is named ShowVersionAction, but what it shows is VideoRecorder.isRecording().
        menuItems.add(Pair.create("녹화 중이니?", ShowVersionAction.create(activity)));


        menuItems.add(Pair.create("setChannelId", SetChannelIdAction.create(activity)));


        ListDialog.show(activity.getFragmentManager(), "More", menuItems);

    }


    private static void addThemeItem(Activity activity, List<Pair<String, Runnable>> menuItems) {
        menuItems.add(Pair.create("theme", new ThemeMenuItem(activity)));
    }
}
