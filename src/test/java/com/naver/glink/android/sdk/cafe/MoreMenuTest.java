/*
 * Drives the app through its More button under Robolectric and checks the More menu's rows and
 * their effects on the SDK screen, the widget, page addresses and recording. Each step taps a row
 * by label prefix, then idles the main looper so posted dialog work runs before the newest dialog
 * is read. Several tests check results through the SDK screen's views: the bar's colour, the
 * root's alpha and the page view's last loaded address.
 */
package com.naver.glink.android.sdk.cafe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.util.Pair;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.naver.glink.android.sdk.Glink;
import com.naver.glink.android.sdk.GlinkConfig;
import com.naver.glink.android.sdk.VideoRecorder;
import com.naver.plug.cafe.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {

    private MainActivity activity;
    private ViewGroup content;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    @Test
    public void moreButtonOpensMenu() {
        AlertDialog menu = openMore();
        assertEquals("More", shadowOf(menu).getTitle());
        // Expects 13 rows, with setChannelId last at index 12.
        assertEquals(13, menu.getListView().getCount());
        assertEquals("setChannelId", label(menu, 12));
    }

    @Test
    public void callerRowsComeFirstAndRunOnTap() {
        boolean[] ran = {false};
        // With one caller row passed in, the theme row is expected at index 1, so caller rows come
        // before the built-in ones.
        MoreMenu.showMoreMenu(activity, Collections.singletonList(Pair.create("mine", () -> ran[0] = true)));
        ShadowLooper.idleMainLooper();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("theme", label(menu, 1));
        tap(menu, "mine");
        assertTrue(ran[0]);
        // Tapping must also close the menu.
        assertFalse(menu.isShowing());
    }

    @Test
    public void themePickIsSavedCheckedAndDrawn() {
        tap("게시글");
        Dialog sdkScreen = ShadowDialog.getLatestDialog();
        tap("theme");
        AlertDialog themes = (AlertDialog) ShadowDialog.getLatestDialog();
        // Before any pick, no theme row is checked.
        assertEquals(ListView.INVALID_POSITION, themes.getListView().getCheckedItemPosition());
        tap(themes, "blue");
        // Picking a theme is expected to close the open SDK screen.
        assertFalse(sdkScreen.isShowing());
        tap("theme");
        // When reopened, the list checks the picked row, blue, at index 1.
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
        tap("게시글");
        // The bar, child 0 of the reopened screen, is drawn in blue's colour.
        assertEquals(0xFF1565C0, ((ColorDrawable) screen().getChildAt(0).getBackground()).getColor());
    }

    @Test
    public void transparencyFlipsLabelAndScreen() {
        tap("투명도 ON");
        assertEquals("투명도 OFF", label(openMore(), 2));
        tap("게시글");
        // With transparency on, the screen's root is half transparent.
        assertEquals(0.5F, screen().getAlpha(), 0);
    }

    @Test
    public void articleOpensOnCurrentChannel() {
        GlinkConfig config = GlinkConfig.getInstance();
        tap("게시글");
        // 928 is the article that the 게시글 row opens; the language and channel are taken from
        // GlinkConfig.
        assertTrue(loadedUrl().startsWith("http://localhost:8080/" + config.getLanguage()
                + "/channels/" + config.getChannelId() + "/articles/928"));
    }

    @Test
    public void channelIdSetsChannelInEnglish() {
        tap("게시글");
        // The entered channel is expected to switch the language to en as well, and the new
        // channel reaches the address only if RequestManager's cached channel part was cleared.
        enterChannelId("123", DialogInterface.BUTTON_POSITIVE);
        tap("게시글");
        assertTrue(loadedUrl().startsWith("http://localhost:8080/en/channels/123/articles/928"));
    }

    @Test
    public void invalidOrCancelledChannelIdChangesNothing() {
        tap("게시글");
        String before = loadedUrl();
        enterChannelId("1.5", DialogInterface.BUTTON_POSITIVE);
        // 1.5 is not an integer, so a toast reports the parse failure; the cancel button then
        // discards 77, and the address stays unchanged.
        assertEquals("NumberFormatException!!!", ShadowToast.getTextOfLatestToast());
        enterChannelId("77", DialogInterface.BUTTON_NEGATIVE);
        tap("게시글");
        assertEquals(before, loadedUrl());
    }

    @Test
    public void gameUserIdIsSentWithPages() {
        AlertDialog more = openMore();
        String row = label(more, 3);
        tap(more, row);
        tap("게시글");
        // The row's label ends with the id it sets, after the prefix, and the page address must
        // end with that id encoded.
        assertTrue(loadedUrl().endsWith("?gameUserId=" + Uri.encode(row.substring("게임아이디 세팅 ".length()))));
    }

    @Test
    public void widgetShowsOnCloseOnlyWhileOn() {
        tap("게시글");
        // With the setting off by default, closing the screen shows no widget.
        stop();
        assertNull(widget());
        tap("SDK닫을때 위젯 보이기 ON");
        tap("게시글");
        stop();
        assertNotNull(widget());
    }

    @Test
    public void widgetButtonsFollowSettings() {
        tap("SHOW 위젯");
        // With recording and screenshots off, only the home button is present.
        assertEquals(1, widget().getChildCount());
        widget().getChildAt(0).performClick();
        // The home button opens the channel page, with no path after the channel number and only
        // an optional query.
        assertTrue(loadedUrl().matches("http://localhost:8080/\\w+/channels/\\d+(\\?.*)?"));
        stop();

        tap("동영상 녹화 사용 ON");
        tap("스크린샷 사용 ON");
        tap("SHOW 위젯");
        // With both settings on, child 1 toggles recording and child 2 saves a screenshot.
        widget().getChildAt(1).performClick();
        assertTrue(VideoRecorder.isRecording());
        widget().getChildAt(1).performClick();
        assertFalse(VideoRecorder.isRecording());
        widget().getChildAt(2).performClick();
        // The saved path is read back from the toast text after its prefix.
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("스크린샷 저장: ".length()));
        assertEquals(activity.getFilesDir(), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png") && saved.length() > 0);
    }

    @Test
    public void widgetStartPositionToggles() {
        // The percent is unset at first and reads as -1.
        assertEquals(-1, PreferenceUtils.getPreferences(activity).getInt(PreferenceUtils.WIDGET_POSITION_PERCENT));
        tap("위젯 시작 위치");
        assertTrue(label(openMore(), 8).endsWith("OFF"));
        tap("SHOW 위젯");
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) widget().getLayoutParams();
        // One tap is expected to store the right side at 40 percent.
        assertEquals(Gravity.TOP | Gravity.RIGHT, params.gravity);
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels * 40 / 100, params.topMargin);
        tap("위젯 시작 위치");
        assertTrue(label(openMore(), 8).endsWith("ON"));
    }

    @Test
    public void recordingStartsFailsTwiceAndStops() {
        tap("녹화 중이니?");
        assertEquals("false", ShadowToast.getTextOfLatestToast());
        tap("녹화 시작");
        // A second start while recording must report an error rather than replace the recording.
        tap("녹화 시작");
        assertEquals("녹화 에러!!", ShadowToast.getTextOfLatestToast());
        tap("녹화 중이니?");
        assertEquals("true", ShadowToast.getTextOfLatestToast());
        tap("녹화 종료");
        assertEquals("녹화 끝났어요", ShadowToast.getTextOfLatestToast());
        assertFalse(VideoRecorder.isRecording());
    }

    private void stop() {
        Glink.stop(activity);
        // Dialog dismissal callbacks are posted, so idling lets the one that may show the widget
        // run.
        ShadowLooper.idleMainLooper();
    }

    private AlertDialog openMore() {
        // The More button is the content view's first child.
        content.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void tap(String prefix) {
        tap(openMore(), prefix);
    }

    private static void tap(AlertDialog dialog, String prefix) {
        // Clicks the first row whose label starts with the prefix, and fails the test when none
        // does.
        for (int i = 0; i < dialog.getListView().getCount(); i++) {
            if (label(dialog, i).startsWith(prefix)) {
                dialog.getListView().performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no row " + prefix);
    }

    private static String label(AlertDialog dialog, int position) {
        return dialog.getListView().getItemAtPosition(position).toString();
    }

    private void enterChannelId(String text, int button) {
        tap("setChannelId");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static ViewGroup screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Child 0 of the dialog's content view is the screen's root layout.
        return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String loadedUrl() {
        // The page view is the root's second child, after the bar.
        return shadowOf((WebView) screen().getChildAt(1)).getLastLoadedUrl();
    }

    private ViewGroup widget() {
        return content.findViewWithTag("glink_widget");
    }
}
