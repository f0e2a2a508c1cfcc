/*
 * Wraps the banner list of a reply, with code and msg inherited from BaseModel; each DataDTO row
 * holds only its cover image address.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * Home banners: one cover image per row.
 */
public class BannerBean extends BaseModel {
    /**
     * Stays null until setData runs.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String cover_img;

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

    }
}
