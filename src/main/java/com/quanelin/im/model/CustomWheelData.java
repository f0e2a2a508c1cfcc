package com.quanelin.im.model;

/**
 * 说明 ：　转盘/卡牌 公告 (types 200, 204 and 205): a win on the turntable or the card lottery, or
 * the end of a card game, with its text in data.msg.
 */
public class CustomWheelData extends CustomMsg {
    private DataBean data = new DataBean();

    public CustomWheelData() {
        setType(200);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        private String msg = "";

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
