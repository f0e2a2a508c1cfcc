/*
 * Holds the rule lines as a list of strings.
 */
package com.quanelin.myframe.bean.wheel;

import com.quanelin.myframe.bean.BaseModel;
import java.util.List;

/**
 * The turntable rules, one line each.
 */
public class WheelRuleBean extends BaseModel {
    /**
     * Starts null rather than empty, so callers check it before iterating.
     */
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
