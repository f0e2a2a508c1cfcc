/*
 * Wraps three parts in one DataDTO: a list of ResultListDTO cards, a RspWithdrawInfoDTO holding
 * the account total, and a desc String. Each card has id, bank name, account, real name, icon and
 * a dv flag.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * getBingCardList: the cards coins can be sold to and the coins that can be published (code 200 = success).
 */
public class OrderBingCardBean extends BaseModel {
    /**
     * Null until setData is called.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Null until set, so check it before listing cards.
         */
        private List<ResultListDTO> resultList;
        /**
         * A nested object rather than a plain value, so reaching the total takes
         * getData().getRspWithdrawInfo().getTotal_account(), and each step can be null.
         */
        private RspWithdrawInfoDTO rspWithdrawInfo;
        /**
         * A plain String with no format handling here.
         */
        private String desc;

        public List<ResultListDTO> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListDTO> resultList) {
            this.resultList = resultList;
        }

        public RspWithdrawInfoDTO getRspWithdrawInfo() {
            return rspWithdrawInfo;
        }

        public void setRspWithdrawInfo(RspWithdrawInfoDTO rspWithdrawInfo) {
            this.rspWithdrawInfo = rspWithdrawInfo;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Same fields as OrderDetailPayBean.ResultListDTO, but a separate class, so the two cannot
         * be swapped without copying.
         */
        public static class ResultListDTO {
            private String id;
            private String bankName;
            /**
             * The account number is a String, so leading zeros and long digit runs survive as
             * given.
             */
            private String bankAccount;
            private String realName;
            private String bankIcon;
            /**
             * The dv flag reads false when never set.
             */
            private boolean dv;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getBankIcon() {
                return bankIcon;
            }

            public void setBankIcon(String bankIcon) {
                this.bankIcon = bankIcon;
            }

            public boolean isDv() {
                return dv;
            }

            public void setDv(boolean dv) {
                this.dv = dv;
            }

        }

        public static class RspWithdrawInfoDTO {
            /**
             * A String here, while LoginBean and MerberInfoBean keep total_account as a double, so
             * any maths needs parsing first.
             */
            private String total_account;

            public String getTotal_account() {
                return total_account;
            }

            public void setTotal_account(String total_account) {
                this.total_account = total_account;
            }

        }
    }
}
