/*
 * getPageUrl assembles every page address from the cached channel part, a page path and an
 * optional game user id query. Articles and the home page differ only in the path. The game user
 * id is read afresh on each call, so syncGameUserId applies at once.
 */
package com.naver.plug.cafe.api.requests;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.naver.glink.android.sdk.GlinkConfig;

/**
 * Builds the addresses of the SDK's pages. The part built from the channel and the language is
 * kept until reset().
 */
public final class RequestManager {

    private static String channelUrl;

    public static void reset() {
        channelUrl = null;
    }

    public static String getArticleUrl(Context context, int articleId) {
        return getPageUrl(context, "/articles/" + articleId);
    }

    public static String getHomeUrl(Context context) {
        return getPageUrl(context, "");
    }

    private static String getPageUrl(Context context, String path) {
        GlinkConfig config = GlinkConfig.getInstance();
        if (channelUrl == null) {
            // For example, server S, language en and channel 123 give S/en/channels/123, and
            // article 928 then adds /articles/928.
            channelUrl = getServer(context) + "/" + config.getLanguage() + "/channels/" + config.getChannelId();
        }
        String gameUserId = config.getGameUserId();
        // Uri.encode escapes reserved characters and spaces, so an id such as "a b" is sent as
        // a%20b.
        return channelUrl + path + (gameUserId == null ? "" : "?gameUserId=" + Uri.encode(gameUserId));
    }

    /** The server's base address, the manifest's meta-data com.naver.glink.SERVER. */
    private static String getServer(Context context) {
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("com.naver.glink.SERVER");
        } catch (PackageManager.NameNotFoundException exception) {
            // The checked lookup failure is rethrown unchecked, so callers need no catch.
            throw new IllegalStateException(exception);
        }
    }
}
