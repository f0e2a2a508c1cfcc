package com.quanelin.im.model;

/**
 * @功能 大型弹幕礼物
 */
public class CustomMsgLargeGift extends CustomMsg {
}
