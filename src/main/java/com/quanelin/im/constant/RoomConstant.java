/*
 * Holds the room constants shared by the IM code. These are integer message type codes, a table
 * that maps each code to the ICustomMsg class for that kind of message, and small groups of int
 * and String codes for data subtypes, video quality, gift kinds, gift animations and an SDK tag.
 * The static block fills the table once, when the class is initialized, so any read of
 * mapCustomMsgClass sees every entry. Looking up a code that has no entry returns null.
 */
package com.quanelin.im.constant;

import com.quanelin.im.CustomMsgPay;
import com.quanelin.im.model.CaipiaoBulletin;
import com.quanelin.im.model.CustomMsgBuyGuardianSuccess;
import com.quanelin.im.model.CustomMsgCaipiao;
import com.quanelin.im.model.CustomMsgCreaterComeback;
import com.quanelin.im.model.CustomMsgCreaterLeave;
import com.quanelin.im.model.CustomMsgData;
import com.quanelin.im.model.CustomMsgEndVideo;
import com.quanelin.im.model.CustomMsgFollow;
import com.quanelin.im.model.CustomMsgGift;
import com.quanelin.im.model.CustomMsgLargeGift;
import com.quanelin.im.model.CustomMsgLiveStopped;
import com.quanelin.im.model.CustomMsgMute;
import com.quanelin.im.model.CustomMsgOpenGuardSuccess;
import com.quanelin.im.model.CustomMsgPopMsg;
import com.quanelin.im.model.CustomMsgRedEnvelope;
import com.quanelin.im.model.CustomMsgStopLive;
import com.quanelin.im.model.CustomMsgText;
import com.quanelin.im.model.CustomMsgViewerJoin;
import com.quanelin.im.model.CustomMsgViewerQuit;
import com.quanelin.im.model.CustomWheelCard;
import com.quanelin.im.model.CustomWheelCardLookerAndPool;
import com.quanelin.im.model.CustomWheelCardStartGame;
import com.quanelin.im.model.CustomWheelData;
import com.quanelin.im.model.GiftBulletin;
import com.quanelin.im.model.ICustomMsg;
import com.quanelin.im.model.ModelReduGengxin;

import java.util.HashMap;

public class RoomConstant {

    /**
     * Charset name in the spelling that the standard String and Charset APIs accept.
     */
    public static final String DEFAULT_CHARSET = "UTF-8";

    public static String CHOOSECHIP = "choosechip";

    public static final String VIP_SPAN_KEY = "vip";

    public static final String LEVEL_SPAN_KEY = "level";

    public static final String GUARD_SPAN_KEY = "guard";

    public static final String ARISTOCRAT_IMG_SPAN_KEY = "AristocratImg";
    //分类
    public static final String LIVE_HOT_CITY = "热门";

    /**
     * 2001 is not one of the CustomMsgType codes and has no entry in mapCustomMsgClass.
     */
    public static final int BACCARAT = 2001;

    /**
     * Keyed by CustomMsgType codes and holds 32 entries. All keys are distinct, so no put replaces
     * an earlier one. The codes -1, 3, 4, 12 and 22 are declared but have no entry, so get returns
     * null for them.
     */
    public static final HashMap<Integer, Class<? extends ICustomMsg>> mapCustomMsgClass = new HashMap<>();

    static {
        //彩票消息
        mapCustomMsgClass.put(CustomMsgType.MSG_TEXT, CustomMsgText.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_CAIPIAO_ONE,
                CustomMsgCaipiao.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_HOT_TOP,
                ModelReduGengxin.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_CAIPIAO_BULLETIN,
                CaipiaoBulletin.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_GIFT_BUTTETIN,
                GiftBulletin.class);

        // 1, 15 and 106 all resolve to CustomMsgGift, so gift, ticket and guard messages use the
        // same model class.
        mapCustomMsgClass.put(CustomMsgType.MSG_GIFT, CustomMsgGift.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_POP_MSG, CustomMsgPopMsg.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_PRIVATE_TEXT,
                CustomMsgText.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_GUARD, CustomMsgGift.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_TICKET_MSG, CustomMsgGift.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_START_PAY_MODE, CustomMsgPay.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_VIEWER_JOIN,
                CustomMsgViewerJoin.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_VIEWER_QUIT,
                CustomMsgViewerQuit.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_END_VIDEO,
                CustomMsgEndVideo.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_RED_ENVELOPE,
                CustomMsgRedEnvelope.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_MUTE,
                CustomMsgMute.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_SYSTEM_MSG,
                CustomMsgText.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_ROOM_MSG,
                CustomMsgFollow.class);

        //竞猜
        mapCustomMsgClass.put(CustomMsgType.MSG_ROOM_WHEEL,
                CustomWheelData.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_ROOM_WHEEL_CARD_EXIT,
                CustomWheelData.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_ROOM_WHEEL_CARD,
                CustomWheelCard.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_ROOM_WHEEL_CARD_LOOKANDPOOL,
                CustomWheelCardLookerAndPool.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_ROOM_WHEEL_CARD_STARTGAME,
                CustomWheelCardStartGame.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_ROOM_WHEEL_CARD_LOTTERYAOPEN,
                CustomWheelData.class);

        mapCustomMsgClass.put(CustomMsgType.MSG_CREATER_LEAVE,
                CustomMsgCreaterLeave.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_CREATER_COME_BACK,
                CustomMsgCreaterComeback.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_STOP_LIVE,
                CustomMsgStopLive.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_LIVE_STOPPED,
                CustomMsgLiveStopped.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_DATA,
                CustomMsgData.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_LARGE_GIFT,
                CustomMsgLargeGift.class);
        //购买守护成功
        mapCustomMsgClass.put(CustomMsgType.MSG_BUY_GUARDIAN_SUCCESS,
                CustomMsgBuyGuardianSuccess.class);
        //开通守护成功
        mapCustomMsgClass.put(CustomMsgType.MSG_OPEN_GUARD_SUCCESS,
                CustomMsgOpenGuardSuccess.class);
    }

