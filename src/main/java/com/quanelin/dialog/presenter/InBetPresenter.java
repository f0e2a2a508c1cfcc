package com.quanelin.dialog.presenter;

import com.quanelin.dialog.contract.BalanceContract;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.http.RetrofitUtils;

import javax.inject.Inject;

/**
 * Presenter of an in-game bet, reporting the bet's result (InBetSucceedBean) to a balance view.
 */
public class InBetPresenter extends BaseMvpPresenter<BalanceContract.View> implements BalanceContract.Presenter {

    @Inject
    RetrofitUtils retrofitUtils;

    @Inject
    public InBetPresenter() {
    }
}
