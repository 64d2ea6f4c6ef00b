/*
 * Builds the activity and clicks the content view's first child. It then writes the menu title,
 * followed by each row label indented by two spaces, to standard output, and asserts nothing.
 */
package com.naver.glink.android.sdk.cafe;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The start (mvn -q test -Dtest=StartMain): prints the menu that More opens. Not a test by name. */
@RunWith(RobolectricTestRunner.class)
public class StartMain {

    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Idles the main looper so the menu is showing before the newest dialog is read.
        ShadowLooper.idleMainLooper();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println(Shadows.shadowOf(menu).getTitle());
        ListView rows = menu.getListView();
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println("  " + rows.getItemAtPosition(i));
        }
    }
}
