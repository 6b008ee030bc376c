/*
 * Formats a count for display: 1 to 10000 stay unchanged, and larger counts become tens of
 * thousands truncated to one decimal, e.g. 12345 → "1.2w". Zero or negative gives "-1".
 */
package com.velmeLor.ijourney.utils;

public class NumberUnitUtil {
    public static String format(int num) {
        if (num > 0 && num <= 10000) {
            return String.valueOf(num);
        }
        if (num > 10000) {
            int a = num / 10000;
            int b = num - a * 10000;
            return a + "." + b / 1000 + "w";
        } else {
            return "-1";
        }
    }
}
