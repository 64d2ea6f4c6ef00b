/*
 * Builds an AlertDialog from label and action pairs, either as a plain list or, when a selection
 * is given, with radio buttons. The fragment is shown with the title as its tag.
 */
package com.naver.plug.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.util.Pair;

import java.util.List;

/**
 * A titled list of labelled actions; a tap closes the list and runs that row's action.
 */
public final class ListDialog extends DialogFragment {

    private String title;
    private List<Pair<String, Runnable>> items;
    /** The checked row with radio buttons, -1 for none; null for a plain list. */
    private Integer selection;

    public static void show(FragmentManager fragmentManager, String title, List<Pair<String, Runnable>> items) {
        create(title, items, null).show(fragmentManager, title);
    }

    public static void showWithSelection(FragmentManager fragmentManager, String title,
                                         List<Pair<String, Runnable>> items, int selection) {
        create(title, items, selection).show(fragmentManager, title);
    }

    private static ListDialog create(String title, List<Pair<String, Runnable>> items, Integer selection) {
        ListDialog dialog = new ListDialog();
        dialog.title = title;
        dialog.items = items;
        dialog.selection = selection;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Labels keep the items' order, so the clicked position indexes items directly.
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items.get(i).first;
        }
        // Dismissing before running lets an action open another dialog, such as a further list,
        // without this one staying behind.
        DialogInterface.OnClickListener onClick = (dialog, which) -> {
            dismiss();
            items.get(which).second.run();
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(title);
        if (selection != null) {
            // A selection of -1 shows the radio buttons with none checked.
            builder.setSingleChoiceItems(labels, selection, onClick);
        } else {
            builder.setItems(labels, onClick);
        }
        return builder.create();
    }
}
