package com.quanelin.myframe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.greendao.gen.DaoMaster;
import com.greendao.gen.DaoSession;
import com.norratia.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.im.IMinit;
import com.quanelin.myframe.bean.HomeNoticeBean;
import com.quanelin.myframe.bean.InitActModel;
import com.quanelin.myframe.dragger.component.AppComponent;
import com.quanelin.myframe.dragger.component.DaggerAppComponent;
import com.quanelin.myframe.dragger.module.AppModule;
import com.tencent.imsdk.v2.V2TIMSDKListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds what the whole app shares (the init reply, the IM state, the open
 * screens, the database and the Dagger app component) and the keys of the protocols.
 */
public class MyApplication extends Application {
    /**
     * RSA private key (PKCS#8, Base64) that opens the config reply CheckActivity fetches; the
     * server encrypts it with the public half (stubs/server: ServerKeys.CONFIG_PUBLIC_KEY).
     * Generated for this project.
     */
    public static final String privateKey = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQCPhUGJHBCLlMll1UBWR21+grADDizmgFkzsjbPRe0ssg9mpUtmVtySI80vRAZj1msJt+GtKgxVqd/FARu5VcBv7nhVcb9uHis7phmzPqM0y8RTSUe8CkVAfKgsrOhuUne8gMGU+I9ogMO3ArO0VHVXUFhsnbyfGtruFTt6H64H7V7IDwtW0q5irpQaMZEnzfWX7SnbXPf4TUBPZGyYiZk/3ofF/QA0kjg6rSv64Qho7ydiN+ujugjh/utRlMNynNExY0aZ/RElzoWZMHmoxyrEu8R6mSU5RbgPJyhHYh2SGDeoYHiwGZddo+oIOlzak1Nh958xC+dO+B9GFNi3mTW9AgMBAAECggEANoKiyww1PoaS3dIanwp/DGNfrbFnHV8XQjrIdX42IFk63z4dvq90FC9z4aVhFe9c9TJ5jRcg2zJrkrwihwiKUBkPbEiJMC5WNlAWh81dGJLiLM3y6HkwJ1eRWnKLz0cUQizXGZk0grkRXMOydGX1sWWLSCm69+UvzOiUkARTSZ/tPTH/BcskJ3FDWX54+peeao0aPP/XkqYHGwtWScRtUJbDFJQmxSOt+FTLShJK6l3on1STqTDY/PXKB5InTfWc7Qw4EpWmOjztdSZGth81nUCNTMAakp9HKZKKCOIbTskajhH5zR8DCxJl4yfANpO+JkuTJAj+KpQZWYzrv9EsswKBgQDHakMkQOUHaN2cqxOQWsVTzoc/phpfPZQGhc6Snrds/OfaglaUQndw0jpNtKKGjNm65oO2QDXX2Kp3bYftt6qmXVJGQPN9GdgCBlnWqyHw45/scGMSGkgbN2cZ4kxm5dJjfPrmbXOr68m9giGehCGZlf1Krqa6/CI/osxlaErFkwKBgQC4Pr/5s/h7hbwE1RDDDnK5GajBwz5s6Wt96YEam8vwhztxezcwkx3BVbZn/f+4PkM7TLTMzTDftnFzSRRRd/vKLUdr2EbR8irgTI+krbQpfw2n3RFcQLXb5j/eECHc5uv73c3T98ckfNOY6bzogFWB7iVwVqSbUItctS49+fMpbwKBgGQB26g7z2B26+UdOtODYkDUa6m1ALbQ6AKZam7HoE/NSe2gvhDegI4ZMFo2A+gcjTkZT+a/rwEPzPXV/XxvRurmFFPdUP9lTZo+WyG4c24eid6Gwniaq5zSnSczAYP9MBTq4d1b+M24k1UyBPA9bahbu0qP6lgOCJMHbyBQPGd3AoGAKHDVkIiZRPugvmrKCBZ2xfxE12r0m9FMX9HOHboOtJfqS0lhXs8b2+DlbcQJyjYYab63fLCZRrF0C3sB87PjV4hCwgAx40lFcgA8E0hxYB5cL/lNIzOs9zx9zk86L5OcPqd700fytSaVB15esaXhnuhX3WWXMeQnAs1d/gqL/g8CgYEAkhEPtTBLxLamlKWkr9sVOcPhP/N5FmV0KJ/CfLWcYx5m6SpE0HFnVSmys8gAyKXFj8khdiDtjif5pFxUnwnJEZ4x2LvARa51L/Tx7BHO7WkO0URE1hpkqXWbm316QdnlkAIKgYOE0zrV5XtdnojBjvXJbaxsr80WpEqsYELJAFU=";

