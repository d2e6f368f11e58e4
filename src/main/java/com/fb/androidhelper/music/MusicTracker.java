/*
 * Registers one receiver for the broadcasts of the stock and Sony Ericsson players. startListening
 * must run before stopListening, which unregisters the receiver that startListening stored.
 */
package com.fb.androidhelper.music;

import android.content.Context;
import android.content.IntentFilter;

/**
 * Listens to the music players' broadcasts and hands each one to trackListener through
 * MusicReceiver.
 */
public class MusicTracker {

	final Context context;
	TrackListener trackListener;
	/**
	 * Holds the receiver registered by startListening so that stopListening can unregister the
	 * same instance.
	 */
	private MusicReceiver receiver;

	public MusicTracker(Context context, TrackListener trackListener) {
		this.context = context;
		this.trackListener = trackListener;
	}

	public void startListening() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.android.music.metachanged");
		filter.addAction("com.android.music.playstatechanged");
		filter.addAction("com.sonyericsson.music.playbackcontrol.ACTION_TRACK_STARTED");
		filter.addAction("com.sonyericsson.music.playbackcontrol.ACTION_PAUSED");
		receiver = new MusicReceiver(this);
		context.registerReceiver(receiver, filter);
	}

	public void stopListening() {
		context.unregisterReceiver(receiver);
	}
}
