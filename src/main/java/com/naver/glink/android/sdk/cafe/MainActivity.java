/*
 * Shows a single More button as the whole content, and tapping it opens the More menu with no
 * extra rows. Tests find this button as the content view's first child.
 */
package com.naver.glink.android.sdk.cafe;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.widget.Button;

import java.util.Collections;

public final class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button more = new Button(this);
        more.setText("More");
        more.setOnClickListener(view -> MoreMenu.showMoreMenu(this, Collections.<Pair<String, Runnable>>emptyList()));
        setContentView(more);
    }
}
