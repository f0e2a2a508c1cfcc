/*
 * Text chat message with type code 0 and an act value that starts at -1 rather than 0.
 */
package com.quanelin.im.model;

/**
 * 说明 ：　文字聊天信息
 */
public class CustomMsgText extends CustomMsg {
    private int act = -1;
    public CustomMsgText(){
        setType(0);
    }

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }
}
