/*
 * Feeds the content picker's view pager a single page, an AppPickerFragment. Because getCount
 * returns 1, getItem is only asked for position 0.
 */
package com.fentevio.xtendednavbar;

import android.support.v4.app.Fragment;

import com.fentevio.xtendednavbar.settings.AppPickerFragment;

class ContentPickerPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    private final ContentPickerActivity activity;

    public ContentPickerPagerAdapter(ContentPickerActivity activity, android.support.v4.app.FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps the fragments it creates in its FragmentManager, so this is
        // not rebuilt on every swipe.
        return new AppPickerFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }
}
