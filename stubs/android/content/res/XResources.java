/*
 * Stand-in for the Xposed framework, which (with SystemUI around it) can't run here. It records
 * the hooks that a module sets, and the host side (a test or the example that plays SystemUI)
 * runs them as the framework would when SystemUI calls the hooked method or inflates the layout.
 */
package android.content.res;

import android.view.View;

import de.robv.android.xposed.callbacks.XC_LayoutInflated;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The hooked package's resources: the ids that the host names, and the layout hooks.
 */
public class XResources {

    private final HashMap<String, Integer> ids = new HashMap<String, Integer>();
    private final HashMap<String, List<XC_LayoutInflated>> layoutHooks = new HashMap<String, List<XC_LayoutInflated>>();

    public int getIdentifier(String name, String defType, String defPackage) {
        Integer id = ids.get(defPackage + ":" + defType + "/" + name);
        return id == null ? 0 : id;
    }

    public void hookLayout(String pkg, String type, String name, XC_LayoutInflated callback) {
        String key = pkg + ":" + type + "/" + name;
        if (!layoutHooks.containsKey(key)) layoutHooks.put(key, new ArrayList<XC_LayoutInflated>());
        layoutHooks.get(key).add(callback);
    }

    // The host's side.

    public void putIdentifier(String pkg, String type, String name, int id) {
        ids.put(pkg + ":" + type + "/" + name, id);
    }

    /**
     * Tells the layout hooks of pkg:layout/name that the layout was inflated into view.
     */
    public void layoutInflated(String pkg, String name, View view) throws Throwable {
        List<XC_LayoutInflated> set = layoutHooks.get(pkg + ":layout/" + name);
        if (set == null) return;
        for (XC_LayoutInflated hook : set) {
            XC_LayoutInflated.LayoutInflatedParam param = new XC_LayoutInflated.LayoutInflatedParam();
            param.view = view;
            param.res = this;
            hook.handleLayoutInflated(param);
        }
    }
}
