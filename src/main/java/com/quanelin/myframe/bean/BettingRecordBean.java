/*
 * Nests the page twice: the reply's data is a DataDTOX holding total and the row list, and each
 * DataDTO row holds one bet's game id, time, stake and profit, all kept as strings. code and msg
 * come from BaseModel.
 */
package com.quanelin.myframe.bean;

import java.util.List;

/**
 * One page of betting records.
 */
public class BettingRecordBean extends BaseModel {
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX {
        /**
         * Defaults to 0 until setTotal runs.
         */
        private int total;
        /**
         * Null until setData runs.
         */
        private List<DataDTO> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public static class DataDTO {
            private String game_id;
            private String create_time;
            /**
             * Stake and profit are strings, so any sum or sign check needs parsing first; a value
             * such as "-12.50" stays text here.
             */
            private String all_bet;
            private String profit;

            public String getGame_id() {
                return game_id;
            }

            public void setGame_id(String game_id) {
                this.game_id = game_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getAll_bet() {
                return all_bet;
            }

            public void setAll_bet(String all_bet) {
                this.all_bet = all_bet;
            }

            public String getProfit() {
                return profit;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }

        }
    }
}
