/*
 * Lets the user pick one launcher activity from a list and returns it to the calling activity as a
 * result. onActivityCreated builds the list: a "None" entry first, then every launcher activity
 * sorted by display name. The adapter renders that list and calls loadIcon to fetch each icon with
 * a task that shares one icon cache. A row tap puts that row's package and class name into a
 * result intent, sets it on the host activity or its parent, and finishes with a fade and
 * slide-down transition. The cache is cleared each time the fragment stops.
 */
package com.fentevio.xtendednavbar.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.fb.androidhelper.device.AppInfo;
import com.fentevio.xtendednavbar.R;
import com.fentevio.xtendednavbar.classes.AppIconCache;
import com.fentevio.xtendednavbar.classes.IconLoaderTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppPickerFragment extends ListFragment {
    private View rootView;
    /**
     * Application context, set in onActivityCreated; the adapter reads it to inflate rows.
     */
    Context context;
    private AppListAdapter adapter;
    /**
     * Position 0 is the "None" entry, so list positions and indices here always match.
     */
    ArrayList<AppInfo> apps;
    private AppIconCache appCache;

    private void finishWithAnimation() {
        getActivity().finish();
        // Called right after finish() so this transition replaces the default exit animation.
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.slide_down);
    }

    void loadIcon(ImageView imageView, AppInfo app) {
        // Every call starts a new task, and all tasks share the one cache held here.
        new IconLoaderTask(imageView, context, appCache, app).execute();
    }

    private void returnResult(Intent result) {
        // An activity embedded in a parent sets the result on that parent instead of on itself.
        if (getActivity().getParent() == null) {
            getActivity().setResult(Activity.RESULT_OK, result);
        } else {
            getActivity().getParent().setResult(Activity.RESULT_OK, result);
        }
        finishWithAnimation();
    }

    private void loadApps() {
        PackageManager manager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> availableActivities = manager.queryIntentActivities(intent, 0);
        // Sorts by the label PackageManager resolves for each activity, so the list reads
        // alphabetically after the "None" entry.
        Collections.sort(availableActivities, new ResolveInfo.DisplayNameComparator(manager));

        // The "None" entry carries empty package and class names; FavoriteAppsFragment shows a
        // slot whose package name equals "" as none.
        AppInfo appNone = new AppInfo();
        appNone.packageName = "";
        appNone.className = "";
        appNone.title = context.getString(R.string.none);
        apps.add(appNone);

        for (int i = 0, len = availableActivities.size(); i < len; i++) {
            ResolveInfo ri = availableActivities.get(i);

            AppInfo app = new AppInfo();
            app.packageName = ri.activityInfo.applicationInfo.packageName;
            app.className = ri.activityInfo.name;
            app.title = app.getLabel(context);
            apps.add(app);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.content_picker_fragment, container, false);
        return rootView;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Intent i = new Intent();
        // The keys "packagename" and "classname" are the ones
        // FavoriteAppsFragment.onActivityResult reads.
        i.putExtra("packagename", apps.get(position).packageName);
        i.putExtra("classname", apps.get(position).className);
        returnResult(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The application context outlives this fragment, unlike the activity, and is held by the
        // cache and icon tasks.
        context = getActivity().getApplicationContext();
        appCache = new AppIconCache(context);
        // The list must exist and be filled before the adapter is built, because the adapter wraps
        // this same list.
        apps = new ArrayList<AppInfo>();
        loadApps();
        adapter = new AppListAdapter(this);
        setListAdapter(adapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the cached contents are dropped; the cache object stays and is reused if the
        // fragment starts again without being recreated.
        appCache.clear();
    }

}
