package com.garnelix.shipper.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the yyyy-MM-dd HH:mm:ss strings the screens keep their times in.
 */
public class DateUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Whether date2 is not earlier than date1 (equal times pass). For example "2024-05-01
     * 08:00:00" against "2024-05-01 18:00:00" gives true, the other way round false. A string that
     * does not parse gives false.
     */
    public static boolean isDate2Biggerto(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.CHINA);
        try {
            Date d1 = format.parse(date1);
            Date d2 = format.parse(date2);
            return !d2.before(d1);
        } catch (ParseException e) {
            return false;
        }
    }
}
