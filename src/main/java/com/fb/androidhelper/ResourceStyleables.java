package com.fb.androidhelper;

/**
 * Each constant mirrors the generated com.fb.androidhelper.R.styleable field of the same name.
 */
public final class ResourceStyleables {

    public static final int[] PrefView = com.fb.androidhelper.R.styleable.PrefView;
    public static final int[] PrefCategoryView = com.fb.androidhelper.R.styleable.PrefCategoryView;

}
