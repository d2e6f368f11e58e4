/*
 * Dismisses the reboot confirmation dialog when its cancel button is pressed, leaving the device
 * untouched.
 */
package com.fentevio.xtendednavbar.settings;

import android.content.DialogInterface;

class RebootCancelListener implements DialogInterface.OnClickListener {
    final RebootClickListener parent;

    RebootCancelListener(RebootClickListener parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
