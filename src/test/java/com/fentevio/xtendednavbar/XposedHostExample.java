/*
 * Builds SystemUiHost once with music on the left and quick settings on the right, prints one line
 * per side describing the page Main built, then detaches the bar. Hooks are cleared first, so
 * hooks from earlier tests in the same run do not also fire.
 */
package com.fentevio.xtendednavbar;

import android.widget.LinearLayout;

import de.robv.android.xposed.XposedHelpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays SystemUI for the module once and prints what the drawer holds on each side. Not part of
 * the suite: run it with mvn -q test -Dtest=XposedHostExample.
 */
@RunWith(RobolectricTestRunner.class)
public class XposedHostExample {

    /**
     * Indexed by child position on the quick-settings page, so child i is labelled TOGGLES[i].
     */
    private static final String[] TOGGLES = {"airplane", "bluetooth", "mobile data", "location", "auto-rotate", "wifi"};

    @Test
    public void showDrawer() throws Throwable {
        XposedHelpers.clearHooks();
        SystemUiHost host = new SystemUiHost(RuntimeEnvironment.getApplication());
        host.start(1, 2);
        System.out.println("left: " + describe(host.main.mStartPage, host.main.startPageId));
        System.out.println("right: " + describe(host.main.mEndPage, host.main.endPageId));
        host.stop();
    }

    private static String describe(LinearLayout page, int pageId) {
        int count = page.getChildCount();
        // A page with no parent was never added to the drawer, which is how a side set to none
        // appears.
        if (page.getParent() == null) return "none";
        // Ids follow the stored page numbers; an attached page that is neither 1 nor 3 is treated
        // as quick settings.
        if (pageId == 1) return "music [" + count + " buttons]";
        if (pageId == 3) return "favourite apps [" + count + " apps]";
        StringBuilder selected = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (page.getChildAt(i).isSelected()) selected.append(selected.length() > 0 ? ", " : "").append(TOGGLES[i]);
        }
        return "quick settings [" + count + " toggles, selected: " + selected + "]";
    }
}
