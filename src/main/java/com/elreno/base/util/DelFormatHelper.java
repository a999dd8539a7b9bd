/*
 * Cuts dates down to the calendar day by formatting and parsing with the yyyy-MM-dd pattern, so
 * each result is midnight in the JVM default time zone.
 */
package com.elreno.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化工具：只保留年月日
 */
public class DelFormatHelper {

    private static final String PATTERN = "yyyy-MM-dd";

    /** 当天（年月日） */
    public static Date getNowYearAndMonthDay() {
        // Formats the current moment to a day string and parses it back, which drops hours,
        // minutes, seconds and milliseconds.
        return getNowYearAndMonthDay(new SimpleDateFormat(PATTERN).format(new Date()));
    }

    /** 把 yyyy-MM-dd 字符串转为日期 */
    public static Date getNowYearAndMonthDay(String date) {
        try {
            // A new formatter is made per call because SimpleDateFormat is not thread-safe.
            return new SimpleDateFormat(PATTERN).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("日期格式应为" + PATTERN + "：" + date, e);
        }
    }
}
