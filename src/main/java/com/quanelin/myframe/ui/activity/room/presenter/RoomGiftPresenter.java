/*
 * Backs the room gift and mount screens with six network calls: loading the mount list, loading
 * the prop list, buying a mount, sending a prop, setting a mount in use and receiving a mount.
 * Every method repeats the same guard, which needs the Retrofit client, an attached view and a
 * non-empty stored token. It then follows the same chain: create ApiService, apply the
 * RxSchedulers io_main transformer and bind to the view's lifecycle with AutoDispose. onSuccess
 * goes to a callback specific to each method, and onFailure goes to the shared httpError. The
 * presenter keeps no fields of its own, so requests do not depend on each other's order.
 */
package com.quanelin.myframe.ui.activity.room.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.base.BaseMvpPresenter;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.parme.RoomGiftParme;
import com.quanelin.myframe.bean.parme.RoomSendGiftParme;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.bean.room.RoomGiftInfo;
import com.quanelin.myframe.http.BaseObserver;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.http.RxSchedulers;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.room.contract.RoomSendGiftContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import javax.inject.Inject;

public class RoomGiftPresenter extends BaseMvpPresenter<RoomSendGiftContract.View>
    implements RoomSendGiftContract.Presenter {
  @Inject
  public RoomGiftPresenter() {
  }

  @Override
  public void mountList() {
    // Only the presence of a token is checked; it is not passed to mountList. When the token is
    // empty, the method returns without calling any view method, so the screen gets neither data
    // nor an error.
    String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

    if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)) {
      return;
    }
    RetrofitUtils.getInstance()
        .create(ApiService.class)
        .mountList()
        .compose(RxSchedulers.<RoomGiftInfo>io_main())
        .as(AutoDispose.<RoomGiftInfo>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
        .subscribe(new BaseObserver<RoomGiftInfo>() {
          @Override
          public void onSuccess(RoomGiftInfo bindV2Bean) {
            mView.httpCallMountListback(bindV2Bean);
          }

          @Override
          public void onFailure(Throwable e, String errorMsg) {
            mView.httpError(errorMsg);
          }
        });
  }

  @Override
  public void buyMount(RoomGiftParme mountBuy) {

    String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

    if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)) {
      return;
    }
    RetrofitUtils.getInstance()
        .create(ApiService.class)
        .buyMount(mountBuy)
        .compose(RxSchedulers.<RoomBalanceModel>io_main())
        .as(AutoDispose.<RoomBalanceModel>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
        .subscribe(new BaseObserver<RoomBalanceModel>() {
          @Override
          public void onSuccess(RoomBalanceModel bindV2Bean) {
            mView.httpCallbackBugMount(bindV2Bean);
          }

          @Override
          public void onFailure(Throwable e, String errorMsg) {
            mView.httpError(errorMsg);
          }
        });
  }

  @Override
  public void listProp(RoomGiftParme mountBuy) {
    String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

    if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)) {
      return;
    }
    RetrofitUtils.getInstance()
            .create(ApiService.class)
            .listProp(mountBuy)
            .compose(RxSchedulers.<RoomGiftInfo>io_main())
            .as(AutoDispose.<RoomGiftInfo>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
            .subscribe(new BaseObserver<RoomGiftInfo>() {
              @Override
              public void onSuccess(RoomGiftInfo bindV2Bean) {
                mView.httpCallback(bindV2Bean);
              }

              @Override
              public void onFailure(Throwable e, String errorMsg) {
                mView.httpError(errorMsg);
              }
            });
  }

  @Override
  public void pop_prop(RoomSendGiftParme mountBuy) {
    String token = SPUtils.getInstance().getString(Contants.TOKEN, "");

    if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)) {
      return;
    }
    RetrofitUtils.getInstance()
            .create(ApiService.class)
            .pop_prop(mountBuy)
            .compose(RxSchedulers.<RoomBalanceModel>io_main())
            .as(AutoDispose.<RoomBalanceModel>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
            .subscribe(new BaseObserver<RoomBalanceModel>() {
              @Override
              public void onSuccess(RoomBalanceModel bindV2Bean) {
                mView.httpCallbackSend(bindV2Bean);
              }

              @Override
              public void onFailure(Throwable e, String errorMsg) {
                mView.httpError(errorMsg);
              }
            });
  }

  @Override
  public void updateUseMount(RoomGiftParme mountBuy) {
    String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
    if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)) {
      return;
    }
    RetrofitUtils.getInstance()
            .create(ApiService.class)
            .updateUse(mountBuy)
            .compose(RxSchedulers.<BaseModel>io_main())
            .as(AutoDispose.<BaseModel>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
            .subscribe(new BaseObserver<BaseModel>() {
              @Override
              public void onSuccess(BaseModel bindV2Bean) {
                mView.httpCallbackUpdateMount(bindV2Bean);
              }

              @Override
              public void onFailure(Throwable e, String errorMsg) {
                mView.httpError(errorMsg);
              }
            });
  }

  @Override
  public void receiveMount(RoomGiftParme mountBuy) {
    String token = SPUtils.getInstance().getString(Contants.TOKEN, "");
    if (RetrofitUtils.getInstance() == null || mView == null || TextUtils.isEmpty(token)) {
      return;
    }
    RetrofitUtils.getInstance()
            .create(ApiService.class)
            .receive(mountBuy)
            .compose(RxSchedulers.<BaseModel>io_main())
            .as(AutoDispose.<BaseModel>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mView)))
            .subscribe(new BaseObserver<BaseModel>() {
              @Override
              public void onSuccess(BaseModel bindV2Bean) {
                mView.httpCallbackReceiveMount(bindV2Bean);
              }

              @Override
              public void onFailure(Throwable e, String errorMsg) {
                mView.httpError(errorMsg);
              }
            });
  }
}
