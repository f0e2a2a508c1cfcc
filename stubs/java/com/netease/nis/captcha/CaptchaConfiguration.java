// Stand-in for NetEase captcha (com.netease.nis.captcha.CaptchaConfiguration): the captcha id the
// check belongs to, its listener and the screen it shows on.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    final Context context;
    final String captchaId;
    final CaptchaListener listener;

    private CaptchaConfiguration(Builder builder, Context context) {
        this.context = context;
        this.captchaId = builder.captchaId;
        this.listener = builder.listener;
    }

    public static class Builder {
        private String captchaId = "";
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId == null ? "" : captchaId;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}
