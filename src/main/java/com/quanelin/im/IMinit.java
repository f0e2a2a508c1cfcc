/*
 * Initializes the Tencent IM SDK and logs incoming custom messages. init() builds the SDK config,
 * makes sure the connection listener exists, and calls initSDK only while MyApplication.isInit is
 * false and an app id is set, then raises the flag; IMHelper clears it after login error 6017 so
 * that a later init runs again. The connection listener and the message listener are created
 * together, only while MyApplication.v2TIMSDKListener is null, so the message listener is
 * registered once however many IMinit objects call init.
 */
package com.quanelin.im;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.fanwe.library.common.SDHandlerManager;
import com.fanwe.library.utils.SDCollectionUtil;
import com.hjq.gson.factory.GsonFactory;
import com.norratia.hjhsstwo.R;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.model.TIMMsgModel;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.utils.LogUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

import java.util.List;

public class IMinit extends V2TIMConversationListener {
    private String TAG = "IM初始化===";


    /**
     * The static listener doubles as the registration flag: it is null only before the first call,
     * so later calls neither add another message listener nor replace the SDK listener.
     */
    private void v2TIMSDKListener() {
        if (MyApplication.v2TIMSDKListener == null) {
            IMMessageListener();
            MyApplication.v2TIMSDKListener = new V2TIMSDKListener() {
                @Override
                public void onConnecting() {
                    LogUtil.i(TAG, "正在连接腾讯云服务器...");
                }

                @Override
                public void onConnectSuccess() {
                    LogUtil.i(TAG, "连接腾讯云服务器成功...");
                }

                @Override
                public void onConnectFailed(int code, String error) {
                    LogUtil.i(TAG, "连接腾讯云服务器失败...");
                }

                @Override
                public void onUserSigExpired() {
                }

                @Override
                public void onKickedOffline() {
                    // Being kicked offline only shows a toast here; the stored session is not
                    // cleared.
                    ToastUtils.showShort("你已被踢下线");
                }
            };
        }
    }

    public void init() {
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(0);
        v2TIMSDKListener();
        String im_appId = MyApplication.initActModel.getData().getLive_config().getTim_sdkappid();
        MyApplication.getInstances();
        Context mContext = MyApplication.mContext;
        // The app id arrives as a string, and Integer.parseInt needs decimal digits or it throws
        // NumberFormatException; the empty check keeps initSDK from running without an id.
        if (!MyApplication.isInit && !TextUtils.isEmpty(im_appId)) {
            V2TIMManager.getInstance().initSDK(mContext, Integer.parseInt(im_appId), config, MyApplication.v2TIMSDKListener);
            MyApplication.isInit = true;
        }
    }

    private void IMMessageListener() {
        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {//消息监听器
            @Override
            public boolean onNewMessages(List<TIMMessage> list) {
                // An empty or null batch returns at once; a non-empty batch is handed to the
                // background handler so this SDK callback returns without doing the logging
                // itself.
                if (SDCollectionUtil.isEmpty(list))
                    return false;
                SDHandlerManager.getBackgroundHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        for (TIMMessage msg : list) {
                            // A null entry returns from run(), so messages after it in the same
                            // batch are not logged.
                            if (msg == null) {
                                return;
                            }
                            TIMConversation conversation = msg.getConversation();
                            TIMConversationType type = conversation.getType();

                            String msg1 = type.value() + " ==" + conversation.getGroupName() + conversation.getPeer() + "---" + msg.getSender(); //(群 或人)
                            LogUtil.i("msgModel1===", msg1);

                            TIMMsgModel msgModel = new TIMMsgModel(msg, true);
                            // Messages without custom content are skipped, and the loop goes on
                            // with the next message.
                            if (msgModel.getCustomMsg() == null) {
                                continue; //截断退出txt消息
                            }

                            String gsonStr = GsonFactory.getSingletonGson().toJson(msgModel.getCustomMsg());
                            // Viewer-join messages are logged twice, under msgModel2 and
                            // msgModel3; every other custom type is logged only under msgModel3.
                            if (msgModel.getCustomMsgType() == RoomConstant.CustomMsgType.MSG_VIEWER_JOIN) {
                                String msg2 = msgModel.getCustomMsgType() + "===" + gsonStr;
                                LogUtil.i("msgModel2===", msg2);
                            }
                            String msg3 = msgModel.getCustomMsgType() + "===" + gsonStr;
                            LogUtil.i("msgModel3===", msg3);
                        }
                    }
                });
                return false;
            }
        });
    }

    /**
     * Hosts the dialog on the last activity in MyApplication's oList, which must not be empty
     * because size - 1 is used as the index; both buttons only run the default Callback behavior.
     */
    private void TestDialog(String mString) {
        int size = MyApplication.getInstances().oList.size();
        final Activity activity = MyApplication.getInstances().oList.get(size - 1);
        final DialogConfirmView dialogView = new FDialogConfirmView(activity);
        dialogView.setTextTitle("提示");
        dialogView.setTextCancel(activity.getResources().getString(R.string.cancel));
        dialogView.setTextConfirm(activity.getResources().getString(R.string.comfirm));
        dialogView.setTextContent(mString);
        dialogView.setCallback(new DialogConfirmView.Callback() {
            @Override
            public void onClickCancel(View v, DialogConfirmView dialog) {
                super.onClickCancel(v, dialog);
            }

            @Override
            public void onClickConfirm(View v, DialogConfirmView dialog) {
                super.onClickConfirm(v, dialog);
            }

        });
        dialogView.getDialoger().show();
    }


}
