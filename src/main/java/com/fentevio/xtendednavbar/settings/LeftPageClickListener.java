/*
 * Opens the page picker dialog for the left side, passing Gravity.START and the activity as the
 * dialog's context.
 */
package com.fentevio.xtendednavbar.settings;

import android.view.Gravity;
import android.view.View;

class LeftPageClickListener implements View.OnClickListener {
    final ConfigFragment fragment;

    LeftPageClickListener(ConfigFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.showPagePicker(Gravity.START, fragment.getActivity());
    }
}
