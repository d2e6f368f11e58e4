package com.fb.androidhelper;

/**
 * Each constant mirrors the generated com.fb.androidhelper.R.layout field of the same name.
 */
public final class ResourceLayouts {

    public static final int preference_view = com.fb.androidhelper.R.layout.preference_view;
    public static final int preference_category_view = com.fb.androidhelper.R.layout.preference_category_view;

}
