/*
 * Lottery card message: a CustomMsg with an act integer and a data payload describing one lottery
 * (name, type, issues, code, countdown, analysis, diamonds) together with a nested bet
 * description. No type code is set here, so it stays 0 from the base class unless setType is
 * called. The whole tree is serialized by Gson through the base parseToTIMMessage, so field names
 * here become the JSON keys.
 */
package com.quanelin.im.model;

/**
 * 说明 ：　发送彩票卡片消息的实体类
 */
public class CustomMsgCaipiao extends CustomMsg {
    /**
     * Starts at 0, whereas the act field in CustomMsgText starts at -1.
     */
    private int act;
    /**
     * Null until setData, and Gson leaves the data key out while it is null.
     */
    private DataBean data;

    public int getAct() {
        return act;
    }

    public DataBean getData() {
        return data;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a BetInfo can be created without a CustomMsgCaipiao instance.
     */
    public static class BetInfo {

        private int method_id  = 0;
        private String bet_select = "";
        /**
         * KindID and per_price start at -1 so an unset value differs from a real 0, while
         * method_id starts at 0.
         */
        private int  KindID = -1;
        private int  per_price = -1;

        public String getBet_select() {
            return bet_select;
        }

        public int getKindID() {
            return KindID;
        }

        public int getMethod_id() {
            return method_id;
        }

        /**
         * Accessor names differ from the field: getPrice and setPrice use per_price, and the JSON
         * key is per_price, not price.
         */
        public int getPrice() {
            return per_price;
        }

        public void setBet_select(String bet_select) {
            this.bet_select = bet_select;
        }

        /**
         * The field keeps its capital K, so its JSON key is KindID.
         */
        public void setKindID(int kindID) {
            KindID = kindID;
        }

        public void setMethod_id(int method_id) {
            this.method_id = method_id;
        }

        public void setPrice(int price) {
            this.per_price = price;
        }
    }

    public static class DataBean {
        private String msg="";
        private String userId="";
        private String name = "";
        private String lotteryType = "";
        private String code = "";
        private String lotteryIssue = "";
        private String curIssue = "";
        /**
         * The only string in this class without a default, so it stays null and absent from the
         * JSON until set, while the other strings start as "".
         */
        private String analyse;
        /**
         * The int fields id, at, analyseGameId and cutDown default to 0 until set.
         */
        private int id;
        private int at;
        private int analyseGameId;
        private int cutDown;
        /**
         * Pre-filled with a BetInfo holding the defaults above, so getBetInfo returns an object
         * rather than null unless setBetInfo(null) is called.
         */
        private BetInfo betInfo = new BetInfo();
        /**
         * A double, so fractional amounts such as 12.5 keep their decimals.
         */
        private double diamonds;

        public String getAnalyse() {
            return analyse;
        }

        public int getAnalyseGameId() {
            return analyseGameId;
        }

        public int getAt() {
            return at;
        }

        public BetInfo getBetInfo() {
            return betInfo;
        }

        public String getCode() {
            return code;
        }

        public String getCurIssue() {
            return curIssue;
        }

        public int getCutDown() {
            return cutDown;
        }

        public double getDiamonds() {
            return diamonds;
        }

        public int getId() {
            return id;
        }

        public String getLotteryIssue() {
            return lotteryIssue;
        }

        public String getLotteryType() {
            return lotteryType;
        }

        public String getMsg() {
            return msg;
        }

        public String getName() {
            return name;
        }

        public String getUserId() {
            return userId;
        }

        public void setAnalyse(String analyse) {
            this.analyse = analyse;
        }

        public void setAnalyseGameId(int analyseGameId) {
            this.analyseGameId = analyseGameId;
        }

        public void setAt(int at) {
            this.at = at;
        }

        public void setBetInfo(BetInfo betInfo) {
            this.betInfo = betInfo;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCurIssue(String curIssue) {
            this.curIssue = curIssue;
        }

        public void setCutDown(int cutDown) {
            this.cutDown = cutDown;
        }

        public void setDiamonds(double diamonds) {
            this.diamonds = diamonds;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLotteryIssue(String lotteryIssue) {
            this.lotteryIssue = lotteryIssue;
        }

        public void setLotteryType(String lotteryType) {
            this.lotteryType = lotteryType;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
