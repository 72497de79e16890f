/*
 * Builds an alert dialog with two buttons that report "power" or "normal" to the listener.
 */
package com.ralrevan.supercleaner.booster.battery.booster.view;

import android.app.AlertDialog;
import android.content.Context;

import com.ralrevan.supercleaner.R;

/**
 * Asks for a "normal" or a "power" boost and hands the choice to listener. It stays up until
 * dismissed.
 */
public class BoostDialog {
    public final AlertDialog dialog;

    public BoostDialog(Context context, ChoiceListener listener) {
        dialog = new AlertDialog.Builder(context).setMessage(R.string.power_boost_ask)
                .setPositiveButton(R.string.power, null).setNegativeButton(R.string.normal, null)
                .setCancelable(false).create();
        // The dialog is shown before the buttons are fetched, since getButton returns them only
        // after show. Listeners set on the buttons directly replace the default handler that would
        // dismiss the dialog.
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> listener.onChoice("power"));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> listener.onChoice("normal"));
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
