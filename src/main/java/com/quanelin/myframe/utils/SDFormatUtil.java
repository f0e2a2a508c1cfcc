package com.quanelin.myframe.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Number and lottery-period formatting.
 */
public class SDFormatUtil {
    private static String format(String pattern, double value) {
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /** An amount with two decimals: 3 gives "3.00". */
    public static String doubleTransform(double value) {
        return format("0.00", value);
    }

    /** An amount with up to two decimals and no trailing zeros: 3.50 gives "3.5", 3 gives "3". */
    public static String doubleTransform2(double value) {
        return format("0.##", value);
    }

    /** A large figure with thousands separators and two decimals: 1234567.8 gives "1,234,567.80". */
    public static String formatNumber(double value) {
        return format("#,##0.00", value);
    }

    /**
     * An amount in Chinese units: from 10,000 in 万 and from 100,000,000 in 亿, with up to two
     * decimals. Below 10,000 the plain amount, with two decimals when keepDecimals is set and
     * without trailing zeros otherwise.
     */
    public static String formatMoneyChina(double money, boolean keepDecimals) {
        double abs = Math.abs(money);
        if (abs >= 100000000d) {
            return format("0.##", money / 100000000d) + "亿";
        }
        if (abs >= 10000d) {
            return format("0.##", money / 10000d) + "万";
        }
        return format(keepDecimals ? "0.00" : "0.##", money);
    }

    /** True when the text is a whole number that fits an int, e.g. "100" (not "1.5", not ""). */
    public static boolean isInteger(String text) {
        if (text == null || !text.trim().matches("[-+]?\\d+")) {
            return false;
        }
        try {
            Integer.parseInt(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The amount the text gives, or 0 when it is empty or no number (such as a lone "."). */
    public static double parseOrZero(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int periodSeconds(int minutes) {
        return Math.max(minutes, 1) * 60;
    }

    private static int secondsOfDay(Calendar now) {
        return now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
    }

    /**
     * For draws every `minutes` minutes, counted from midnight: the seconds left until the next
     * draw (1 to minutes * 60).
     */
    public static int getCutDown(int minutes) {
        int period = periodSeconds(minutes);
        int elapsed = secondsOfDay(Calendar.getInstance()) % period;
        return period - elapsed;
    }

    /**
     * For draws every `minutes` minutes, counted from midnight: the number of the period now
     * running, as the date and the period's place in the day, e.g. "202612160601".
     */
    public static String getLotteryIssue(int minutes) {
        Calendar now = Calendar.getInstance();
        int number = secondsOfDay(now) / periodSeconds(minutes) + 1;
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(now.getTimeInMillis()));
        return day + String.format(Locale.US, "%04d", number);
    }
}
