/*
 * Holds fixed int identifier constants for the changelog and licenses entries.
 */
package com.app.dialog;

public final class DialogIntIds {

	public static final int changelog = 2131034112;
	
	public static final int licenses = 2131034113;
	
}
