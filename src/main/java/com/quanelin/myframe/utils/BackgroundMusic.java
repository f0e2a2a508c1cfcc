/*
 * Holds at most one MediaPlayer, the path it plays and a context used to open assets. Playing the
 * current path again only resumes it. Playing another path ends the old player before preparing
 * the new one, and end releases the player. After end, pause and resume do nothing until a track
 * is played again.
 */
package com.quanelin.myframe.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * Plays a background track from the assets, looping if asked, with pause, resume and end. A
 * missing asset plays nothing.
 */
public class BackgroundMusic {

    private final Context context;
    private MediaPlayer mediaPlayer;
    private String currentPath;

    public BackgroundMusic(Context context) {
        // Keeps the application context so the player's owner holds no activity, falling back to
        // the given context when there is none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void playBackgroundMusic(String path, boolean isLoop) {
        // Same path as the live player: it resumes from its position if paused, and isLoop is not
        // applied again; path must not be null.
        if (mediaPlayer != null && path.equals(currentPath)) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
            return;
        }
        end();
        MediaPlayer player = null;
        // openFd needs an asset stored uncompressed; otherwise it throws and the catch leaves no
        // player.
        try (AssetFileDescriptor descriptor = context.getAssets().openFd(path)) {
            player = new MediaPlayer();
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            player.setLooping(isLoop);
            player.prepare();
            player.start();
            mediaPlayer = player;
            currentPath = path;
        } catch (Exception e) {
            // Releases the half-made player and clears both fields, so a failed play leaves the
            // same state as end.
            if (player != null) {
                player.release();
            }
            mediaPlayer = null;
            currentPath = null;
        }
    }

    public void pauseBackgroundMusic() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resumeBackgroundMusic() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void end() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            currentPath = null;
        }
    }
}
