package com.quanelin.myframe.dao;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quanelin.myframe.bean.room.Pay;

import java.util.ArrayList;
import java.util.List;

/**
 * The paid rooms whose fee prompt was shown, kept on the device (as JSON in SharedPreferences),
 * with when it was shown.
 */
public class PayFeeModelDaoImpl {
    private static final String KEY = "room_pay_fee_list";
    private static PayFeeModelDaoImpl instance;
    private final Gson gson = new Gson();

    public static synchronized PayFeeModelDaoImpl getInstances() {
        if (instance == null) {
            instance = new PayFeeModelDaoImpl();
        }
        return instance;
    }

    /**
     * The stored list, empty when nothing is stored; a new list on each call.
     */
    public synchronized List<Pay> query() {
        String json = SPUtils.getInstance().getString(KEY, "");
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        List<Pay> list = gson.fromJson(json, new TypeToken<List<Pay>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Replaces the stored list with the given one.
     */
    public synchronized void update(List<Pay> list) {
        SPUtils.getInstance().put(KEY, gson.toJson(list == null ? new ArrayList<Pay>() : list));
    }
}
