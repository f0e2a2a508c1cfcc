// Stand-in for NetEase captcha (com.netease.nis.captcha.CaptchaListener): the events of one
// captcha check. onValidate carries the validate token the app's server checks at sign-in.
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onReady();

    void onValidate(String result, String validate, String message);

    void onClose(Captcha.CloseType closeType);

    void onError(int code, String msg);
}
