package com.talvonor.swachhbharat.callback;

import android.content.DialogInterface;

/**
 * The buttons of an older-generation alert.
 */
public interface AlertCallback {
    void onPositiveButtonClicked(DialogInterface dialog);

    void onNegativeButtonClicked(DialogInterface dialog);
}
