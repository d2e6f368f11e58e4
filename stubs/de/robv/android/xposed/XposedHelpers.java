/*
 * Stand-in for the Xposed framework, which (with SystemUI around it) can't run here. It records
 * the hooks that a module sets, and the host side (a test or the example that plays SystemUI)
 * runs them as the framework would when SystemUI calls the hooked method or inflates the layout.
 */
package de.robv.android.xposed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class XposedHelpers {

    private static final HashMap<String, List<XC_MethodHook>> hooks = new HashMap<String, List<XC_MethodHook>>();

    private XposedHelpers() {
    }

    /**
     * The last argument is the callback; parameter types before it are not told apart here.
     */
    public static synchronized void findAndHookMethod(String className, ClassLoader classLoader, String methodName,
            Object... parameterTypesAndCallback) {
        String key = className + "#" + methodName;
        if (!hooks.containsKey(key)) hooks.put(key, new ArrayList<XC_MethodHook>());
        hooks.get(key).add((XC_MethodHook) parameterTypesAndCallback[parameterTypesAndCallback.length - 1]);
    }

    // The host's side.

    /**
     * Runs the hooks set on the named method around it: every beforeHookedMethod, the method, then
     * every afterHookedMethod.
     */
    public static void callHookedMethod(String className, String methodName, Object thisObject, Runnable method)
            throws Throwable {
        List<XC_MethodHook> set;
        synchronized (XposedHelpers.class) {
            set = hooks.containsKey(className + "#" + methodName)
                    ? new ArrayList<XC_MethodHook>(hooks.get(className + "#" + methodName))
                    : new ArrayList<XC_MethodHook>();
        }
        XC_MethodHook.MethodHookParam param = new XC_MethodHook.MethodHookParam();
        param.thisObject = thisObject;
        for (XC_MethodHook hook : set) hook.beforeHookedMethod(param);
        if (method != null) method.run();
        for (XC_MethodHook hook : set) hook.afterHookedMethod(param);
    }

    public static synchronized void clearHooks() {
        hooks.clear();
    }
}
