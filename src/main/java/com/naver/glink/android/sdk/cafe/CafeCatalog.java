package com.naver.glink.android.sdk.cafe;

import android.support.v4.util.Pair;

import com.naver.glink.android.sdk.GlinkConfig;

import java.util.Arrays;
import java.util.List;

/**
 * The themes the theme list offers; each applies its colour to the SDK screen and the widget.
 */
final class CafeCatalog {

    /**
     * A row's position in this list is its index in the theme list, so blue is at 1. Arrays.asList
     * makes the list fixed-size.
     */
    static final List<Pair<String, Runnable>> themes = Arrays.asList(
            theme("green", 0xFF1B7F3B),
            theme("blue", 0xFF1565C0),
            theme("purple", 0xFF6A1B9A));

    private static Pair<String, Runnable> theme(String name, int color) {
        // Changes only the in-memory colour; saving a theme by name is done separately.
        return Pair.create(name, () -> GlinkConfig.getInstance().setThemeColor(color));
    }
}
