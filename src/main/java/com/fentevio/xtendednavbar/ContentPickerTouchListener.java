/*
 * Closes the content picker on any touch of the view it is attached to, playing a fade-in and
 * slide-down transition.
 */
package com.fentevio.xtendednavbar;

import android.view.MotionEvent;
import android.view.View;

class ContentPickerTouchListener implements View.OnTouchListener {
    private final ContentPickerActivity activity;

    ContentPickerTouchListener(ContentPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.finish();
        activity.overridePendingTransition(R.anim.fade_in, R.anim.slide_down);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
