package com.fb.androidhelper.music;

/**
 * Interface to broadcast playing tracks to user defined methods
 *
 */
public interface TrackListener {
	/**
	 * Track is the combined "artist - title" text. albumId is 0 when the broadcast carried none.
	 */
	public void onTrackChanged(boolean isPlaying, String artistName, String albumName, Long albumId, String track);
}
