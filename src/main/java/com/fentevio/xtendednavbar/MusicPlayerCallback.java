/*
 * Track listener that keeps the play button's icon in step with playback. It shows a pause
 * drawable while playing and a play drawable otherwise, both loaded from Main.modRes.
 */
package com.fentevio.xtendednavbar;

import com.fb.androidhelper.music.TrackListener;

import de.robv.android.xposed.XposedBridge;

class MusicPlayerCallback implements TrackListener {

    private final Main main;

    MusicPlayerCallback(Main main) {
        this.main = main;
    }

    @Override
    public void onTrackChanged(boolean isPlaying, String artistName, String albumName, Long albumId, String track) {
        // Any exception is logged through XposedBridge and the icon is left as it was.
        try {
            main.imgPlay.setImageDrawable(isPlaying ? main.modRes.getDrawable(R.drawable.music_pause)
                    : main.modRes.getDrawable(R.drawable.music_play));
        } catch (Exception e) {
            XposedBridge.log("mMusicPlayer.stopListening " + e.getMessage());
        }
    }
}
