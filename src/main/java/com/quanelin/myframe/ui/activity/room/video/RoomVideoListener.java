/*
 * Maps player state changes to RoomVideoInterface calls. The ready state reports a measured speed,
 * buffering and idle report 0, the end reports hasEnded, and an error reports 0 and then asks for
 * a reload. The speed comes from all bytes the app received, so the app's other traffic counts
 * too.
 */
package com.quanelin.myframe.ui.activity.room.video;

import android.net.TrafficStats;
import android.os.Process;
import android.os.SystemClock;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * Listens to the room's player and reports the download speed to the room: 0 while it buffers
 * or stops, otherwise the bytes this app received since the last report, in Kb/s.
 */
public class RoomVideoListener implements Player.Listener {
    private final RoomVideoInterface roomVideoInterface;
    /**
     * -1 means no sample yet, so the first ready state reports 1 and only records the counters.
     */
    private long lastBytes = -1;
    private long lastTime;

    public RoomVideoListener(RoomVideoInterface roomVideoInterface) {
        this.roomVideoInterface = roomVideoInterface;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY) {
            roomVideoInterface.netBuffer(measureSpeed());
        } else if (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE) {
            roomVideoInterface.netBuffer(0);
        } else if (playbackState == Player.STATE_ENDED) {
            roomVideoInterface.hasEnded();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        roomVideoInterface.netBuffer(0);
        roomVideoInterface.reInitialized();
    }

    private int measureSpeed() {
        long bytes = TrafficStats.getUidRxBytes(Process.myUid());
        long now = SystemClock.elapsedRealtime();
        int speed = 1;
        if (bytes >= 0 && lastBytes >= 0 && now > lastTime) {
            // Takes bytes over milliseconds, scales by 1000/1024 to kilobytes per second, and
            // never goes below 1. For example, 2,048,000 bytes over 2000 ms gives
            // 2,048,000*1000/1024/2000 = 1000.
            speed = (int) Math.max(1, (bytes - lastBytes) * 1000 / 1024 / (now - lastTime));
        }
        lastBytes = bytes;
        lastTime = now;
        return speed;
    }
}
