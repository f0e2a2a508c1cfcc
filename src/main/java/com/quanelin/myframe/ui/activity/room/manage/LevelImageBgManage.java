/*
 * Maps a numeric level to an Android drawable resource id from R.mipmap, with one table for the
 * room-entry background and one for the VIP image. Both methods are static, keep no state and do
 * not depend on each other, so callers can use either one alone and in any order. Each is a plain
 * switch, and any level it does not list falls back to a fixed default image instead of throwing.
 */
package com.quanelin.myframe.ui.activity.room.manage;

import com.norratia.hjhsstwo.R;

/**
 * Has no fields; the two lookups share only the rule that an unknown level gets a default image
 * rather than an error.
 */
public class LevelImageBgManage {
    /**
     * Valid background levels run from 1 to 50. Supporting level 51 needs a new case here and a
     * matching mipmap resource; until both exist, 51 keeps falling to the default.
     */
    public static int getLevelImageBg(int level) {
        switch (level) {
            // Level 1 has no background of its own. It falls through to case 2, so levels 1 and 2
            // both return level_join_in_room_bg2, and the resource suffixes start at 2.
            case 1:
            case 2:
                return R.mipmap.level_join_in_room_bg2;
            // From level 3 upward, each level N returns the resource with suffix N; for example,
            // level 17 returns level_join_in_room_bg17.
            case 3:
                return R.mipmap.level_join_in_room_bg3;
            case 4:
                return R.mipmap.level_join_in_room_bg4;
            case 5:
                return R.mipmap.level_join_in_room_bg5;
            case 6:
                return R.mipmap.level_join_in_room_bg6;
            case 7:
                return R.mipmap.level_join_in_room_bg7;
            case 8:
                return R.mipmap.level_join_in_room_bg8;
            case 9:
                return R.mipmap.level_join_in_room_bg9;
            case 10:
                return R.mipmap.level_join_in_room_bg10;
            case 11:
                return R.mipmap.level_join_in_room_bg11;
            case 12:
                return R.mipmap.level_join_in_room_bg12;
            case 13:
                return R.mipmap.level_join_in_room_bg13;
            case 14:
                return R.mipmap.level_join_in_room_bg14;
            case 15:
                return R.mipmap.level_join_in_room_bg15;
            case 16:
                return R.mipmap.level_join_in_room_bg16;
            case 17:
                return R.mipmap.level_join_in_room_bg17;
            case 18:
                return R.mipmap.level_join_in_room_bg18;
            case 19:
                return R.mipmap.level_join_in_room_bg19;
            case 20:
                return R.mipmap.level_join_in_room_bg20;
            case 21:
                return R.mipmap.level_join_in_room_bg21;
            case 22:
                return R.mipmap.level_join_in_room_bg22;
            case 23:
                return R.mipmap.level_join_in_room_bg23;
            case 24:
                return R.mipmap.level_join_in_room_bg24;
            case 25:
                return R.mipmap.level_join_in_room_bg25;
            case 26:
                return R.mipmap.level_join_in_room_bg26;
            case 27:
                return R.mipmap.level_join_in_room_bg27;
            case 28:
                return R.mipmap.level_join_in_room_bg28;
            case 29:
                return R.mipmap.level_join_in_room_bg29;
            case 30:
                return R.mipmap.level_join_in_room_bg30;
            case 31:
                return R.mipmap.level_join_in_room_bg31;
            case 32:
                return R.mipmap.level_join_in_room_bg32;
            case 33:
                return R.mipmap.level_join_in_room_bg33;
            case 34:
                return R.mipmap.level_join_in_room_bg34;
            case 35:
                return R.mipmap.level_join_in_room_bg35;
            case 36:
                return R.mipmap.level_join_in_room_bg36;
            case 37:
                return R.mipmap.level_join_in_room_bg37;
            case 38:
                return R.mipmap.level_join_in_room_bg38;
            case 39:
                return R.mipmap.level_join_in_room_bg39;
            case 40:
                return R.mipmap.level_join_in_room_bg40;
            case 41:
                return R.mipmap.level_join_in_room_bg41;
            case 42:
                return R.mipmap.level_join_in_room_bg42;
            case 43:
                return R.mipmap.level_join_in_room_bg43;
            case 44:
                return R.mipmap.level_join_in_room_bg44;
            case 45:
                return R.mipmap.level_join_in_room_bg45;
            case 46:
                return R.mipmap.level_join_in_room_bg46;
            case 47:
                return R.mipmap.level_join_in_room_bg47;
            case 48:
                return R.mipmap.level_join_in_room_bg48;
            case 49:
                return R.mipmap.level_join_in_room_bg49;
            // Level 50 is the highest level with its own image. Anything above it, such as 51 or
            // Integer.MAX_VALUE, goes to the default branch.
            case 50:
                return R.mipmap.level_join_in_room_bg50;
            // Levels of zero, below zero or above 50 all reuse the bg2 image that levels 1 and 2
            // get. A bad or missing level therefore shows the lowest background instead of
            // failing.
            default:
                return R.mipmap.level_join_in_room_bg2;
        }
    }

