/*
 * Callback that UpdateTask invokes on the UI thread once the update pass finishes.
 */
package com.app.update;

public interface UpdateListener {
	public void onUpdateComplete();
}
