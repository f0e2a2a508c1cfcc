/*
 * Holds the VIP page reply: three reward status ints for the member and the list of level rows,
 * each with level_flag, level_money and three reward amounts. The status fields jjcj_status,
 * zfl_status and yfl_status share their stems with the amount fields jjcj, zfl and yfl of each
 * row, so a status and an amount pair by that stem.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * VIP levels table and the claim status of the member's three rewards (0 not claimable, 1 claimable, 2 claimed).
 */
public class VipInfoBean extends BaseModel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * The statuses are primitive ints, so a missing value reads 0, the same as the
         * not-claimable code; absence and not claimable look alike.
         */
        private int jjcj_status;
        private int zfl_status;
        private int yfl_status;
        private List<VipSetListDTO> vipSetList;

        public int getJjcj_status() {
            return jjcj_status;
        }

        public void setJjcj_status(int jjcj_status) {
            this.jjcj_status = jjcj_status;
        }

        public int getZfl_status() {
            return zfl_status;
        }

        public void setZfl_status(int zfl_status) {
            this.zfl_status = zfl_status;
        }

        public int getYfl_status() {
            return yfl_status;
        }

        public void setYfl_status(int yfl_status) {
            this.yfl_status = yfl_status;
        }

        public List<VipSetListDTO> getVipSetList() {
            return vipSetList;
        }

        public void setVipSetList(List<VipSetListDTO> vipSetList) {
            this.vipSetList = vipSetList;
        }

        public static class VipSetListDTO {
            /**
             * level_flag is an int level number and level_money a double amount; nothing here
             * sorts the rows, so the list keeps the order it was set in.
             */
            private int level_flag;
            private double level_money;
            private double jjcj;
            private double zfl;
            private double yfl;

            public int getLevel_flag() {
                return level_flag;
            }

            public void setLevel_flag(int level_flag) {
                this.level_flag = level_flag;
            }

            public double getLevel_money() {
                return level_money;
            }

            public void setLevel_money(double level_money) {
                this.level_money = level_money;
            }

            public double getJjcj() {
                return jjcj;
            }

            public void setJjcj(double jjcj) {
                this.jjcj = jjcj;
            }

            public double getZfl() {
                return zfl;
            }

            public void setZfl(double zfl) {
                this.zfl = zfl;
            }

            public double getYfl() {
                return yfl;
            }

            public void setYfl(double yfl) {
                this.yfl = yfl;
            }

        }
    }
}
