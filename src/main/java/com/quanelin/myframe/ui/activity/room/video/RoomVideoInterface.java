package com.quanelin.myframe.ui.activity.room.video;

/**
 * What the room's player tells the room screen.
 */
public interface RoomVideoInterface {
    /**
     * The stream's download speed in Kb/s; 0 while the player is stalled.
     */
    void netBuffer(Integer speed);

    /**
     * The player stopped on an error: load the stream again.
     */
    void reInitialized();

    /**
     * The stream came to its end.
     */
    void hasEnded();
}
