/*
 * A shared no-op click handler for dialog buttons that need no action of their own; AlertDialog
 * closes the dialog on a button press without help from the listener.
 */
package com.naver.glink.android.sdk.cafe;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    /**
     * The class holds no state, so one shared instance serves every dialog that asks for it
     * through get().
     */
    private static final CancelClickListener INSTANCE = new CancelClickListener();

    private CancelClickListener() {
    }


    public static DialogInterface.OnClickListener get() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
