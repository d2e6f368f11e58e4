/*
 * Builds the main settings screen: two rows choose the page shown on the left and on the right,
 * and others open the favorite-apps screen, reboot the device or restart the system UI. A page row
 * opens a dialog of four options; PageSelectListener turns the chosen index into a stored value
 * with toPreferenceValue, and refreshPageSummaries reads both values back and shows their titles
 * through pageTitle. A receiver for the "update_ui" action refreshes the favorite-apps row and is
 * unregistered in onDestroy. The listeners read context and the row fields directly, so they
 * depend on onActivityCreated having run.
 */
package com.fentevio.xtendednavbar.settings;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fb.androidhelper.preferences.PrefsHelper;
import com.fb.androidhelper.preferences.PreferenceView;
import com.fentevio.xtendednavbar.R;

public class ConfigFragment extends Fragment {
    PreferenceView leftPageButton;
    PreferenceView rightPageButton;
    PreferenceView favAppsButton;
    Context context;
    private PrefsHelper preferences;
    private View rootView;
    /**
     * Created with the fragment, so onDestroy unregisters the same instance that onActivityCreated
     * registered.
     */
    public BroadcastReceiver pageReceiver = new PageUpdateReceiver(this);

    void showPagePicker(int side, Context context) {
        // This order must match toPreferenceValue: index 0 is music, 1 quick settings, 2 favorite
        // apps and 3 none.
        String[] options = {
                context.getString(R.string.page_music_play),
                context.getString(R.string.page_quick_settings),
                context.getString(R.string.page_favorite_apps),
                context.getString(R.string.page_none)};
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        // Any side other than Gravity.START gets the right-page title.
        dialog.setTitle(side == Gravity.START ? R.string.page_left : R.string.page_right);
        // The listener keeps the side so the choice is saved under the matching key.
        dialog.setItems(options, new PageSelectListener(this, side, context));
        dialog.show();
    }

    private static String pageTitle(int pageValue, Context context) {
        String title;
        // Values 1 to 3 name a page; any other value, including 4, shows the none title.
        switch (pageValue) {
            case 1:
                title = context.getString(R.string.page_music_play);
                break;
            case 2:
                title = context.getString(R.string.page_quick_settings);
                break;
            case 3:
                title = context.getString(R.string.page_favorite_apps);
                break;
            default:
                title = context.getString(R.string.page_none);
                break;
        }
        return title;
    }

    // Maps the index picked in the dialog to the stored page value
    static int toPreferenceValue(int index) {
        int value;
        switch (index) {
            case 0:
                value = 1;
                break;
            case 1:
                value = 2;
                break;
            case 2:
                value = 3;
                break;
            // Any index above 2 stores 4, which pageTitle shows as none. Example: picking quick
            // settings at index 1 stores 2, and pageTitle(2) shows quick settings again.
            default:
                value = 4;
                break;
        }
        return value;
    }

    final void refreshPageSummaries() {
        int leftValue = preferences.getIntPreference(R.string.key_left_page);
        int rightValue = preferences.getIntPreference(R.string.key_right_page);
        leftPageButton.setSummary(pageTitle(leftValue, context));
        rightPageButton.setSummary(pageTitle(rightValue, context));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_config, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        context = getActivity().getApplicationContext();
        preferences = new PrefsHelper(context);

        leftPageButton = (PreferenceView) rootView.findViewById(R.id.butLeftPage);
        leftPageButton.setOnClickListener(new LeftPageClickListener(this));
        rightPageButton = (PreferenceView) rootView.findViewById(R.id.butRightPage);
        rightPageButton.setOnClickListener(new RightPageClickListener(this));
        // Runs after both page rows are found, since it writes both their summaries.
        refreshPageSummaries();

        favAppsButton = (PreferenceView) rootView.findViewById(R.id.butFavApps);
        favAppsButton.setOnClickListener(new FavAppsClickListener(this));

        PreferenceView rebootButton = (PreferenceView) rootView.findViewById(R.id.butReboot);
        rebootButton.setOnClickListener(new RebootClickListener(this));

        PreferenceView restartUiButton = (PreferenceView) rootView.findViewById(R.id.butRestartSystemui);
        restartUiButton.setOnClickListener(new RestartSystemUiClickListener(this));

        IntentFilter filter = new IntentFilter();
        filter.addAction("update_ui");
        // Registered on the application context, so onDestroy unregisters it from that same
        // context.
        context.registerReceiver(pageReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The catch also covers a null context or a receiver that was never registered.
        try {
            context.unregisterReceiver(pageReceiver);
        } catch (Exception ignored) {
        }
    }
}
