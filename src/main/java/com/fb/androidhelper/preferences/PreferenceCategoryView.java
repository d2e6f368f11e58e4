/*
 * Header view for a group of preference rows. It inflates its layout into itself and shows the
 * title from the PrefCategoryView styleable, hiding the title view when no title was given.
 */
package com.fb.androidhelper.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fb.androidhelper.ResourceIds;
import com.fb.androidhelper.ResourceLayouts;
import com.fb.androidhelper.ResourceStyleables;

public class PreferenceCategoryView extends LinearLayout {
	final Context context;
	String title;
	TextView titleView;
	
	public PreferenceCategoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceStyleables.PrefCategoryView);
		title = a.getString(0);
		
		try {
			final LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			inflater.inflate(ResourceLayouts.preference_category_view, this, true);
			
			// In the layout editor the title view is not looked up, so only the inflated layout is
			// drawn.
			if (!isInEditMode()) {
				titleView = (TextView) findViewById(ResourceIds.txtTitle);
				if (title == null)
					titleView.setVisibility(View.GONE);
				else
					titleView.setText(title);
				
			}
		} finally {
			// Recycled in finally so the TypedArray is returned even if inflation throws; the
			// title was already copied out.
			a.recycle();
		}
	}
}
