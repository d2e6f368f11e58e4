package com.fentevio.xtendednavbar.classes;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * App icons by key, shared by the icon loaders of one list until clear().
 */
public class AppIconCache {

    private final HashMap<String, Drawable> icons = new HashMap<String, Drawable>();

    public AppIconCache(Context context) {
    }

    public synchronized Drawable get(String key) {
        return icons.get(key);
    }

    public synchronized void put(String key, Drawable icon) {
        icons.put(key, icon);
    }

    public synchronized void clear() {
        icons.clear();
    }
}
