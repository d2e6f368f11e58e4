/*
 * Extends PreferenceView and keeps its constructor, but leaves onItemClicked empty and makes
 * canToggle always return false.
 */
package com.fentevio.xtendednavbar.views;

import android.content.Context;
import android.util.AttributeSet;

import com.fb.androidhelper.preferences.PreferenceView;

public class BasePreferenceView extends PreferenceView {

	public BasePreferenceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onItemClicked() {
		// Nothing to do
	}

	@Override
	public boolean canToggle() {
		return false;
	}

}
