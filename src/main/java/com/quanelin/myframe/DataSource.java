package com.quanelin.myframe;

import java.util.ArrayList;
import java.util.List;

/**
 * The 15 cards of a new card lottery round, all closed and unpicked, faces unknown.
 */
public class DataSource {

    public static final int CARD_COUNT = 15;

    public List<CardModel> getList() {
        List<CardModel> list = new ArrayList<>();
        for (int i = 0; i < CARD_COUNT; i++) {
            list.add(new CardModel());
        }
        return list;
    }
}
