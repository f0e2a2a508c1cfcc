/*
 * Carries one page of live rooms: data holds has_next and the room list, and each room entry keeps
 * its id, title, cover, viewers, host, pay and lottery fields, group id, stream address and
 * createType. Every nested level implements Serializable, so the page or a single room can go
 * through Java serialization. Paging rests on has_next rather than on a total.
 */
package com.quanelin.myframe.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of live rooms. Serializable, since the rooms are handed to RoomMainActivity.
 */
public class VideoListBean extends BaseModel implements Serializable {
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    /**
     * No level declares serialVersionUID, so the JVM derives one from each class's shape; adding
     * or renaming a field changes it and older serialized copies no longer read back.
     */
    public static class DataDTOX implements Serializable {
        /**
         * has_next is a primitive boolean, so an unset value reads false, the same as a last page.
         */
        private boolean has_next;
        /**
         * The list instance must itself be serializable for the page to serialize; ArrayList is,
         * but a subList view of an ArrayList is not.
         */
        private List<DataDTO> data;

        public boolean isHas_next() {
            return has_next;
        }

        public void setHas_next(boolean has_next) {
            this.has_next = has_next;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public static class DataDTO implements Serializable {
            private int id;
            private String title;
            private String liveImage;
            /**
             * watchNumber is a String, so sorting rooms by viewers needs parsing first.
             */
            private String watchNumber;
            private String hostName;
            /**
             * isLivePay is a String, not a boolean, so tests on it compare text.
             */
            private String isLivePay;
            private String lotteryName;
            private String groupId;
            private String nPlayFlv;
            private boolean createType;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLiveImage() {
                return liveImage;
            }

            public void setLiveImage(String liveImage) {
                this.liveImage = liveImage;
            }

            public String getWatchNumber() {
                return watchNumber;
            }

            public void setWatchNumber(String watchNumber) {
                this.watchNumber = watchNumber;
            }

            public String getHostName() {
                return hostName;
            }

            public void setHostName(String hostName) {
                this.hostName = hostName;
            }

            public String getIsLivePay() {
                return isLivePay;
            }

            public void setIsLivePay(String isLivePay) {
                this.isLivePay = isLivePay;
            }

            public String getLotteryName() {
                return lotteryName;
            }

            public void setLotteryName(String lotteryName) {
                this.lotteryName = lotteryName;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getNPlayFlv() {
                return nPlayFlv;
            }

            public void setNPlayFlv(String nPlayFlv) {
                this.nPlayFlv = nPlayFlv;
            }

            public boolean isCreateType() {
                return createType;
            }

            public void setCreateType(boolean createType) {
                this.createType = createType;
            }

        }
    }
}
