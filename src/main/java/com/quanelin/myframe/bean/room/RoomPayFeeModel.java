package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

/**
 * Reply of livePayDeduct: whether the fee for a paid room was taken.
 */
public class RoomPayFeeModel extends BaseModel {
}
