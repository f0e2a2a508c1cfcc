package com.quanelin.contants;

import com.quanelin.myframe.bean.VideoListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the room list a room was picked from (in the room's side list) to the room screen, which
 * reloads with it when isLiveNeedRefresh is set.
 */
public class DataStroger {
    public static boolean isLiveNeedRefresh = false;
    public static List<VideoListBean.DataDTOX.DataDTO> roomList = new ArrayList<>();
    public static VideoListBean.DataDTOX.DataDTO model;
    public static int cate = 0;
    public static int pos = 0;
    public static VideoListBean videoListBean;
}
