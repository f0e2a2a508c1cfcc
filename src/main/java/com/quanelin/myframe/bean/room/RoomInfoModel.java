/*
 * Holds one room's state as plain fields: ids, names and an image, a stream address, counters,
 * guard fields, pay flags and a fee, follow and online flags, a text timeout for a wheel pool, the
 * plugin list and the head viewers. Numeric fields default to 0 and booleans to false, so an
 * absent value cannot be told from a real 0 or false. h5Plugins starts as an empty list while
 * viewer starts null, so code reading viewer.getList() has to check viewer first.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.im.model.UserModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One live room as user_video_async returns it: anchor, stream, counters, guard state, fee state
 * and the game plugins shown in the room.
 */
public class RoomInfoModel implements Serializable {
    /**
     * room_id and userId are both plain ints, so passing one where the other is expected compiles
     * without complaint.
     */
    private int room_id;
    private int userId;
    /**
     * Text, unlike the integer room_id.
     */
    private String group_id;
    private String nickName;
    private String hostName;
    private String head_image;
    /**
     * Its accessors are spelled getnPlayFlv and setnPlayFlv, with a lowercase n; bean tools that
     * derive property names from accessors see the property as nPlayFlv.
     */
    private String nPlayFlv;
    private int watch_number;
    /**
     * A double while watch_number and guard_number are ints, so a count of 1500 prints as 1500.0
     * through String.valueOf.
     */
    private double vote_number;
    private int guard_number;
    private int guardType;
    private int lastDay;
    private int officer;
    /**
     * Read through two getters, getLive_in and getLiveIn, but written only through setLive_in.
     */
    private int live_in;
    /**
     * is_live_pay and is_pay_over are int flags rather than booleans, so code testing them
     * compares against numbers.
     */
    private int is_live_pay;
    private int is_pay_over;
    /**
     * A double, so a fee such as 0.1 is held in binary floating point and sums of fees can drift
     * slightly.
     */
    private double live_fee;
    private boolean online_status;
    private boolean has_focus;
    /**
     * Kept as a string; comparing it with a clock needs parsing first.
     */
    private String wheelPoolMarkTimeout;
    private List<H5PluginVo> h5Plugins = new ArrayList<>();
    private Viewer viewer;

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getnPlayFlv() {
        return nPlayFlv;
    }

    public void setnPlayFlv(String nPlayFlv) {
        this.nPlayFlv = nPlayFlv;
    }

    public int getWatch_number() {
        return watch_number;
    }

    public void setWatch_number(int watch_number) {
        this.watch_number = watch_number;
    }

    public double getVote_number() {
        return vote_number;
    }

    public void setVote_number(double vote_number) {
        this.vote_number = vote_number;
    }

    public int getGuard_number() {
        return guard_number;
    }

    public void setGuard_number(int guard_number) {
        this.guard_number = guard_number;
    }

    public int getGuardType() {
        return guardType;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public int getLastDay() {
        return lastDay;
    }

    public void setLastDay(int lastDay) {
        this.lastDay = lastDay;
    }

    public int getOfficer() {
        return officer;
    }

    public void setOfficer(int officer) {
        this.officer = officer;
    }

    public int getLive_in() {
        return live_in;
    }

    public void setLive_in(int live_in) {
        this.live_in = live_in;
    }

    /**
     * Another name for live_in (1 while the anchor is live), as the ranking reads it.
     */
    public int getLiveIn() {
        return live_in;
    }

    public int getIs_live_pay() {
        return is_live_pay;
    }

    public void setIs_live_pay(int is_live_pay) {
        this.is_live_pay = is_live_pay;
    }

    public int getIs_pay_over() {
        return is_pay_over;
    }

    public void setIs_pay_over(int is_pay_over) {
        this.is_pay_over = is_pay_over;
    }

    public double getLive_fee() {
        return live_fee;
    }

    public void setLive_fee(double live_fee) {
        this.live_fee = live_fee;
    }

    public boolean isOnline_status() {
        return online_status;
    }

    public void setOnline_status(boolean online_status) {
        this.online_status = online_status;
    }

    public boolean isHas_focus() {
        return has_focus;
    }

    public void setHas_focus(boolean has_focus) {
        this.has_focus = has_focus;
    }

    public String getWheelPoolMarkTimeout() {
        return wheelPoolMarkTimeout;
    }

    public void setWheelPoolMarkTimeout(String wheelPoolMarkTimeout) {
        this.wheelPoolMarkTimeout = wheelPoolMarkTimeout;
    }

    public List<H5PluginVo> getH5Plugins() {
        return h5Plugins;
    }

    public void setH5Plugins(List<H5PluginVo> h5Plugins) {
        this.h5Plugins = h5Plugins;
    }

    public Viewer getViewer() {
        return viewer;
    }

    public void setViewer(Viewer viewer) {
        this.viewer = viewer;
    }

    /**
     * The viewers shown as heads at the top of the room.
     */
    public static class Viewer implements Serializable {
        /**
         * Starts as an empty ArrayList; setList(null) makes getList return null.
         */
        private List<UserModel> list = new ArrayList<>();

        public List<UserModel> getList() {
            return list;
        }

        public void setList(List<UserModel> list) {
            this.list = list;
        }
    }
}
