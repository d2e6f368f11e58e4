/*
 * Looks up an app icon in the shared AppIconCache off the main thread, keyed by package plus class
 * name, and loads and caches it on a miss. It then sets the icon on the ImageView on the main
 * thread.
 */
package com.fentevio.xtendednavbar.classes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.fb.androidhelper.device.AppInfo;

/**
 * Loads an app's icon in the background, from the cache when it holds it, and sets it on the view.
 */
public class IconLoaderTask extends AsyncTask<Void, Void, Drawable> {

    private final ImageView imageView;
    private final Context context;
    private final AppIconCache cache;
    private final AppInfo app;

    public IconLoaderTask(ImageView imageView, Context context, AppIconCache cache, AppInfo app) {
        this.imageView = imageView;
        this.context = context;
        this.cache = cache;
        this.app = app;
    }

    @Override
    protected Drawable doInBackground(Void... params) {
        // The key is plain concatenation, so "com.x" plus ".Main" gives "com.x.Main".
        String key = app.packageName + app.className;
        Drawable icon = cache.get(key);
        if (icon == null) {
            icon = app.getIcon(context);
            // A null icon isn't cached, so that app is loaded again by the next task. If two tasks
            // miss at the same time, both load the icon and the later put wins.
            if (icon != null) cache.put(key, icon);
        }
        return icon;
    }

    @Override
    protected void onPostExecute(Drawable icon) {
        // Runs even for a null icon, which clears whatever image the view showed.
        imageView.setImageDrawable(icon);
    }
}
