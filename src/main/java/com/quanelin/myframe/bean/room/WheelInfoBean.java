/*
 * Holds the turntable state: DataDTO keeps a spin count, a pool amount and the prize list, and
 * each WheelPrizeRspsDTO is one prize with an id, a name and an int prize value. Nothing here
 * enforces the list's length or order; the list keeps whatever order it was set with.
 */
package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;
import java.util.List;

/**
 * The turntable: spins left, the pool, and its ten prizes in wheel order.
 */
public class WheelInfoBean extends BaseModel {
    /**
     * Null until setData runs.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Neither DataDTO nor its prize class implements Serializable, unlike the nested classes of
     * the room models.
     */
    public static class DataDTO {
        private int rotateTimes;
        private double lotteryPool;
        /**
         * Starts null rather than empty, unlike the room models' lists, so it needs a null check
         * before iteration.
         */
        private List<WheelPrizeRspsDTO> wheelPrizeRsps;

        public int getRotateTimes() {
            return rotateTimes;
        }

        public void setRotateTimes(int rotateTimes) {
            this.rotateTimes = rotateTimes;
        }

        public double getLotteryPool() {
            return lotteryPool;
        }

        public void setLotteryPool(double lotteryPool) {
            this.lotteryPool = lotteryPool;
        }

        public List<WheelPrizeRspsDTO> getWheelPrizeRsps() {
            return wheelPrizeRsps;
        }

        public void setWheelPrizeRsps(List<WheelPrizeRspsDTO> wheelPrizeRsps) {
            this.wheelPrizeRsps = wheelPrizeRsps;
        }

        public static class WheelPrizeRspsDTO {
            private int id;
            private String name;
            private int prize;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPrize() {
                return prize;
            }

            public void setPrize(int prize) {
                this.prize = prize;
            }
        }
    }
}
