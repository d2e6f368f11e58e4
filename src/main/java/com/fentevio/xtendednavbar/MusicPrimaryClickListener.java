/*
 * Click handler that sends the PRIMARY command to Main's music player, so it needs mMusicPlayer to
 * be set before the first click.
 */
package com.fentevio.xtendednavbar;

import android.view.View;

import com.fb.androidhelper.music.MusicPlayer;

class MusicPrimaryClickListener implements View.OnClickListener {

    private final Main main;

    MusicPrimaryClickListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        main.mMusicPlayer.sendCommand(MusicPlayer.PRIMARY);
    }
}
