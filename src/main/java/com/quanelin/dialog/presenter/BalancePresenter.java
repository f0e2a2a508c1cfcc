package com.quanelin.dialog.presenter;

import com.quanelin.dialog.contract.BalanceContract;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.http.RetrofitUtils;

import javax.inject.Inject;

/**
 * Presenter of a card game's bet bar (CommonGameBettingView). The bar attaches itself as the view;
 * the balance it shows comes from the bet results the game screen passes on.
 */
public class BalancePresenter extends BaseMvpPresenter<BalanceContract.View> implements BalanceContract.Presenter {

    @Inject
    RetrofitUtils retrofitUtils;

    @Inject
    public BalancePresenter() {
    }
}
