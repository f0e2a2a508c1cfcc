package com.quanelin.im.model;

/**
 * 说明 ：　卡牌 开局 (type 202): a new card-lottery round has started.
 */
public class CustomWheelCardStartGame extends CustomMsg {
    public CustomWheelCardStartGame() {
        setType(202);
    }
}
