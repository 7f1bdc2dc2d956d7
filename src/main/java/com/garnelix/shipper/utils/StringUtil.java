/*
 * Static helpers that normalise strings from parsed responses, where a missing value may arrive as
 * null, blank or the text "null". They also turn order states and star ratings into display text,
 * check phone numbers and e-mail addresses, and wrap HTML fragments for display. isEmpty defines
 * the three empty forms, and getString, getInt and isEqual all rely on it.
 */
package com.garnelix.shipper.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 接口解析工具类
 *
 */
public class StringUtil {

    /**
     * 防止jsonString="null"时返回空串
     *
     * @param jsonString 获取字符串
     * @return 字符串
     */
    public static String getString(String jsonString) {
        // Returns "" for every input that isEmpty counts as empty, such as null, "   " or "NULL";
        // any other text comes back untrimmed.
        return (!isEmpty(jsonString) && !"null".equals(jsonString) && jsonString != null ? jsonString : "");
    }

    /**
     * 防止jsonString="null"时返回空串
     *
     * @param jsonString 获取字符串
     * @return 字符串
     */
    public static String getInt(String jsonString) {
        // Uses the same test as getString but falls back to "0". The text is not checked for being
        // numeric, so "abc" is returned as is.
        return (!isEmpty(jsonString) && !"null".equals(jsonString) && jsonString != null ? jsonString : "0");
    }

    /**
     * 根据订单状态返回显示文字，状态3时按gradrabStaus区分报价成功与预定成功
     */
    public static String getOrderState(String orderType,String gradrabStaus) {
        // orderType must be non-null, because a switch on a null String throws. Any code outside 1
        // to 4 yields "".
        switch (orderType) {
            case "1":
                return "审核中";
            case "2":
                return "通知中";
            case "3":
                return gradrabStaus.equals("1") ? "报价成功" : "预定成功";
            case "4":
                return "已取消";
        }
        return "";

    }

    /**
     * 判断字符串是否相等
     *
     * @param s1
     * @param s2
     * @return
     */
    public static boolean isEqual(String s1, String s2) {
        // Both sides empty in the isEmpty sense count as equal, so null matches "null". Otherwise
        // both are trimmed first, so " abc" equals "abc " but not "ABC".
        if (isEmpty(s1) && isEmpty(s2))
            return true;
        if (!isEmpty(s1) && !isEmpty(s2)) {
            return s1.trim().equals(s2.trim());
        }
        return false;
    }

    /**
     * 判断字符串是否为空
     *
     * @param value
     * @return
     */
    public static boolean isEmpty(String value) {
        // Trims before comparing, so "  Null " is also empty, and a real value spelled null cannot
        // be told apart from a missing one.
        return (value == null || "".equalsIgnoreCase(value.trim()) || "null".equalsIgnoreCase(value.trim()));
    }

    /**
     * 判断手机号码是否有效
     *
     * @param mobiles
     * @return
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }

        // Requires exactly 11 digits, with 1 first and 3 to 9 second; spaces, a plus sign or a
        // country code make it fail.
        return mobiles.matches("[1][3456789]\\d{9}");
    }

    /**
     * 判断邮箱是否合法
     *
     * @param email
     * @return
     */
    public static boolean checkEmail(String email) {
        boolean flag = false;
        try {
            // Each repetition takes one letter or digit (after at most one separator), so a
            // mistyped address fails in one pass instead of backtracking through every split.
            String check = "^[a-z0-9A-Z]([-|_|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern regex = Pattern.compile(check);
            Matcher matcher = regex.matcher(email);
            flag = matcher.matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }


    //解析html
    public static String getNewHtml(String html) {
        // The !important rules override inline styles in the fragment: images fill the page width
        // with their aspect kept, and text gets fixed sizes and colours.
        String header = "<style>\t\tbody img{width:100% !important;height: auto !important;}" +
                "\n\n\t\tbody {font-size:30px !important;color:#333333 !important}" +
                "\n\t\tbody span{font-size:30px !important;color:#333333 !important}" +
                "\n\t\tbody strong{font-size:35px !important;color:#000000 !important}" +
                "\n\t\tbody p{font-size:30px !important;color:#333333 !important}\t\t\t\t" +
                "\n\t\tbody a{text-decoration:none; outline: none;color: #333333 !important}\t\t\t\t" +
                "\n\t\t</style>\n";
        String newHtml = "<html><head> %s </head><body style=\"border:0;margin:0;padding:0;\"> %s </body></html>";
        newHtml = String.format(newHtml, header, html);
        return newHtml;
    }

    public static String starNsg(float ratingCount) {
        if (ratingCount <= 1) {
           return "糟糕，我要告诉全世界！";
        } else if (ratingCount > 1 && ratingCount <= 2) {
            return "不满意，你伤了我的心～";
        } else if (ratingCount > 2 && ratingCount <= 3) {
            return "满意，要努力加油哦～";
        } else if (ratingCount > 3 && ratingCount <= 4) {
            return "比较满意，还有上升空间～";
        } else if (ratingCount > 4) {
            return "超级满意，继续保持哦～";
        }
        // Only NaN reaches here, since it fails every comparison above; for instance 3.0 lands in
        // the third band and 3.5 in the fourth.
        return "";
    }
}