    /**
     * RSA public key (X.509, Base64) that checks the signatures of room IM messages; the server
     * signs with the private half (stubs/server: ServerKeys.IM_PRIVATE_KEY). Generated for this
     * project.
     */
    public static final String privateImKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAy9GUKNtI0sx2FiRtS+lO5pJhoFdYF9RjBz6CEONrmC8Inf+un62eX93tq+gVLDH9wrAVb/2UPhtPlcqKHpEa2ndbpyzF/ymz/ENW49wi60NnLg8oBAAoPVsj6ZnC1kboxQOAVBfDytYmivhT8jYzzHGoG0Nf8hBPmqw+vGycaoZ4eXy0dlrPLOXmjAxGreXObkByEN5Ll8ACkKH2w8HpuhakzilVW8ZBFxcLT2hScvH8LwnqqDlDKllrsaeKcd4JLMiiB534XbugsH48ufqnjOMJc4rLlUdOgFuGI4XAUnoKlGY4QYrypIqA8z35T0H8j4TMO8kfny9ZUzx1MUd5aQIDAQAB";

    /**
     * AES key that opens the encrypted stream addresses of the rooms; the server encrypts with the
     * same key (stubs/server: ServerKeys.URL_KEY). Generated for this project.
     */
    public static final String urlKey = "txN6XpdJ9F1WgGk0";

    /** The reply of the init call, kept by CheckActivity. */
    public static InitActModel initActModel;
    public static IMinit iMinit;
    /** True once the IM SDK has been initialised. */
    public static boolean isInit = false;
    public static V2TIMSDKListener v2TIMSDKListener;
    /** The device's outward IP when known; empty means ask AppManageUtils. */
    public static String mobileIp = "";
    /** The server address the app talks to, as stored under Contants.BASE_URL_KEY at start. */
    public static String url = "";
    /** The open screens, oldest first (BaseMvpActivity adds and removes itself). */
    public static List<Activity> oList = new ArrayList<>();
    public static Context mContext;

    private static MyApplication instances;
    private static AppComponent appComponent;

    private DaoSession daoSession;
    private HomeNoticeBean homeNoticeBean;

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        mContext = getApplicationContext();
        Utils.init(this);
        url = SPUtils.getInstance().getString(Contants.BASE_URL_KEY, "");
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static MyApplication getInstances() {
        return instances;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /** The session of the app database (person.db), opened on first use. */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "person.db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }

    /** Finishes every open screen; each leaves oList as it is destroyed. */
    public void removeALLActivity_() {
        for (Activity activity : new ArrayList<>(oList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** The agent (channel) code this build belongs to, sent with login and downloads. */
    public static String getAGENT() {
        return mContext.getString(R.string.agent);
    }

    /**
     * The customer service page: the one the init reply names, else the site's own domain as the
     * last config named it, else empty.
     */
    public static String getCustomerUrl() {
        if (initActModel != null && initActModel.getData() != null
                && !TextUtils.isEmpty(initActModel.getData().getCustomer_url())) {
            return initActModel.getData().getCustomer_url();
        }
        return SPUtils.getInstance().getString(Contants.DOMAIN, "");
    }

    public HomeNoticeBean getHomeNoticeBean() {
        return homeNoticeBean;
    }

    public void setHomeNoticeBean(HomeNoticeBean homeNoticeBean) {
        this.homeNoticeBean = homeNoticeBean;
    }
}
