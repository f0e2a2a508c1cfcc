/*
 * Live-stopped message with type code 18; its int room_id is transient, so Gson does not serialize
 * it.
 */
package com.quanelin.im.model;

/**直播停止**/
public class CustomMsgLiveStopped extends CustomMsg {
    private transient int room_id;

    public CustomMsgLiveStopped(){
        setType(18);
    }
}
