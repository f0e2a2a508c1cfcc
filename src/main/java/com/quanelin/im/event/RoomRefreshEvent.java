/*
 * Plain holder of room-refresh data whose public fields are room id, group id, playback address
 * and host name, all null until assigned.
 */
package com.quanelin.im.event;

/**直播间刷新**/
public class RoomRefreshEvent {
    public String id;
    public String group_id;

    //播放地址
    public String nPlayFlv;

    //主播名称
    public String hostName;
}
