/*
 * Launches MainActivity through Robolectric and prints its first screen: which of the two
 * action-bar tabs is selected, then a depth-first walk of the content frame. The walk prints each
 * preference row as title and summary, marks it premium when its pro icon is visible, goes into
 * other view groups and prints plain text views as they are.
 */
package com.fentevio.xtendednavbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fb.androidhelper.preferences.PreferenceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the settings app in Robolectric, as the launcher would, and prints its first screen:
 * mvn -q test -Dtest=SettingsAppExample
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAppExample {

    @Test
    public void printFirstScreen() {
        // setup() runs the activity through create, start and resume, so the action bar and the
        // content frame exist before they are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tabs = activity.getSupportActionBar().getCustomView();
        System.out.println("Tabs: Settings" + (tabs.findViewById(R.id.tabSettings).isSelected() ? " (selected)" : "")
                + ", Store" + (tabs.findViewById(R.id.tabStore).isSelected() ? " (selected)" : ""));
        print((ViewGroup) activity.findViewById(R.id.content_frame));
    }

    private static void print(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A matching row becomes one printed line, and its children are not visited.
            if (child instanceof PreferenceView) {
                System.out.println("  " + text(child, R.id.txtTitle) + ": " + text(child, R.id.txtSummary)
                        + (child.findViewById(R.id.imgProIcon).getVisibility() == View.VISIBLE ? " [premium]" : ""));
            } else if (child instanceof ViewGroup) {
                print((ViewGroup) child);
            } else if (child instanceof TextView) {
                System.out.println(((TextView) child).getText());
            }
        }
    }

    /**
     * The cast is unchecked, so the id must name a TextView inside the row; if the view is
     * missing, getText throws a NullPointerException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
