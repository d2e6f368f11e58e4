/*
 * On confirmation, closes the dialog and writes a reboot command to a root shell; if starting the
 * shell or writing to it throws, shows a toast through the fragment's context.
 */
package com.fentevio.xtendednavbar.settings;

import android.content.DialogInterface;
import android.widget.Toast;

import com.fentevio.xtendednavbar.R;

import java.io.IOException;
import java.io.OutputStream;

class RebootConfirmListener implements DialogInterface.OnClickListener {
    final RebootClickListener parent;

    RebootConfirmListener(RebootClickListener parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        try {
            // Reboots the device through a root shell
            OutputStream os = Runtime.getRuntime().exec("su").getOutputStream();
            // The command ends with a newline so the shell reads it as a complete line.
            os.write("reboot\n\r".getBytes());
            os.flush();
        } catch (IOException e) {
            Toast.makeText(parent.fragment.context, R.string.reboot_summary, Toast.LENGTH_SHORT).show();
        }
    }
}
