/*
 * Parcel creator for IconPackHelper.IconPackInfo: each record is rebuilt by its Parcel
 * constructor, and newArray returns a null-filled array of the requested size.
 */
package com.fb.androidhelper.iconpack;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds IconPackInfo records from a Parcel.
 */
class IconPackInfoCreator implements Parcelable.Creator<IconPackHelper.IconPackInfo> {

    @Override
    public IconPackHelper.IconPackInfo createFromParcel(Parcel parcel)
    {
        return new IconPackHelper.IconPackInfo(parcel);
    }

    @Override
    public IconPackHelper.IconPackInfo[] newArray(int i)
    {
        return new IconPackHelper.IconPackInfo[i];
    }

}
