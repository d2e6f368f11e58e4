/*
 * Rebuilds IconPackHelper.IconInfo objects from a Parcel by passing the parcel to IconInfo's
 * Parcel constructor, and allocates typed arrays for array reads.
 */
package com.fb.androidhelper.iconpack;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds IconInfo records from a Parcel.
 */
class IconInfoCreator implements Parcelable.Creator<IconPackHelper.IconInfo> {

    @Override
    public IconPackHelper.IconInfo createFromParcel(Parcel parcel)
    {
        return new IconPackHelper.IconInfo(parcel);
    }

    @Override
    public IconPackHelper.IconInfo[] newArray(int i)
    {
        return new IconPackHelper.IconInfo[i];
    }

}
