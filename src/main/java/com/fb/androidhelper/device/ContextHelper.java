/*
 * Passes a Context up to PackageChecker and also keeps it in a package-visible field.
 */
package com.fb.androidhelper.device;

import android.content.Context;

public class ContextHelper extends PackageChecker {

	Context context;
	
	public ContextHelper(Context context) {
		super(context);
		this.context = context;
	}

}
