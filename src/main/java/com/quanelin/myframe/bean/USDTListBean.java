/*
 * Holds the USDT channel list two levels down, under data and then data again, with no total
 * beside it. Each channel entry keeps id, channel and chain names, the recharge address and the
 * exchange rate, all as strings set from outside.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * getUSDTList: the USDT channels (chain, address, rate) inside data.data.
 */
public class USDTListBean extends BaseModel {
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX {
        /**
         * The page layer carries only the list, so reaching a channel takes
         * getData().getData().get(i); either getData() returns null if it was never set.
         */
        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public static class DataDTO {
            private String id;
            private String channel_name;
            private String chain_name;
            private String recharge_address;
            /**
             * exchange_rate is a String; a caller converting an amount must parse it first, and a
             * blank or non-numeric value fails at that parse, not here.
             */
            private String exchange_rate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getChannel_name() {
                return channel_name;
            }

            public void setChannel_name(String channel_name) {
                this.channel_name = channel_name;
            }

            public String getChain_name() {
                return chain_name;
            }

            public void setChain_name(String chain_name) {
                this.chain_name = chain_name;
            }

            public String getRecharge_address() {
                return recharge_address;
            }

            public void setRecharge_address(String recharge_address) {
                this.recharge_address = recharge_address;
            }

            public String getExchange_rate() {
                return exchange_rate;
            }

            public void setExchange_rate(String exchange_rate) {
                this.exchange_rate = exchange_rate;
            }

        }
    }
}
