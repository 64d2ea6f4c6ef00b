/*
 * Confirms the channel-id dialog by parsing the typed text as an integer and storing it in the
 * global GlinkConfig. It also sets the language to "en" and then calls RequestManager.reset(). The
 * EditText is the one built by SetChannelIdAction, and the text is read only when the positive
 * button is pressed.
 */
package com.naver.glink.android.sdk.cafe;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.naver.glink.android.sdk.GlinkConfig;
import com.naver.plug.cafe.api.requests.RequestManager;

final class ChannelIdConfirmListener implements DialogInterface.OnClickListener {

    private final EditText editText;
    private final Activity activity;

    private ChannelIdConfirmListener(EditText editText, Activity activity) {
        this.editText = editText;
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(EditText editText, Activity activity) {
        return new ChannelIdConfirmListener(editText, activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The zero is never stored: a failed parse returns before the config is touched.
        int value = 0;

        try {
            // 여기서 "," 와 같이 정수로 파싱하지 못하는 값이면 Exception 이 발생한다.
            value = Integer.valueOf(editText.getText().toString());
        } catch (NumberFormatException exception) {
            // An empty field or decimal input such as "1.5" (the keyboard allows it) also lands
            // here, and no setting changes.
            Toast.makeText(activity, "NumberFormatException!!!", Toast.LENGTH_SHORT).show();
            return;
        }

        // Channel id and language are both written before reset runs, and the reset is skipped
        // whenever parsing fails.
        GlinkConfig.getInstance().setChannelId(value);
        GlinkConfig.getInstance().setLanguage("en");

        RequestManager.reset();
    }
}