    /**
     * vip背景
     */
    public static int getVipImage(int level) {
        // Unlike the background table, level 1 has its own image here. Levels 1 to 50 map one to
        // one onto vip_1 through vip_50; for example, level 12 returns vip_12.
        switch (level) {
            case 1:
                return R.mipmap.vip_1;
            case 2:
                return R.mipmap.vip_2;
            case 3:
                return R.mipmap.vip_3;
            case 4:
                return R.mipmap.vip_4;
            case 5:
                return R.mipmap.vip_5;
            case 6:
                return R.mipmap.vip_6;
            case 7:
                return R.mipmap.vip_7;
            case 8:
                return R.mipmap.vip_8;
            case 9:
                return R.mipmap.vip_9;
            case 10:
                return R.mipmap.vip_10;
            case 11:
                return R.mipmap.vip_11;
            case 12:
                return R.mipmap.vip_12;
            case 13:
                return R.mipmap.vip_13;
            case 14:
                return R.mipmap.vip_14;
            case 15:
                return R.mipmap.vip_15;
            case 16:
                return R.mipmap.vip_16;
            case 17:
                return R.mipmap.vip_17;
            case 18:
                return R.mipmap.vip_18;
            case 19:
                return R.mipmap.vip_19;
            case 20:
                return R.mipmap.vip_20;
            case 21:
                return R.mipmap.vip_21;
            case 22:
                return R.mipmap.vip_22;
            case 23:
                return R.mipmap.vip_23;
            case 24:
                return R.mipmap.vip_24;
            case 25:
                return R.mipmap.vip_25;
            case 26:
                return R.mipmap.vip_26;
            case 27:
                return R.mipmap.vip_27;
            case 28:
                return R.mipmap.vip_28;
            case 29:
                return R.mipmap.vip_29;
            case 30:
                return R.mipmap.vip_30;
            case 31:
                return R.mipmap.vip_31;
            case 32:
                return R.mipmap.vip_32;
            case 33:
                return R.mipmap.vip_33;
            case 34:
                return R.mipmap.vip_34;
            case 35:
                return R.mipmap.vip_35;
            case 36:
                return R.mipmap.vip_36;
            case 37:
                return R.mipmap.vip_37;
            case 38:
                return R.mipmap.vip_38;
            case 39:
                return R.mipmap.vip_39;
            case 40:
                return R.mipmap.vip_40;
            case 41:
                return R.mipmap.vip_41;
            case 42:
                return R.mipmap.vip_42;
            case 43:
                return R.mipmap.vip_43;
            case 44:
                return R.mipmap.vip_44;
            case 45:
                return R.mipmap.vip_45;
            case 46:
                return R.mipmap.vip_46;
            case 47:
                return R.mipmap.vip_47;
            case 48:
                return R.mipmap.vip_48;
            case 49:
                return R.mipmap.vip_49;
            case 50:
                return R.mipmap.vip_50;

            // Level 0 is listed next to default, and both return vip_0. Negative levels and
            // anything above 50 also get vip_0, so level 0 and an unrecognised level show the same
            // image.
            case 0:
            default:
                return R.mipmap.vip_0;

        }
    }
}
