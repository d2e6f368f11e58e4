/*
 * Stand-in for the Xposed framework, which (with SystemUI around it) can't run here. It records
 * the hooks that a module sets, and the host side (a test or the example that plays SystemUI)
 * runs them as the framework would when SystemUI calls the hooked method or inflates the layout.
 */
package de.robv.android.xposed;

import de.robv.android.xposed.callbacks.XC_InitPackageResources;

public interface IXposedHookInitPackageResources {
    void handleInitPackageResources(XC_InitPackageResources.InitPackageResourcesParam resparam) throws Throwable;
}
