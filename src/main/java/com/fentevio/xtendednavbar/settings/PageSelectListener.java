/*
 * Handles a choice in the page picker dialog. It turns the chosen index into a stored page value
 * and saves it under the left or right page key, depending on the side given when it was built. It
 * then refreshes the fragment's page summaries and shows a toast that a reboot is needed to apply
 * it.
 */
package com.fentevio.xtendednavbar.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Toast;

import com.fb.androidhelper.preferences.PrefsHelper;
import com.fentevio.xtendednavbar.R;

class PageSelectListener implements DialogInterface.OnClickListener {
    final ConfigFragment fragment;
    private final int pageSide;
    private final Context context;

    PageSelectListener(ConfigFragment frag, int side, Context ctx) {
        this.fragment = frag;
        this.pageSide = side;
        this.context = ctx;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A side other than START or END saves nothing, though the summaries still refresh and the
        // toast still shows.
        switch (pageSide) {
            case Gravity.START:
                PrefsHelper p1 = new PrefsHelper(context);
                p1.putInt(R.string.key_left_page, ConfigFragment.toPreferenceValue(which));
                break;
            case Gravity.END:
                PrefsHelper p2 = new PrefsHelper(context);
                p2.putInt(R.string.key_right_page, ConfigFragment.toPreferenceValue(which));
                break;
        }
        fragment.refreshPageSummaries();
        Toast.makeText(context, context.getString(R.string.reboot_to_apply), Toast.LENGTH_SHORT).show();
    }
}
