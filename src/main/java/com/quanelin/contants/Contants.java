package com.quanelin.contants;

/**
 * Keys under which the app keeps its settings in SPUtils.
 */
public class Contants {
    /** Login token sent as the "token" header. */
    public static final String TOKEN = "token";
    public static final String ISLOGIN = "isLogin";
    /** Token expiry, epoch milliseconds. */
    public static final String EXPIRYAFTER = "expiryAfter";
    /** The domain the config addresses named last. */
    public static final String DOMAIN = "domain";
    /** The server address HttpCommonInterceptor sends every request to. */
    public static final String BASE_URL_KEY = "base_url";
    public static final String USER_MONEY = "user_money";
    /** The user's account id. */
    public static final String ACCOUNT = "account";
    /** Invitation code the user came with. */
    public static final String PROMOTE = "promote";
    public static final String WATCHMAN_TOKEN = "watchman_token";
    /** IM user signature. */
    public static final String USERSIG = "usersig";
    /** The config addresses, as the last config named them. */
    public static final String OSSONE = "ossone";
    public static final String OSSTWO = "osstwo";
    public static final String OSSTHREE = "ossthree";
    public static final String OSSGIT = "ossgit";
    public static final String OSSSHAIWAI = "osshaiwai";
    /** True until the room's first-use hint has been closed. */
    public static final String ISUSED = "isUsed";
    public static final String IFOPEN = "ifOpen";
}
