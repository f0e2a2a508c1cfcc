package com.quanelin.myframe.bean.room;

import com.quanelin.myframe.bean.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of listProp and mountList: the gifts (or mounts) offered in the room.
 */
public class RoomGiftInfo extends BaseModel {
    private List<RoomGiftModel> data = new ArrayList<>();

    public List<RoomGiftModel> getData() {
        return data;
    }

    public void setData(List<RoomGiftModel> data) {
        this.data = data;
    }
}
