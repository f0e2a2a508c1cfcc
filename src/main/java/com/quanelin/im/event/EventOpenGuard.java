package com.quanelin.im.event;

/**
 * @功能 购买 成功
 */
public class EventOpenGuard {

}
