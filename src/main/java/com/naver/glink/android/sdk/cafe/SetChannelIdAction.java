/*
 * Opens an AlertDialog with a numeric text field for entering a channel id. The positive button
 * hands the same EditText to ChannelIdConfirmListener, which parses it when pressed. The negative
 * button uses the shared no-op listener, so cancelling changes nothing.
 */
package com.naver.glink.android.sdk.cafe;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;

import com.naver.plug.cafe.util.DisplayUtils;

final class SetChannelIdAction implements Runnable {

    private final Activity activity;

    private SetChannelIdAction(Activity activity) {
        this.activity = activity;
    }

    public static Runnable create(Activity activity) {
        return new SetChannelIdAction(activity);
    }

    @Override
    public void run() {

        EditText editText = new EditText(activity);
        // The decimal flag allows a "." to be typed, which the confirm listener then rejects when
        // it parses the value as an integer.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The field is sized at 200 by 60 dp, converted to pixels by DisplayUtils.
        editText.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.dpToPx(200.0F), DisplayUtils.dpToPx(60.0F)));

        new AlertDialog.Builder(activity).setView(editText)
                .setPositiveButton("OK", ChannelIdConfirmListener.create(editText, activity))
                .setNegativeButton("취소", CancelClickListener.get())
                .show();
    }


}
