package com.fb.androidhelper.iconpack;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Same shape as the IconInfo creator: the untyped Creator methods delegate to typed IconPackInfo
 * builders.
 */
class IconPackInfoCreator implements Parcelable.Creator {

    /**
     * Rebuilds an IconPackInfo through its Parcel constructor.
     */
    public IconPackHelper.IconPackInfo createIconPackInfo(Parcel parcel)
    {
        return new IconPackHelper.IconPackInfo(parcel);
    }

    public IconPackHelper.IconPackInfo[] newIconPackInfoArray(int i)
    {
        return new IconPackHelper.IconPackInfo[i];
    }

    @Override
    public Object[] newArray(int i)
    {
        return newIconPackInfoArray(i);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createIconPackInfo(parcel);
    }

}
