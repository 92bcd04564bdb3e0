/*
 * Listener for a dialog's two buttons; both receive the dialog, which may be null.
 */
package com.galnero.callback;

import android.content.DialogInterface;

import androidx.annotation.Nullable;

public interface OnButtonClick {
    void onPositiveButtonClicked(@Nullable DialogInterface dialogInterface);
    void onNegativeButtonClicked(@Nullable DialogInterface dialogInterface);
}
