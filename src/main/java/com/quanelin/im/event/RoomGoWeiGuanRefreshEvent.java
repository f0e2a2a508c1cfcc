/*
 * Event holding a single public integer id for refreshing a live room.
 */
package com.quanelin.im.event;

/**
 * @功能 直播间前往围观，刷新直播间
 */
public class RoomGoWeiGuanRefreshEvent {
    public int id;
}