    /**
     * Codes are neither contiguous nor declared in numeric order. A new code must not reuse an
     * existing value. If it did, its put in the static block would replace the earlier class,
     * because a later put of the same HashMap key wins.
     */
    public static final class CustomMsgType {
        /**
         * Stands for "no type". It has no class in the table, so a lookup for it yields null.
         */
        public static final int MSG_NONE = -1;
        public static final int MSG_TEXT = 0;
        public static final int MSG_CAIPIAO_ONE = 101;
        public static final int MSG_HOT_TOP = 102;
        public static final int MSG_CAIPIAO_BULLETIN = 103;
        public static final int MSG_GIFT_BUTTETIN = 104;
        public static final int MSG_GIFT = 1;
        public static final int MSG_POP_MSG = 2;
        /**
         * Maps to CustomMsgText, the same class as MSG_TEXT.
         */
        public static final int MSG_PRIVATE_TEXT = 20;
        /**
         * Has no table entry, unlike MSG_GIFT, so a lookup yields null.
         */
        public static final int MSG_GIFT_VIEWER = 12;
        public static final int MSG_GUARD = 106;
        public static final int MSG_GUARD_VIEWER_JOIN = 22;
        public static final int MSG_START_PAY_MODE = 40;
        public static final int MSG_VIEWER_JOIN = 107;
        public static final int MSG_VIEWER_QUIT = 6;
        public static final int MSG_END_VIDEO = 7;
        public static final int MSG_RED_ENVELOPE = 8;
        public static final int MSG_TICKET_MSG = 15;
        public static final int MSG_CREATER_LEAVE = 10;
        public static final int MSG_CREATER_COME_BACK = 11;
        public static final int MSG_STOP_LIVE = 17;
        public static final int MSG_LIVE_STOPPED = 18;

        //直播 禁言消息
        public static final int MSG_MUTE = 105;
        public static final int MSG_SYSTEM_MSG = 14;
        //开播者申请退出
        public static final int MSG_CREATER_QUIT = 3;
        //禁言
        public static final int MSG_FORBID_SEND_MSG = 4;
        /**
         * Resolves to CustomMsgData in the table.
         */
        public static final int MSG_DATA = 42;
        //大礼物
        public static final int MSG_LARGE_GIFT = 50;
        /**
         * Maps to CustomMsgFollow, not to a text class.
         */
        public static final int MSG_ROOM_MSG = 108;

        //购买守护成功
        public static final int MSG_BUY_GUARDIAN_SUCCESS = 80;

        //开通守护成功
        public static final int MSG_OPEN_GUARD_SUCCESS = 81;

        //竞猜
        public static final int MSG_ROOM_WHEEL_CARD = 201;
        public static final int MSG_ROOM_WHEEL_CARD_EXIT = 205;
        /**
         * The wheel codes make up the block 200 to 205. Each one has an entry in the table above.
         */
        public static final int MSG_ROOM_WHEEL = 200;
        public static final int MSG_ROOM_WHEEL_CARD_LOOKANDPOOL = 203;
        public static final int MSG_ROOM_WHEEL_CARD_STARTGAME = 202;
        public static final int MSG_ROOM_WHEEL_CARD_LOTTERYAOPEN = 204;
    }

    /**
     * Numbered separately from CustomMsgType, so the 0 here is not MSG_TEXT.
     */
    public static final class CustomMsgDataType {
        public static final int DATA_VIEWER_LIST = 0;//房间观众在线列表
        public static final int DATA_LINK_MIC_INFO = 1;//PK信息
    }

    /**
     * Quality levels numbered 0, 1 and 2.
     */
    public static final class VideoQualityType {
        public static final int VIDEO_QUALITY_STANDARD = 0;
        public static final int VIDEO_QUALITY_HIGH = 1;
        public static final int VIDEO_QUALITY_SUPER = 2;
    }

    /**
     * Gift kinds numbered 0, 1 and 2. This numbering is separate from the message codes.
     */
    public static final class GiftType {
        public static final int NORMAL = 0;
        public static final int GIF = 1;
        public static final int ANIMATOR = 2;
    }

    /**
     * Animations are identified by lowercase strings rather than by int codes like the other
     * groups.
     */
    public static final class GiftAnimatorType {
        public static final String ROCKET1 = "rocket1";
        public static final String PLANE1 = "plane1";
        public static final String PLANE2 = "plane2";
        public static final String LAMBORGHINI = "lamborghini";
        public static final String FERRARI = "ferrari";
    }

    /**
     * Holds one SDK tag string.
     */
    public static final class LiveSdkTag {
        public static final String TAG_SDK_TENCENT = "tag_sdk_tencent";
    }
}
