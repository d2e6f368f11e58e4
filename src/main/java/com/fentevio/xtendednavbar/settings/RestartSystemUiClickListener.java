/*
 * Restarts the system UI by running pkill on its process from a root shell, waiting for that shell
 * to exit. A toast appears if a shell cannot be started or written to.
 */
package com.fentevio.xtendednavbar.settings;

import android.view.View;
import android.widget.Toast;

import com.fentevio.xtendednavbar.R;

import java.io.IOException;
import java.io.OutputStream;

class RestartSystemUiClickListener implements View.OnClickListener {
    final ConfigFragment fragment;

    RestartSystemUiClickListener(ConfigFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        try {
            // A first shell is started and its input closed at once, before the shell that does
            // the work.
            Runtime.getRuntime().exec("su", null, null).getOutputStream().close();
            // Kills the system UI from a root shell so that it restarts
            Process p = Runtime.getRuntime().exec("su", null, null);
            OutputStream os = p.getOutputStream();
            os.write("pkill com.android.systemui".getBytes("ASCII"));
            os.flush();
            // Closing the input gives the shell end of input, so it can run the command and exit
            // before waitFor returns.
            os.close();
            try {
                // Blocks the click handler's thread until the shell exits.
                p.waitFor();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(fragment.context, R.string.reboot_summary, Toast.LENGTH_SHORT).show();
        }
    }
}
