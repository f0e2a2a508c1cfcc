/*
 * Event object carrying one received custom message, whose public msg starts as an empty CustomMsg
 * rather than null.
 */
package com.quanelin.im.event;

import com.quanelin.im.model.CustomMsg;

/**收到自定义信息**/
public class EventCustomMsg {
    public CustomMsg msg = new CustomMsg();

}
