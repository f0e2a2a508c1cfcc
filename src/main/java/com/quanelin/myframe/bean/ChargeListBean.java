/*
 * Lists the recharge types as DataDTO rows under BaseModel's code and msg; each row gives an id,
 * the type number that picks a page, a name, an icon address, a recommend flag and three text
 * fields.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * getChargeList: the recharge types the hub lists; type picks the page (1 online, 2 agent, 3 USDT, 4 bank transfer, 5 VIPPay).
 */
public class ChargeListBean extends BaseModel {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Unlike the rows of the other beans here, this row implements Serializable itself, so one row
     * can go through Java serialization on its own, for example into an Android Bundle.
     */
    public static class DataDTO implements Serializable {
        private String id;
        private int type;
        private String name;
        private String iconUrl;
        /**
         * Reached through isIsRecommend and setIsRecommend; it is false until set.
         */
        private boolean isRecommend;
        /**
         * tex1 to tex3 are free text with no meaning fixed in this class.
         */
        private String tex1;
        private String tex2;
        private String tex3;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public boolean isIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(boolean isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getTex1() {
            return tex1;
        }

        public void setTex1(String tex1) {
            this.tex1 = tex1;
        }

        public String getTex2() {
            return tex2;
        }

        public void setTex2(String tex2) {
            this.tex2 = tex2;
        }

        public String getTex3() {
            return tex3;
        }

        public void setTex3(String tex3) {
            this.tex3 = tex3;
        }

    }
}
