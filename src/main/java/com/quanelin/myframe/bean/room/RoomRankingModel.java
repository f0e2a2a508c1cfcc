/*
 * Holds a paged ranking response as plain data. The model wraps one RspRankPage, which pairs a
 * single Ranking with an RspRankPageInfo that lists further Ranking entries for one page. The
 * types carry no logic: nothing checks, sorts or merges the values. Callers read cur_page and
 * has_next to decide whether to ask for another page. The nested types are inner classes, so each
 * instance belongs to an enclosing RoomRankingModel.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class RoomRankingModel extends BaseModel {

    /**
     * Null until setData is called, so getData() may return null and callers must check it before
     * reaching rspRank or rspRankPageInfo.
     */
    private RspRankPage data;

    public RspRankPage getData() {
        return data;
    }

    public void setData(RspRankPage data) {
        this.data = data;
    }

    /**
     * Inner (non-static) class, so creating one with new outside this class needs an enclosing
     * RoomRankingModel instance, as in model.new RspRankPage(). Both fields start null.
     */
    public class RspRankPage{
        /**
         * A single Ranking held apart from the page list. It is the same type as the list entries,
         * so the same getters read it.
         */
        private Ranking rspRank;
        private RspRankPageInfo rspRankPageInfo;

        public Ranking getRspRank() {
            return rspRank;
        }

        public RspRankPageInfo getRspRankPageInfo() {
            return rspRankPageInfo;
        }

        public void setRspRank(Ranking rspRank) {
            this.rspRank = rspRank;
        }

        public void setRspRankPageInfo(RspRankPageInfo rspRankPageInfo) {
            this.rspRankPageInfo = rspRankPageInfo;
        }
    }


    /**
     * A page whose setters were never called reads as an empty last page rather than throwing:
     * cur_page 0, has_next false and an empty data list.
     */
    public class  RspRankPageInfo{
        private int cur_page = 0;
        private boolean has_next = false;
        private List<Ranking> data = new ArrayList<>();

        public int getCur_page() {
            return cur_page;
        }

        public List<Ranking> getData() {
            return data;
        }

        public boolean isHas_next() {
            return has_next;
        }

        public void setCur_page(int cur_page) {
            this.cur_page = cur_page;
        }

        /**
         * Stores the given reference without copying, so later edits to the caller's list show
         * here. Passing null makes getData() return null and loses the empty-list default.
         */
        public void setData(List<Ranking> data) {
            this.data = data;
        }

        public void setHas_next(boolean has_next) {
            this.has_next = has_next;
        }
    }


    /**
     * One ranking row. The amount fields are doubles and default to 0, while the identifiers,
     * image, num, repdate and reptime are Strings that stay null until set. Because num is a
     * String, it must be parsed before any arithmetic.
     */
    public class  Ranking{
        private int anchorid;
        private double dayDiamonds;
        private double dayTicket;
        private double dayTicketUpdiff;
        private String headImage;
        private String id;
        private int liveIn;
        private String memberId;
        private String nickname;
        private String num;
        private String repId;
        private String repdate;
        private String reptime;
        private int sort;
        /**
         * Set to 0.0 explicitly, which is the same value an unset double field already gets, so an
         * unset prize cannot be told apart from a zero prize.
         */
        private double totalPrize = 0.0;

        public int getAnchorid() {
            return anchorid;
        }

        public double getDayDiamonds() {
            return dayDiamonds;
        }

        public double getDayTicket() {
            return dayTicket;
        }

        public double getDayTicketUpdiff() {
            return dayTicketUpdiff;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getId() {
            return id;
        }

        public int getLiveIn() {
            return liveIn;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNum() {
            return num;
        }

        public String getRepId() {
            return repId;
        }

        public String getRepdate() {
            return repdate;
        }

        public String getReptime() {
            return reptime;
        }

        public int getSort() {
            return sort;
        }

        public double getTotalPrize() {
            return totalPrize;
        }

        public void setAnchorid(int anchorid) {
            this.anchorid = anchorid;
        }

        public void setDayDiamonds(double dayDiamonds) {
            this.dayDiamonds = dayDiamonds;
        }

        public void setDayTicket(double dayTicket) {
            this.dayTicket = dayTicket;
        }

        public void setDayTicketUpdiff(double dayTicketUpdiff) {
            this.dayTicketUpdiff = dayTicketUpdiff;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLiveIn(int liveIn) {
            this.liveIn = liveIn;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setRepId(String repId) {
            this.repId = repId;
        }

        public void setRepdate(String repdate) {
            this.repdate = repdate;
        }

        public void setReptime(String reptime) {
            this.reptime = reptime;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTotalPrize(double totalPrize) {
            this.totalPrize = totalPrize;
        }
    }






}
