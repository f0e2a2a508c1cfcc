/*
 * Holds the response of the withdrawal-method query as plain nested value objects. The outer bean
 * wraps one DataDTO, which holds a list of ResultListDTO entries, one RspWithdrawInfoDTO of
 * balances, and two flag/id pairs for the extra payment options. Nothing is computed: each getter
 * returns the field as stored and each setter overwrites it. Callers reach an entry through
 * getData() and then getResultList(), and either step can return null when nothing set it, so both
 * results need a null check before use.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * getBindManager: the bound withdrawal methods, the balances and the GoPay/OkPay options ("0" shows one).
 */
public class WithdrawalMoneyBean extends BaseModel {
    /**
     * Null until setData runs, for example when the response carried no data object.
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
         * Null when no list was set, which is not the same as an empty list, so check for null
         * before iterating.
         */
        private List<ResultListDTO> resultList;
        /**
         * Null when the response held no balance block; getRspWithdrawInfo() then returns null
         * rather than an empty object.
         */
        private RspWithdrawInfoDTO rspWithdrawInfo;
        /**
         * Kept as text rather than a number, so comparisons must be made against the string, and a
         * missing flag is null rather than any default.
         */
        private String isDisplayGopay;
        /**
         * Primitive int, so an absent id reads as 0 and cannot be told apart from a real id of 0.
         */
        private int gopayBankId;
        /**
         * Same text-flag and int-id pairing as the two fields above, applied to the second option,
         * with the same null and 0 defaults.
         */
        private String isDisplayOkpay;
        private int okpayBankId;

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

        public String getIsDisplayGopay() {
            return isDisplayGopay;
        }

        public void setIsDisplayGopay(String isDisplayGopay) {
            this.isDisplayGopay = isDisplayGopay;
        }

        public int getGopayBankId() {
            return gopayBankId;
        }

        public void setGopayBankId(int gopayBankId) {
            this.gopayBankId = gopayBankId;
        }

        public String getIsDisplayOkpay() {
            return isDisplayOkpay;
        }

        public void setIsDisplayOkpay(String isDisplayOkpay) {
            this.isDisplayOkpay = isDisplayOkpay;
        }

        public int getOkpayBankId() {
            return okpayBankId;
        }

        public void setOkpayBankId(int okpayBankId) {
            this.okpayBankId = okpayBankId;
        }

        /**
         * One bound withdrawal method. Every field is text, including id and the account number,
         * so leading zeros survive and no numeric parsing happens here.
         */
        public static class ResultListDTO {
            private String id;
            private String bank_name;
            private String bank_code;
            private String bank_account;
            private String bank_address;
            private String real_name;
            private String bank_icon;
            /**
             * color_start and color_end are kept as raw strings, and whatever format they hold
             * passes through unchanged to whoever draws the entry.
             */
            private String color_start;
            private String color_end;
            private boolean dv;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBank_name() {
                return bank_name;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            public String getBank_code() {
                return bank_code;
            }

            public void setBank_code(String bank_code) {
                this.bank_code = bank_code;
            }

            public String getBank_account() {
                return bank_account;
            }

            public void setBank_account(String bank_account) {
                this.bank_account = bank_account;
            }

            public String getBank_address() {
                return bank_address;
            }

            public void setBank_address(String bank_address) {
                this.bank_address = bank_address;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getBank_icon() {
                return bank_icon;
            }

            public void setBank_icon(String bank_icon) {
                this.bank_icon = bank_icon;
            }

            public String getColor_start() {
                return color_start;
            }

            public void setColor_start(String color_start) {
                this.color_start = color_start;
            }

            public String getColor_end() {
                return color_end;
            }

            public void setColor_end(String color_end) {
                this.color_end = color_end;
            }

            public boolean isDv() {
                return dv;
            }

            public void setDv(boolean dv) {
                this.dv = dv;
            }

        }

        /**
         * The balances are strings, so any sum or comparison, such as checking an amount against
         * can_withdraw_money, must parse them first and handle null or unparsable text.
         */
        public static class RspWithdrawInfoDTO {
            private String total_account;
            private String need_beat;
            private String can_withdraw_money;

            public String getTotal_account() {
                return total_account;
            }

            public void setTotal_account(String total_account) {
                this.total_account = total_account;
            }

            public String getNeed_beat() {
                return need_beat;
            }

            public void setNeed_beat(String need_beat) {
                this.need_beat = need_beat;
            }

            public String getCan_withdraw_money() {
                return can_withdraw_money;
            }

            public void setCan_withdraw_money(String can_withdraw_money) {
                this.can_withdraw_money = can_withdraw_money;
            }

        }
    }
}
