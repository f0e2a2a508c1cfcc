/*
 * Holds one DataDTO with the member's promotion figures under BaseModel's code and msg. The four
 * commission amounts are doubles, while the codes, the invite link and the two poster image
 * addresses are strings. GetRewardBean carries the same four amount fields under the same names,
 * so its values can be copied across field by field.
 */
package com.quanelin.myframe.bean;

/**
 * My promotion: commissions (today, yesterday, history, claimable), my code, my inviter, the invite link and the poster images.
 */
public class ExtensionForMeBean extends BaseModel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Each amount reads 0.0 until its setter runs, so an unset figure shows as zero rather
         * than failing.
         */
        private double todaySion;
        private double yesterdaySion;
        private double historySion;
        /**
         * Kept separate from historySion, so the claimable amount is not derived from the other
         * three here.
         */
        private double canSion;
        /**
         * Both codes are strings, so leading zeros such as "007" survive.
         */
        private String member_code;
        private String inviter_code;
        /**
         * The invite link, kept apart from the two image addresses used for the poster.
         */
        private String url;
        private String share_background;
        private String share_icon;

        public double getTodaySion() {
            return todaySion;
        }

        public void setTodaySion(double todaySion) {
            this.todaySion = todaySion;
        }

        public double getYesterdaySion() {
            return yesterdaySion;
        }

        public void setYesterdaySion(double yesterdaySion) {
            this.yesterdaySion = yesterdaySion;
        }

        public double getHistorySion() {
            return historySion;
        }

        public void setHistorySion(double historySion) {
            this.historySion = historySion;
        }

        public double getCanSion() {
            return canSion;
        }

        public void setCanSion(double canSion) {
            this.canSion = canSion;
        }

        public String getMember_code() {
            return member_code;
        }

        public void setMember_code(String member_code) {
            this.member_code = member_code;
        }

        public String getInviter_code() {
            return inviter_code;
        }

        public void setInviter_code(String inviter_code) {
            this.inviter_code = inviter_code;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getShare_background() {
            return share_background;
        }

        public void setShare_background(String share_background) {
            this.share_background = share_background;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public void setShare_icon(String share_icon) {
            this.share_icon = share_icon;
        }

    }
}
