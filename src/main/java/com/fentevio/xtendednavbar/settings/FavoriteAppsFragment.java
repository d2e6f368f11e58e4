/*
 * Shows six favorite-app slots and lets the user fill each one by picking an app. A click on a
 * slot passes its view id to onAppButtonClick, which maps it to a slot number 1 to 6, shows a
 * loading dialog and starts the picker activity with that number as the request code.
 * onActivityResult stores the returned package and class names under "packagename" and "classname"
 * plus that number. refreshAppSummaries then reads all six pairs and sets each row's label and
 * icon. getAppButton takes a 0-based index, so the stored key number is always one more than the
 * index.
 */
package com.fentevio.xtendednavbar.settings;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fb.androidhelper.device.AppInfo;
import com.fb.androidhelper.preferences.PrefsHelper;
import com.fb.androidhelper.preferences.PreferenceView;
import com.fentevio.xtendednavbar.ContentPickerActivity;
import com.fentevio.xtendednavbar.R;

import java.util.ArrayList;

public class FavoriteAppsFragment extends Fragment {
    /**
     * Shown on a slot click and dismissed in onPause, which runs once the picker activity covers
     * this one.
     */
    ProgressDialog progressDialog;
    PreferenceView app6Button;
    PreferenceView app5Button;
    PreferenceView app4Button;
    PreferenceView app3Button;
    PreferenceView app2Button;
    PreferenceView app1Button;
    private Context context;
    private PrefsHelper preferences;
    private View rootView;

    private void refreshAppSummaries() {
        // Index i of both lists holds slot i+1, read with "" as the default for a slot never set.
        ArrayList<String> packageNames = new ArrayList<String>();
        ArrayList<String> classNames = new ArrayList<String>();
        packageNames.add(preferences.getString("packagename1", ""));
        packageNames.add(preferences.getString("packagename2", ""));
        packageNames.add(preferences.getString("packagename3", ""));
        packageNames.add(preferences.getString("packagename4", ""));
        packageNames.add(preferences.getString("packagename5", ""));
        packageNames.add(preferences.getString("packagename6", ""));
        classNames.add(preferences.getString("classname1", ""));
        classNames.add(preferences.getString("classname2", ""));
        classNames.add(preferences.getString("classname3", ""));
        classNames.add(preferences.getString("classname4", ""));
        classNames.add(preferences.getString("classname5", ""));
        classNames.add(preferences.getString("classname6", ""));

        // Six matches the six rows that getAppButton returns for indices 0 to 5.
        for (int i = 0; i < 6; i++) {
            AppInfo app = new AppInfo();
            app.packageName = packageNames.get(i);
            app.className = classNames.get(i);
            PreferenceView button = getAppButton(i);

            // An empty package name marks the slot as unset, which is also what choosing the
            // picker's "None" entry stores.
            if (app.packageName.equals("")) {
                button.setSummary(context.getString(R.string.none));
                button.setIcon(context.getResources().getDrawable(R.drawable.empty));
            } else {
                // Label and icon are resolved from the stored package and class names.
                button.setSummary(app.getLabel(context));
                button.setIcon(app.getIcon(context));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_favoriteapps, container, false);
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If data is null, the first call throws and the catch returns without saving or
        // refreshing.
        try {
            String packageName = data.getStringExtra("packagename");
            String className = data.getStringExtra("classname");
            SharedPreferences preferences = PrefsHelper.getAppPreferences(context);
            SharedPreferences.Editor editor = preferences.edit();
            // Example: request code 3 writes "packagename3" and "classname3", the keys
            // refreshAppSummaries reads for the third row.
            editor.putString("packagename" + requestCode, packageName);
            editor.putString("classname" + requestCode, className);
            // commit() writes synchronously, so the refresh that follows reads the new values.
            editor.commit();
            refreshAppSummaries();
        } catch (Exception ignored) {
        }
    }

    // The request code is the 1-based slot of the picked app
    public void onAppButtonClick(int viewId) {
        // An unknown id leaves index 0, and its result would be saved under "packagename0", a key
        // refreshAppSummaries never reads.
        int index = 0;
        switch (viewId) {
            case R.id.butApp1:
                index = 1;
                break;
            case R.id.butApp2:
                index = 2;
                break;
            case R.id.butApp3:
                index = 3;
                break;
            case R.id.butApp4:
                index = 4;
                break;
            case R.id.butApp5:
                index = 5;
                break;
            case R.id.butApp6:
                index = 6;
                break;
        }
        // The loading dialog stays up until onPause() dismisses it.
        progressDialog.show();
        startActivityForResult(new Intent(context, ContentPickerActivity.class), index);
    }

    public PreferenceView getAppButton(int index) {
        PreferenceView button;
        // Index 5 and any value outside 0 to 4 return the sixth row.
        switch (index) {
            case 0:
                button = app1Button;
                break;
            case 1:
                button = app2Button;
                break;
            case 2:
                button = app3Button;
                break;
            case 3:
                button = app4Button;
                break;
            case 4:
                button = app5Button;
                break;
            default:
                button = app6Button;
                break;
        }
        return button;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        context = getActivity().getApplicationContext();
        preferences = new PrefsHelper(context);
        // The dialog takes the activity, not the application context, because it is shown in the
        // activity's window.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(context.getString(R.string.loading));

        app1Button = (PreferenceView) rootView.findViewById(R.id.butApp1);
        app1Button.setOnClickListener(new App1ClickListener(this));
        app2Button = (PreferenceView) rootView.findViewById(R.id.butApp2);
        app2Button.setOnClickListener(new App2ClickListener(this));
        app3Button = (PreferenceView) rootView.findViewById(R.id.butApp3);
        app3Button.setOnClickListener(new App3ClickListener(this));
        app4Button = (PreferenceView) rootView.findViewById(R.id.butApp4);
        app4Button.setOnClickListener(new App4ClickListener(this));
        app5Button = (PreferenceView) rootView.findViewById(R.id.butApp5);
        app5Button.setOnClickListener(new App5ClickListener(this));
        app6Button = (PreferenceView) rootView.findViewById(R.id.butApp6);
        app6Button.setOnClickListener(new App6ClickListener(this));
        // Runs last, because it writes to all six rows found above.
        refreshAppSummaries();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, whether or not the dialog is showing; any exception is dropped.
        try {
            progressDialog.dismiss();
        } catch (Exception ignored) {
        }
    }
}
