/*
 * Two Parcelable records for icon packs. Each one writes its two strings to the Parcel in field
 * order, and its Parcel constructor reads them back in that same order.
 */
package com.fb.androidhelper.iconpack;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Icon-pack records that travel in a Parcel.
 */
public class IconPackHelper {

    /**
     * One installed icon pack: its package name and label.
     */
    public static class IconPackInfo implements Parcelable {
        /**
         * CREATOR is the static field that Android's Parcelable contract looks up by name to
         * rebuild instances from a Parcel.
         */
        public static final Parcelable.Creator<IconPackInfo> CREATOR = new IconPackInfoCreator();

        public String packageName;
        public String label;

        public IconPackInfo(String packageName, String label) {
            this.packageName = packageName;
            this.label = label;
        }

        /**
         * Reads in the order writeToParcel wrote, packageName first and then label; changing the
         * order on one side only would swap the two fields.
         */
        IconPackInfo(Parcel parcel) {
            this(parcel.readString(), parcel.readString());
        }

        @Override
        public int describeContents() {
            // Returns 0 because only strings are written and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(packageName);
            parcel.writeString(label);
        }
    }

    /**
     * One icon of a pack: the component it is drawn for and the drawable's name.
     */
    public static class IconInfo implements Parcelable {
        public static final Parcelable.Creator<IconInfo> CREATOR = new IconInfoCreator();

        public String componentName;
        public String drawableName;

        public IconInfo(String componentName, String drawableName) {
            this.componentName = componentName;
            this.drawableName = drawableName;
        }

        /**
         * Reads componentName first and then drawableName, mirroring writeToParcel below.
         */
        IconInfo(Parcel parcel) {
            this(parcel.readString(), parcel.readString());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(componentName);
            parcel.writeString(drawableName);
        }
    }
}
