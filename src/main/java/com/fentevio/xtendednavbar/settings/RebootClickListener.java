/*
 * Asks for confirmation before a reboot by showing a dialog with cancel and OK buttons. Both
 * button listeners get this object so they can reach the fragment and its context.
 */
package com.fentevio.xtendednavbar.settings;

import android.app.AlertDialog;
import android.view.View;

import com.fentevio.xtendednavbar.R;

class RebootClickListener implements View.OnClickListener {
    final ConfigFragment fragment;

    RebootClickListener(ConfigFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        // Built on the activity rather than fragment.context, since the dialog needs the
        // activity's window.
        AlertDialog.Builder dialog = new AlertDialog.Builder(fragment.getActivity());
        dialog.setTitle(R.string.reboot);
        dialog.setMessage(fragment.context.getString(R.string.confirmation_dialog));
        dialog.setNegativeButton(R.string.cancel, new RebootCancelListener(this));
        dialog.setPositiveButton(R.string.ok, new RebootConfirmListener(this));
        dialog.show();
    }
}
