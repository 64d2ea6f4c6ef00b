/*
 * Holds one process-wide set of SDK settings that RequestManager, SdkScreen and Widget read when
 * they build addresses and views. Channel and language reach page addresses only until
 * RequestManager caches them, so changes after the first page need RequestManager.reset().
 */
package com.naver.glink.android.sdk;

import java.util.Locale;

public final class GlinkConfig {

    private static final GlinkConfig INSTANCE = new GlinkConfig();

    private int channelId;
    /**
     * Taken from the default locale once, when the class loads.
     */
    private String language = Locale.getDefault().getLanguage();
    /**
     * Null until set; while null, page addresses carry no game user id query.
     */
    private String gameUserId;
    private int themeColor = 0xFF555555;

    private GlinkConfig() {
    }

    public static GlinkConfig getInstance() {
        return INSTANCE;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getGameUserId() {
        return gameUserId;
    }

    public void setGameUserId(String gameUserId) {
        this.gameUserId = gameUserId;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }
}
