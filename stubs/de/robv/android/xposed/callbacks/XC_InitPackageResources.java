/*
 * Stand-in for the Xposed framework, which (with SystemUI around it) can't run here. It records
 * the hooks that a module sets, and the host side (a test or the example that plays SystemUI)
 * runs them as the framework would when SystemUI calls the hooked method or inflates the layout.
 */
package de.robv.android.xposed.callbacks;

import android.content.res.XResources;

public final class XC_InitPackageResources {

    private XC_InitPackageResources() {
    }

    public static class InitPackageResourcesParam {
        public String packageName;
        public XResources res;
    }
}
