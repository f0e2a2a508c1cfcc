/*
 * Wraps the start settings in one InitActInfo under BaseModel's code and msg; InitActInfo nests a
 * LiveConfig holding the live settings, which in turn nests a LiuHeCaiModel. The whole tree is
 * plain fields with getters and setters, and nothing is derived or checked here, so each reader
 * must handle unset values. Objects stay null and numbers read 0 until set, so for example
 * getData().getLive_config() throws a NullPointerException if data was never set.
 */
package com.quanelin.myframe.bean;

/**
 * Reply of init: the app's start settings (customer service and site addresses, the update offer,
 * the captcha and WatchMan ids, the idle heartbeat in minutes) and the live settings.
 */
public class InitActModel extends BaseModel {
    private InitActInfo data;

    public InitActInfo getData() {
        return data;
    }

    public void setData(InitActInfo data) {
        this.data = data;
    }

    /**
     * The start settings. has_new offers an update: latest_fore "1" forces it, "0" lets it wait.
     */
    public static class InitActInfo {
        /**
         * The first of two customer service links, kept apart from customer_url2.
         */
        private String customer_url;
        /** The customer service link the Mine tab copies. */
        private String customer_url2;
        private String web_url;
        /**
         * The download address for the update offer, separate from CheckUpdateBean's down_url.
         */
        private String down_url;
        /**
         * False until set, so an unset reply offers no update.
         */
        private boolean has_new;
        /**
         * Text, so versions compare as strings unless a caller parses them; "1.10" sorts before
         * "1.9" as text.
         */
        private String latest_version;
        /**
         * A string, so test it with "1".equals(latest_fore), which is also false when the value is
         * null.
         */
        private String latest_fore;
        private String update_text;
        /**
         * The captcha and WatchMan ids are kept as strings with no checks here.
         */
        private String captchaId;
        private String action_switch;
        private String product_id;
        /**
         * In minutes, so a heartbeat timer needs idle * 60 * 1000 milliseconds; 5 gives 300000. It
         * reads 0 until set.
         */
        private int idle;
        /**
         * Null until setLive_config runs, so check it before reading any live setting.
         */
        private LiveConfig live_config;

        public String getCustomer_url() {
            return customer_url;
        }

        public void setCustomer_url(String customer_url) {
            this.customer_url = customer_url;
        }

        public String getCustomer_url2() {
            return customer_url2;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }

        public String getDown_url() {
            return down_url;
        }

        public void setDown_url(String down_url) {
            this.down_url = down_url;
        }

        public boolean isHas_new() {
            return has_new;
        }

        public void setHas_new(boolean has_new) {
            this.has_new = has_new;
        }

        public String getLatest_version() {
            return latest_version;
        }

        public void setLatest_version(String latest_version) {
            this.latest_version = latest_version;
        }

        public String getLatest_fore() {
            return latest_fore;
        }

        public void setLatest_fore(String latest_fore) {
            this.latest_fore = latest_fore;
        }

        public String getUpdate_text() {
            return update_text;
        }

        public void setUpdate_text(String update_text) {
            this.update_text = update_text;
        }

        public String getCaptchaId() {
            return captchaId;
        }

        public void setCaptchaId(String captchaId) {
            this.captchaId = captchaId;
        }

        public String getAction_switch() {
            return action_switch;
        }

        public void setAction_switch(String action_switch) {
            this.action_switch = action_switch;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public int getIdle() {
            return idle;
        }

        public void setIdle(int idle) {
            this.idle = idle;
        }

        public LiveConfig getLive_config() {
            return live_config;
        }

        public void setLive_config(LiveConfig live_config) {
            this.live_config = live_config;
        }
    }

    /**
     * Live settings: the IM app id and the groups every user joins, the room fees and names.
     */
    public static class LiveConfig {
        /**
         * Kept as a string, so any numeric use needs parsing, and a null or non-numeric value
         * makes Integer.parseInt throw.
         */
        private String tim_sdkappid;
        private String on_line_group_id;
        private String wheel_pool_group_id;
        private String diamond_name;
        /**
         * A double, the only fractional fee here; it reads 0.0 until set.
         */
        private double danmu_fee;
        /**
         * jr_user_level and livePayPreview are ints that read 0 until set; their meaning is not
         * fixed in this class.
         */
        private int jr_user_level;
        private int livePayPreview;
        /**
         * Null until setHeCai6 runs.
         */
        private LiuHeCaiModel heCai6;

        public String getTim_sdkappid() {
            return tim_sdkappid;
        }

        public void setTim_sdkappid(String tim_sdkappid) {
            this.tim_sdkappid = tim_sdkappid;
        }

        public String getOn_line_group_id() {
            return on_line_group_id;
        }

        public void setOn_line_group_id(String on_line_group_id) {
            this.on_line_group_id = on_line_group_id;
        }

        public String getWheel_pool_group_id() {
            return wheel_pool_group_id;
        }

        public void setWheel_pool_group_id(String wheel_pool_group_id) {
            this.wheel_pool_group_id = wheel_pool_group_id;
        }

        public String getDiamond_name() {
            return diamond_name;
        }

        public void setDiamond_name(String diamond_name) {
            this.diamond_name = diamond_name;
        }

        public double getDanmu_fee() {
            return danmu_fee;
        }

        public void setDanmu_fee(double danmu_fee) {
            this.danmu_fee = danmu_fee;
        }

        public int getJr_user_level() {
            return jr_user_level;
        }

        public void setJr_user_level(int jr_user_level) {
            this.jr_user_level = jr_user_level;
        }

        public int getLivePayPreview() {
            return livePayPreview;
        }

        public void setLivePayPreview(int livePayPreview) {
            this.livePayPreview = livePayPreview;
        }

        public LiuHeCaiModel getHeCai6() {
            return heCai6;
        }

        public void setHeCai6(LiuHeCaiModel heCai6) {
            this.heCai6 = heCai6;
        }
    }
}
