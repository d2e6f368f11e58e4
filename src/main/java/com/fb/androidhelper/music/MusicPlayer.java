package com.fb.androidhelper.music;

import android.content.Context;
import android.content.Intent;

/**
 * Sends commands to the running music player and follows its track changes.
 */
public class MusicPlayer extends MusicTracker {

	/** Toggles play and pause. */
	public static final int PRIMARY = 0;
	/** Skips to the next track. */
	public static final int SECONDARY = 1;
	/** Goes back to the previous track. */
	public static final int TERTIARY = 2;

	public MusicPlayer(Context context, TrackListener trackListener) {
		super(context, trackListener);
	}

	public void sendCommand(int command) {
		Intent intent = new Intent("com.android.music.musicservicecommand");
		switch (command) {
			case PRIMARY:
				intent.putExtra("command", "togglepause");
				break;
			case SECONDARY:
				intent.putExtra("command", "next");
				break;
			default:
				intent.putExtra("command", "previous");
				break;
		}
		context.sendBroadcast(intent);
	}
}
