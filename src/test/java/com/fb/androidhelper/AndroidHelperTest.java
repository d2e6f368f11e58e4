/*
 * Robolectric tests for library classes. They cover a checkbox PreferenceView built from an
 * AttributeSet, which flips and saves its state unless it is premium-locked or can't toggle. They
 * also round-trip IconPackHelper records through one Parcel and check that MusicTracker delivers
 * broadcasts to its TrackListener until stopListening.
 */
package com.fb.androidhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.util.AttributeSet;

import com.fb.androidhelper.iconpack.IconPackHelper;
import com.fb.androidhelper.music.MusicTracker;
import com.fb.androidhelper.preferences.PreferenceView;
import com.fb.androidhelper.preferences.PrefsHelper;
import com.fentevio.xtendednavbar.R;
import com.fentevio.xtendednavbar.views.BasePreferenceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The library parts that the app has no caller for, as a library caller would use them.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A checkbox preference that may toggle, as a library caller would write it. */
    static class TogglePreferenceView extends PreferenceView {
        /**
         * A bare subclass of PreferenceView; the tests rely on it toggling where
         * BasePreferenceView does not.
         */
        TogglePreferenceView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    /**
     * prefCheckKey names the string resource app_name, so the row saves under that string's value,
     * which saved() reads back with false as the default.
     */
    private AttributeSet checkBoxAttributes(boolean premium) {
        return Robolectric.buildAttributeSet()
                .addAttribute(R.attr.prefTitle, "Row")
                .addAttribute(R.attr.prefCheckBox, "true")
                .addAttribute(R.attr.prefCheckKey, "app_name")
                .addAttribute(R.attr.prefPremium, String.valueOf(premium))
                .build();
    }

    private PreferenceView checkBoxRow(boolean premium) {
        return new TogglePreferenceView(context, checkBoxAttributes(premium));
    }

    private boolean saved() {
        return PrefsHelper.getAppPreferences(context).getBoolean(context.getString(R.string.app_name), false);
    }

    @Test
    public void checkBoxPreferenceTogglesAndSaves() {
        PreferenceView row = checkBoxRow(false);
        // Each click on the inner R.id.Preference view flips the state: first it becomes checked
        // and saved as true, then it goes back to false.
        row.findViewById(R.id.Preference).performClick();
        assertTrue(row.isChecked());
        assertTrue(saved());
        row.findViewById(R.id.Preference).performClick();
        assertFalse(row.isChecked());
        assertFalse(saved());

        // A row whose canToggle is false keeps showing the stored state.
        PreferenceView fixed = new BasePreferenceView(context, checkBoxAttributes(false));
        // The saved value is still false from the second click above, so this checks that the row
        // neither flipped nor wrote anything.
        fixed.findViewById(R.id.Preference).performClick();
        assertFalse(fixed.isChecked());
        assertFalse(saved());
    }

    @Test
    public void lockedPremiumRowOnlyShowsTheMessage() {
        PreferenceView row = checkBoxRow(true);
        // With prefPremium true, the click doesn't change the state or save anything, and the
        // latest alert carries pref_premium_version_required.
        row.findViewById(R.id.Preference).performClick();
        assertFalse(row.isChecked());
        assertFalse(saved());
        assertEquals(context.getString(R.string.pref_premium_version_required),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void iconRecordsComeBackThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        // Both records go into one Parcel back to back. After rewinding, reading them in the same
        // order must return each field, which also checks that each record consumes exactly its
        // own two strings.
        new IconPackHelper.IconPackInfo("org.example.icons", "Icons").writeToParcel(parcel, 0);
        new IconPackHelper.IconInfo("org.example/.Main", "ic_main").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        IconPackHelper.IconPackInfo pack = IconPackHelper.IconPackInfo.CREATOR.createFromParcel(parcel);
        IconPackHelper.IconInfo icon = IconPackHelper.IconInfo.CREATOR.createFromParcel(parcel);
        assertEquals("org.example.icons", pack.packageName);
        assertEquals("Icons", pack.label);
        assertEquals("org.example/.Main", icon.componentName);
        assertEquals("ic_main", icon.drawableName);
    }

    @Test
    public void playerBroadcastsReachTheTrackListener() {
        final List<String> heard = new ArrayList<String>();
        MusicTracker tracker = new MusicTracker(context,
                (playing, artist, album, albumId, track) -> heard.add(playing + " " + track + " " + albumId));
        tracker.startListening();

        // The stock broadcast carries artist, track, playstate and albumId extras. The Sony one
        // uses ARTIST_NAME and TRACK_NAME with no album id, which comes out as 0.
        context.sendBroadcast(new Intent("com.android.music.playstatechanged")
                .putExtra("artist", "Artist").putExtra("track", "Song").putExtra("playstate", false)
                .putExtra("albumId", 7L));
        context.sendBroadcast(new Intent("com.sonyericsson.music.playbackcontrol.ACTION_PAUSED")
                .putExtra("ARTIST_NAME", "Band").putExtra("TRACK_NAME", "Tune"));
        // Broadcasts are delivered through the main looper, so nothing is heard until the looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[false Artist - Song 7, false Band - Tune 0]", heard.toString());

        tracker.stopListening();
        // After stopListening, a further broadcast must not reach the listener, so the count stays
        // at 2.
        context.sendBroadcast(new Intent("com.android.music.metachanged"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, heard.size());
    }
}
