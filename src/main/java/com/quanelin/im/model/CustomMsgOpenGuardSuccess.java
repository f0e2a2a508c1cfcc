/*
 * Guard-opened success message that only sets type code 81 and adds no fields.
 */
package com.quanelin.im.model;

/**
 * 说明 ：　开通守护成功
 */
public class CustomMsgOpenGuardSuccess extends CustomMsg {
    public CustomMsgOpenGuardSuccess(){
        setType(81);
    }
}
