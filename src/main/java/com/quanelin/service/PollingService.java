package com.quanelin.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.LoginParme;
import com.quanelin.myframe.ui.activity.start.contract.ServiceContract;
import com.quanelin.myframe.ui.activity.start.presenter.ServicePresenter;

/**
 * The idle heartbeat: PollingUtils starts this service every idle period (from init), and each
 * start tells the server the user is still here through ServicePresenter.idle.
 */
public class PollingService extends Service implements ServiceContract.View {
    private ServicePresenter presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        presenter = new ServicePresenter();
        presenter.attachView(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        presenter.idle(new LoginParme());
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void httpCallback(BaseModel model) {
    }

    @Override
    public void httpError(String error) {
    }
}
