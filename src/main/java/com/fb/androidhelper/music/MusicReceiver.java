/*
 * Receiver that turns music player broadcasts into one TrackListener callback carrying play state,
 * artist, album, album id and an "artist - track" string. The listener is reached through the
 * MusicTracker given to the constructor.
 */
package com.fb.androidhelper.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MusicReceiver extends BroadcastReceiver {
	
	final MusicTracker callback;
	
	MusicReceiver(MusicTracker callback){
		super();
		this.callback = callback;
    }
	
	@Override
	public void onReceive(Context context, Intent intent) { 
		
		boolean isPlaying; 		String artistName; 			String albumName; 
		String trackName; 		Long albumId; 				String track;
		
		String action = intent.getAction(); 
		// Matching uses a substring of the action, so every such action reads upper-case extras;
		// play state is false only for the paused action.
		if(action.contains("com.sonyericsson.music")) {			
			artistName = intent.getStringExtra("ARTIST_NAME");
			albumName = intent.getStringExtra("ALBUM_NAME"); 
			trackName = intent.getStringExtra("TRACK_NAME");
			albumId = intent.getLongExtra("ALBUM_ID", 0); 
			isPlaying = !intent.getAction().equals("com.sonyericsson.music.playbackcontrol.ACTION_PAUSED");
		
		}else{
			artistName = intent.getStringExtra("artist"); 
			albumName = intent.getStringExtra("album"); 
			trackName = intent.getStringExtra("track"); 
			// playstate defaults to true when absent. The album id tries album_id, then albumId; 0
			// means neither was present.
			isPlaying = intent.getBooleanExtra("playstate", true);
			albumId = intent.getLongExtra("album_id", 0);
			if(albumId==0){
				albumId = intent.getLongExtra("albumId", 0);
			}
		}
 		        
        // Missing extras are null, so this can read "null - null".
        track = artistName + " - " + trackName;
        
        callback.trackListener.onTrackChanged(isPlaying,artistName,albumName,albumId,track);
	}
	
}
