/*
 * Checks how BaseObserver routes a server reply by its code. A 401 clears the login flag and token
 * and opens LoginActivity. A 501 brings up a recharge prompt. Other codes reach onSuccess, and an
 * exception thrown there is passed on to onFailure. Recorder logs each callback as a string so a
 * test can compare the whole sequence at once. The end-to-end tests go through AppHost and the
 * test server's state, while the others push models straight through Observable.just.
 */
package com.quanelin.myframe.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.room.RoomPayFeeModel;
import com.quanelin.myframe.bean.parme.RoomInfoParme;
import com.quanelin.myframe.service.ApiService;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.stub.host.AppHost;
import com.quanelin.testing.StartTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class BaseObserverTest extends StartTestBase {
    /** What an observer's callbacks received. */
    private static final class Recorder<T> extends BaseObserver<T> {
        /**
         * One entry per callback in call order, either "success <code>" or "failure <message>", so
         * toString gives for example "[success 0, failure bad data]".
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSuccess(T t) {
            calls.add("success " + ((BaseModel) t).getCode());
            // Code 2 throws after recording, so a test can see whether a fault inside onSuccess is
            // turned into an onFailure call.
            if (((BaseModel) t).getCode() == 2) throw new IllegalStateException("bad data");
        }

        @Override
        public void onFailure(Throwable e, String errorMsg) {
            calls.add("failure " + errorMsg);
        }
    }

    /**
     * Sets only the code and message, the fields the observer routes on.
     */
    private static BaseModel model(int code, String msg) {
        BaseModel model = new BaseModel();
        model.setCode(code);
        model.setMsg(msg);
        return model;
    }

    /** A session the server no longer knows (401) ends on the login screen, logged out. */
    @Test
    public void expiredSessionReturnsToLogin() throws Exception {
        // A clean install with a stored login and an old token, so MainActivity's first call with
        // that token is answered with 401.
        freshInstall();
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        SPUtils.getInstance().put(Contants.TOKEN, "token-of-an-old-session");
        AppHost.launch();
        MainActivity main = AppHost.reach(MainActivity.class, 30000);
        assertNotNull(main);
        Intent login = null;
        // Polls for up to 10 s because the redirect follows an asynchronous call, not the launch
        // itself.
        long end = System.currentTimeMillis() + 10000;
        while (login == null && System.currentTimeMillis() < end) {
            login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            idle(20);
        }
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes the login screen replace the whole task, which matches
        // MainActivity finishing.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean(Contants.ISLOGIN));
        assertEquals("", SPUtils.getInstance().getString(Contants.TOKEN));
        assertEquals("登录已过期,请重新登录", toast(0));
    }

    /** A short balance (501) asks whether to recharge; confirming opens the recharge screen. */
    @Test
    public void shortBalanceOffersRecharge() throws Exception {
        MainActivity main = touristToMain();
        // The test server keeps the user's JSON in its shared state, so zeroing total_account
        // changes what the deduct call sees; the finally block puts the old balance back for later
        // tests.
        JsonObject user = (JsonObject) server.state.get("mine.user");
        double balance = user.get("total_account").getAsDouble();
        user.addProperty("total_account", 0);
        Recorder<RoomPayFeeModel> observer = new Recorder<>();
        try {
            RoomInfoParme parme = new RoomInfoParme();
            parme.setRoom_id(1000);
            // A deduct for room 1000 with a zero balance comes back as a 501, which the observer
            // reports as a failure with an empty message.
            RetrofitUtils.getInstance().create(ApiService.class).livePayDeduct(parme)
                    .compose(RxSchedulers.io_main()).subscribe(observer);
            long end = System.currentTimeMillis() + 10000;
            while (observer.calls.isEmpty() && System.currentTimeMillis() < end) idle(20);
        } finally {
            user.addProperty("total_account", balance);
        }
        // "[failure ]" means onSuccess never ran and onFailure got an empty errorMsg.
        assertEquals("[failure ]", observer.calls.toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // find matches only visible TextViews, so the prompt and its confirm button must really be
        // on screen.
        assertNotNull(find(dialog.getWindow().getDecorView(), "余额不足，是否前往充值？"));
        tap(find(dialog.getWindow().getDecorView(), "确定"));
        Intent recharge = shadowOf(main).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
    }

    /** One observer sends the user to the login screen once, however many 401 replies it gets. */
    @Test
    public void an401RedirectsOncePerObserver() throws Exception {
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        Recorder<BaseModel> observer = new Recorder<>();
        // Two 401 replies in a row reach the same observer.
        Observable.just(model(401, "登录已过期"), model(401, "登录已过期")).subscribe(observer);
        idle(50);
        // The observer handles a 401 itself, so neither callback is called.
        assertTrue(observer.calls.isEmpty());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The second 401 starts nothing more, so after one login intent the queue is empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(SPUtils.getInstance().getBoolean(Contants.ISLOGIN));
    }

    /** Other codes reach onSuccess (callers read the code); a fault there reaches onFailure. */
    @Test
    public void otherCodesReachOnSuccessAndItsFaultsOnFailure() {
        Recorder<BaseModel> observer = new Recorder<>();
        // Observable.just emits on the calling thread, so every callback has run before the next
        // line, with no idling.
        Observable.just(model(0, "ok"), model(1, "refused"), model(2, "odd")).subscribe(observer);
        // Codes 0 and 1 both reach onSuccess. For code 2, onSuccess is recorded, then its
        // exception produces onFailure with the exception's message.
        assertEquals("[success 0, success 1, success 2, failure bad data]", observer.calls.toString());
    }

    /**
     * Depth-first search of a view tree for the first TextView whose text equals the string,
     * returning null if none does; visibility is checked on the TextView only, not on its parents.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
