package com.fentevio.xtendednavbar.classes;

import android.support.v4.widget.DrawerLayout;

/**
 * Told by the navigation bar's DrawerLayout as a page slides, opens and closes.
 */
public interface PageSwipeCallback extends DrawerLayout.DrawerListener {
}
