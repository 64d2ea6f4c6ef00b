package com.naver.glink.android.sdk.cafe;

import android.app.Activity;
import android.support.v4.util.Pair;

import com.naver.plug.ui.dialog.ListDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a theme chooser with one entry per pair in CafeCatalog.themes. Each entry is wrapped in
 * ThemeItemAction so that choosing it also saves and applies the theme. The entry whose name
 * equals the saved theme is passed to the dialog as the selected index.
 */
final class ThemeMenuItem implements Runnable {

    final Activity activity;

    ThemeMenuItem(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<Pair<String, Runnable>> menuItems = buildThemeItems();
        int currentThemeIndex = findSelectedThemeIndex();
        // An index of -1 is passed when no catalog name matches the saved theme.
        ListDialog.showWithSelection(activity.getFragmentManager(), "theme 선택", menuItems, currentThemeIndex);
    }

    List<Pair<String, Runnable>> buildThemeItems() {
        List<Pair<String, Runnable>> menuItems = new ArrayList<>();
        for (Pair<String, Runnable> pair : CafeCatalog.themes) {
            // Only the label is copied; the original pair is kept, so ThemeItemAction can run its
            // Runnable and save its name.
            menuItems.add(Pair.create(pair.first, ThemeItemAction.create(pair, activity)));
        }
        return menuItems;
    }

    /**
     * Searches in catalog order and returns the first matching index. For example, if the saved
     * name matches the second theme, it returns 1.
     */
    int findSelectedThemeIndex() {
        for (int i = 0; i < CafeCatalog.themes.size(); i++) {
            Pair<String, Runnable> theme = CafeCatalog.themes.get(i);
            // The saved theme is fetched again on each iteration and compared with
            // theme.first.equals.
            if (theme.first.equals(CafePrefs.getSavedTheme(activity))) {
                return i;
            }
        }
        return -1;
    }
}
