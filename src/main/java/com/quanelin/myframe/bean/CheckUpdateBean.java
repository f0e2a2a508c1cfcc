/*
 * Wraps the update check result in one DataDTO holding the latest version string and its download
 * address, next to BaseModel's code and msg.
 */
package com.quanelin.myframe.bean;

/**
 * checkUpdate: down_url is empty when the installed version is the latest.
 */
public class CheckUpdateBean extends BaseModel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private String version;
        /**
         * Test for both null and empty before treating this as an update offer.
         */
        private String down_url;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getDown_url() {
            return down_url;
        }

        public void setDown_url(String down_url) {
            this.down_url = down_url;
        }

    }
}
