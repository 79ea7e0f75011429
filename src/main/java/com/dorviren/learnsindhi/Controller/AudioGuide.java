package com.dorviren.learnsindhi.Controller;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.io.IOException;

/**
 * Base of the screens that play sounds: one asset file at a time (paths relative to assets/),
 * nothing when the file is missing or the screen is gone. Times are in milliseconds.
 */
public class AudioGuide extends Fragment {
    private MediaPlayer mediaPlayer;
    private boolean startMusic;

    // Plays the file from its start, in place of whatever was playing.
    public void startMusic(String path) {
        if (prepare(path)) {
            mediaPlayer.start();
        }
    }

    public void stopMusic() {
        release();
    }

    // Prepares the file without playing it.
    public void initMusic(String path) {
        prepare(path);
    }

    public void pauseMusic() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resumeMusic() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    // Whether the sound was playing, so that it goes on when the screen comes back.
    public void setStartMusic(boolean startMusic) {
        this.startMusic = startMusic;
    }

    public int getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public int getCurrentProgress() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public void setMusicProgress(int progress) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(progress);
        }
    }

    private boolean prepare(String path) {
        release();
        if (getActivity() == null || path == null) {
            return false;
        }
        try {
            AssetFileDescriptor descriptor = getActivity().getAssets().openFd(path);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mediaPlayer.prepare();
            return true;
        } catch (IOException | RuntimeException e) {
            Log.e("AudioGuide", "cannot play " + path + ": " + e);
            release();
            return false;
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (startMusic) {
            resumeMusic();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseMusic();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }
}
