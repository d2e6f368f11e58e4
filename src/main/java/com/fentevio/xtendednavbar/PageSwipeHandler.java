/*
 * Drawer callbacks for the bar's pages. While a page is open, its drawer side is locked; while a
 * page slides, the first page moves by the slide fraction times Main.screenWidth.
 */
package com.fentevio.xtendednavbar;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import com.fentevio.xtendednavbar.classes.PageSwipeCallback;

class PageSwipeHandler implements PageSwipeCallback {

    private final Main main;

    PageSwipeHandler(Main main) {
        this.main = main;
    }

    @Override
    public void onDrawerStateChanged(int pageId) {
    }

    @Override
    public void onDrawerOpened(View page) {
        // Page id 2 uses Gravity.END and every other page Gravity.START; opening locks that side
        // closed and closing unlocks it.
        if (page.getId() == 2) {
            main.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        } else {
            main.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);
        }
    }

    @Override
    public void onDrawerSlide(View page, float progress) {
        // Move the first page along with the sliding drawer
        float value = main.screenWidth * progress;
        // For example, on a 1080-pixel-wide screen at progress 0.5, page 2 moves mPageOne right by
        // 540, and any other page moves it left by 540.
        if (page.getId() == 2) {
            main.mPageOne.setTranslationX(value);
        } else {
            main.mPageOne.setTranslationX(-value);
        }
    }

    @Override
    public void onDrawerClosed(View page) {
        // Unlocking the same side that onDrawerOpened locked lets that drawer be swiped again.
        if (page.getId() == 2) {
            main.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
        } else {
            main.mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.START);
        }
    }
}
