package com.fb.androidhelper.iconpack;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Raw Parcelable.Creator: the untyped overrides only forward to the typed IconInfo helpers below.
 */
class IconInfoCreator implements Parcelable.Creator {

    /**
     * Rebuilds an IconInfo through its Parcel constructor.
     */
    public IconPackHelper.IconInfo createIconInfo(Parcel parcel)
    {
        return new IconPackHelper.IconInfo(parcel);
    }

    public IconPackHelper.IconInfo[] newIconInfoArray(int i)
    {
        return new IconPackHelper.IconInfo[i];
    }

    @Override
    public Object[] newArray(int i)
    {
        return newIconInfoArray(i);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createIconInfo(parcel);
    }

}
