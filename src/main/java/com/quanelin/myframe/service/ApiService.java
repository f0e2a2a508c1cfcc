package com.quanelin.myframe.service;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 接口
 */
public interface ApiService {
    // ==== start ====

    // ==== home ====

    // ==== room ====

    // ==== lottery ====

    // ==== game ====

    // ==== mine ====

    // ==== money ====
}
