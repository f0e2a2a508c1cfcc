// Stand-in for NetEase captcha (com.netease.nis.captcha.Captcha), a plain stand-in of the sign-in
// check: validate() shows a dialog asking the user to confirm; confirming hands the listener a
// validate token for the configured captcha id (onValidate, then onClose VERIFY_SUCCESS_CLOSE),
// closing it reports USER_CLOSE. A missing captcha id is reported through onError.
package com.netease.nis.captcha;

import android.app.AlertDialog;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Captcha {
    public enum CloseType {
        USER_CLOSE,
        VERIFY_SUCCESS_CLOSE,
        TIP_CLOSE
    }

    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;
    private AlertDialog dialog;

    private Captcha() {
    }

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        final CaptchaConfiguration conf = configuration;
        if (conf == null || conf.listener == null) {
            return;
        }
        if (conf.captchaId.isEmpty()) {
            conf.listener.onError(-1, "captchaId is empty");
            return;
        }
        dialog = new AlertDialog.Builder(conf.context)
                .setTitle("安全验证")
                .setMessage("请点击完成验证")
                .setCancelable(false)
                .setPositiveButton("完成验证", (d, which) -> {
                    conf.listener.onValidate("true", token(conf.captchaId), "");
                    conf.listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
                })
                .setNegativeButton("关闭", (d, which) -> conf.listener.onClose(CloseType.USER_CLOSE))
                .create();
        dialog.show();
        conf.listener.onReady();
    }

    /** Closes a shown check and forgets the configuration (its screen is going away). */
    public void destroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        configuration = null;
    }

    /** A one-time token naming the captcha id it was issued for. */
    private static String token(String captchaId) {
        String raw = captchaId + ":" + UUID.randomUUID() + ":" + System.currentTimeMillis();
        return Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
