/*
 * Wraps the Tencent IM calls used for the chat room and keeps the user's IM session alive. loginIM
 * reads the signature and its expiry from SPUtils; when these are missing or stale it calls
 * sign(), whose IMPresenter request comes back through httpCallback, which saves the new values
 * and calls loginIM again. A successful login sets IMLoginSucceed and joins the online group, and
 * join retries depend on that flag. Login failures either re-sign, retry the login, or clear the
 * session and restart at a login screen, and three counters bound these loops.
 */
package com.quanelin.im;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quanelin.contants.Contants;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.SignModel;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.utils.LogUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

/**
 * 聊天室封装
 *
 */

public class IMHelper implements IMContract.View {

    /**
     * Bounds login retries for error codes without their own branch; loginIM retries while it is
     * at most 20, and a successful sign resets it to 1.
     */
    int ImconnetedCount = 1;
    /**
     * Bounds re-signing from the login error paths: each sign() raises it first, and they only
     * call sign() while it is at most 5, so starting from 1 five re-signs are made. It is reset
     * only when an IMHelper is constructed.
     */
    int ImconnetedCount2 = 1;
    /**
     * Static, so one count bounds join retries across every joinOnlineGroup call; each new
     * IMHelper resets it to 1.
     */
    static int ImconnetedCount3 = 1;

    public static boolean joinOnlineGroup = false; //是否加入聊天室
    public static boolean IMLoginSucceed = false;//判断是否im登陆成功

    public IMHelper() {
        ImconnetedCount = 1;
        ImconnetedCount2 = 1;
        ImconnetedCount3 = 1;
    }

    /**
     * Treats times as a millisecond timestamp: the elapsed milliseconds are divided by 500654080
     * with integer division, and the quotient must exceed 5. Example: 3,003,924,480 ms elapsed
     * gives 6, so true; 3,003,924,479 ms gives 5, so false.
     */
    private static boolean check(long times) {
        long longTimes = (System.currentTimeMillis() - times);
        long oppliedHour = (longTimes / 500654080L);
        if (oppliedHour > 5) {
            return true;
        }
        return false;
    }

    /**
     * 获取群组会话
     *
     * @return
     */
    public static TIMConversation getConversationGroup(String roomId) {
        // Returns null for an empty id, so callers check the id first, as sendMsgGroup does.
        if (!TextUtils.isEmpty(roomId)) {
            return TIMManager.getInstance().getConversation(TIMConversationType.Group, roomId);
        }
        return null;
    }

