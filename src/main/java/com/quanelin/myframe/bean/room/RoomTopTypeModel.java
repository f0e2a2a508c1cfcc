/*
 * Serializable holder of a name and two integer codes, type and cType. The codes start at -1
 * instead of the language default 0, and name starts as an empty string rather than null.
 */
package com.quanelin.myframe.bean.room;

import java.io.Serializable;

public class RoomTopTypeModel implements Serializable {
    private String name = "";
    private int type = -1;
    private int cType = -1;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getcType() {
        return cType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setcType(int cType) {
        this.cType = cType;
    }


}
