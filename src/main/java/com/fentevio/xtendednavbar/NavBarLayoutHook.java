/*
 * Runs when the hooked layout is inflated. It stores the view's context and the display width on
 * Main, finds the rot0 frame and the nav_buttons id in the com.android.systemui resources, and
 * then builds the drawer.
 */
package com.fentevio.xtendednavbar;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import de.robv.android.xposed.callbacks.XC_LayoutInflated;

class NavBarLayoutHook extends XC_LayoutInflated {

    private final Main main;

    NavBarLayoutHook(Main main) {
        this.main = main;
    }

    public void handleLayoutInflated(XC_LayoutInflated.LayoutInflatedParam liparam) {
        // mContext and screenWidth must be set before createDrawer runs last; screenWidth also
        // scales the page slide in PageSwipeHandler.
        main.mContext = liparam.view.getContext();
        Display display = ((WindowManager) main.mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        main.screenWidth = size.x;

        main.rot0 = (FrameLayout) liparam.view.findViewById(liparam.res.getIdentifier("rot0", "id", "com.android.systemui"));
        main.navBarId = liparam.res.getIdentifier("nav_buttons", "id", "com.android.systemui");

        main.createDrawer();
    }
}