    /**
     * 申请加入群组
     *
     * @param roomId
     * @param msg
     * @param callback
     */
    public static void joinOnlineGroup(String roomId, String msg, TIMCallBack callback) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        // Every failure is retried, at once when IM login has succeeded and after one second
        // otherwise; once the shared counter passes 20, only a toast is shown. The same callback
        // is passed to each retry, so the caller's onError runs once per failed attempt.
        TIMGroupManager.getInstance().applyJoinGroup(roomId, msg, new TIMCallBack() {

            @Override
            public void onError(int i, String s) {
                if (IMHelper.IMLoginSucceed) {
                    if (ImconnetedCount3 > 20) {
                        ToastUtils.showShort("Loading..." );
                    } else {
                        joinOnlineGroup(roomId, msg, callback);
                        ImconnetedCount3++;
                    }
                } else {
                    if (ImconnetedCount3 > 20) {
                        ToastUtils.showShort("Loading..." );
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                joinOnlineGroup(roomId, msg, callback);
                                ImconnetedCount3++;
                            }
                        }, 1000);

                    }
                }
                if (callback != null) {
                    callback.onError(i, s);
                }

            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }

            }
        });
    }

    /**
     * 退出群组
     *
     * @param roomId
     * @param callback
     */
    public static void quitGroup(String roomId, final TIMCallBack callback) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        TIMGroupManager.getInstance().quitGroup(roomId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });

    }


    /**
     * 发送消息（群组）
     *
     * @param msg
     */
    public static void sendMsgGroup(String roomId, CustomMsg msg, final TIMValueCallBack<TIMMessage> callback) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        // The empty-id guard above means getConversationGroup cannot return null here.
        getConversationGroup(roomId).sendMessage(msg.parseToTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                if (callback != null) {
                    callback.onSuccess(timMessage);
                }
            }
        });
    }

    /**
     * Counts the attempt, then asks the server for a new signature through a fresh IMPresenter
     * attached to this helper. The answer arrives in httpCallback; httpError ignores failures, so
     * a failed request ends the chain.
     */
    private void sign() {
        ImconnetedCount2++;
        IMPresenter presenter = new IMPresenter();
        presenter.attachView(this);
        presenter.sign();
    }

    @Override
    public void httpCallback(SignModel signModel) {
        // Code 0 carries a new signature: reset the login retry counter, store the expiry and
        // signature that loginIM reads, then log in with them.
        if (signModel.getCode() == 0) {
            ImconnetedCount = 1;
            SPUtils.getInstance().put(Contants.EXPIRYAFTER, signModel.getData().getExpiryAfter());
            SPUtils.getInstance().put(Contants.USERSIG, signModel.getData().getUsersig());
            loginIM();
        } else {
            ToastUtils.showShort(signModel.getMsg());
        }
    }

    @Override
    public void httpMsgTestCallback(BaseModel baseModel) {

    }

    @Override
    public void httpError(String msg) {

    }

    public void loginIM() {
        String user_id;
        final long expiryAfter = SPUtils.getInstance().getLong(Contants.EXPIRYAFTER, 0);
        String imAccounId = SPUtils.getInstance().getString(Contants.USERSIG, "");
        // A stored expiry of 0 means there is no signature yet, and check() rejects a stale one;
        // either case goes to sign() in the else branch.
        if (expiryAfter != 0 && !check(expiryAfter)) {
            //没过期
            if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                return;
            }
            user_id = PersonDaoImpl.getInstances().query().getId();
            // Without a stored user id there is no account to log in: close every activity, mark
            // the app logged out, zero the expiry so the next loginIM re-signs, and open
            // LoginActivity.
            if (TextUtils.isEmpty(user_id)) {
                MyApplication.getInstances().removeALLActivity_();
                Context mContext = MyApplication.getInstances().getApplicationContext();
                SPUtils.getInstance().put(Contants.ISLOGIN, false);
                SPUtils.getInstance().put(Contants.EXPIRYAFTER, Long.valueOf("0"));
                Intent logoutIntent = new Intent(mContext, LoginActivity.class);
                // NEW_TASK is needed because the activity is started from the application context,
                // and CLEAR_TASK drops whatever back stack is left.
                logoutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(logoutIntent);
                return;
            }

            TIMManager.getInstance().login(user_id, imAccounId, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    // The signature was rejected, so a new one is requested while the sign counter
                    // allows it; otherwise only a toast is shown.
                    if (desc.contains("userSig")) {  // userSigExpired
                        //票据过期
                        if (ImconnetedCount2 > 5) {
                            ToastUtils.showLong("验证登录过期或失败..." );
                        } else {
                            sign();
                        }
                        return;
                    }
                    // Resets the session like a logout but opens CheckActivity and clears
                    // MyApplication.isInit, so the next IMinit.init initializes the SDK again.
                    if (code == 6017) {
                        MyApplication.getInstances().removeALLActivity_();
                        Context mContext = MyApplication.getInstances().getApplicationContext();
                        SPUtils.getInstance().put(Contants.ISLOGIN, false);
                        SPUtils.getInstance().put(Contants.EXPIRYAFTER, Long.valueOf("0"));
                        Intent logoutIntent = new Intent(mContext, CheckActivity.class);
                        logoutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        MyApplication.isInit = false;
                        mContext.startActivity(logoutIntent);
                        ToastUtils.showLong("初始化im失败..." );
                        return;
                    }
                    if (code == 6014) {
                        if (ImconnetedCount2 > 5) {
                            ToastUtils.showLong("验证登录过期或失败..." );
                        } else {
                            sign();
                        }
                        return;

                    } else if (code == 6208) {
                        //被踢 在其他地方登录
                        MyApplication.getInstances().removeALLActivity_();
                        Context mContext = MyApplication.getInstances().getApplicationContext();
                        SPUtils.getInstance().put(Contants.ISLOGIN, false);
                        SPUtils.getInstance().put(Contants.EXPIRYAFTER, Long.valueOf("0"));
                        Intent logoutIntent = new Intent(mContext, LoginActivity.class);
                        logoutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mContext.startActivity(logoutIntent);
                        ToastUtils.showLong("您在别的地方登录,需重新登录" );
                        return;
                    }
                    // For any other code, marking login as failed makes pending group joins wait
                    // one second between retries. The counter starts at 1, so 20 login retries run
                    // before control falls through to a re-sign, which the sign counter limits.
                    IMLoginSucceed = false;

                    if (ImconnetedCount > 20) {

                    } else {
                        ImconnetedCount++;
                        loginIM();
                        return;
                    }

                    if (ImconnetedCount2 > 5) {
                        return;
                    } else {
                        sign();
                        return;
                    }

                }

                @Override
                public void onSuccess() {
                    LogUtil.i("IM初始化===", "IM登录成功...");
                    // The flag is set before joining so that join failures are retried at once;
                    // the null callback leaves join results to the retry logic alone.
                    final String ch_room_id = MyApplication.initActModel.getData().getLive_config().getOn_line_group_id();
                    IMLoginSucceed = true;
                    joinOnlineGroup(ch_room_id, "apply join android", null);
                }
            });
        } else {
            sign();
            return;
        }
    }

}
