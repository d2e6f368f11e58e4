package com.fentevio.xtendednavbar.settings;

import android.view.Gravity;
import android.view.View;

/**
 * Opens the page picker for the right side, which is stored under key_right_page.
 */
class RightPageClickListener implements View.OnClickListener {
    final ConfigFragment fragment;

    RightPageClickListener(ConfigFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.showPagePicker(Gravity.END, fragment.getActivity());
    }
}
