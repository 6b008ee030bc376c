/*
 * Null-tolerant conversions of raw values into display numbers. Each numeric helper returns 0 for
 * null; otherwise it scales the boxed value, rounds it half-up through BigDecimal and narrows it
 * to float. The class also parses result codes and compares dotted version strings segment by
 * segment.
 */
package com.velmeLor.ijourney.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 防空指针
 */
public class PreventUtil {

    public static String whetherNull(String  content) {
        if (content == null || content.isEmpty()) {
            return "";
        } else{
            return content;
        }
    }

    public static float whether0(Object  num) {
        if (num==null) {
            return 0;
        } else{
            // num must be an Integer. It is divided by 100 and kept to 3 decimals, e.g. 1234 →
            // 12.34.
            BigDecimal b = new BigDecimal(((double)((int)num)/100));
            float f = b.setScale(3, RoundingMode.HALF_UP).floatValue();
            return f;
        }
    }

    public static float whetherMileage(Object  num) {
        if (num==null) {
            return 0;
        } else{
            // Integer divided by 1000 and kept to 3 decimals, e.g. 1234 → 1.234.
            BigDecimal b = new BigDecimal(((double)((int)num)/1000));
            float f = b.setScale(3, RoundingMode.HALF_UP).floatValue();
            return f;
        }
    }
    public static float whetherMileage1(Object  num) {
        if (num==null) {
            return 0;
        } else{
            // Expects a Float and rounds to a whole number, e.g. 1500f → 1.5 → 2.
            BigDecimal b = new BigDecimal(((double) (float) num /1000));
            float f = b.setScale( 0,RoundingMode.HALF_UP).floatValue();
            return f;
        }
    }

    public static float whetherTime(Object  num) {
        if (num==null) {
            return 0;
        } else{
            // Integer divided by 60 and kept to 2 decimals, e.g. 90 → 1.5.
            BigDecimal b = new BigDecimal(((double) (int) num /60));
            float f = b.setScale( 2,RoundingMode.HALF_UP).floatValue();
            return f;
        }
    }

    public static float whetherTime1(Object  num) {
        if (num==null) {
            return 0;
        } else{
            // Expects a Long and rounds half-up to a whole number, e.g. 150L → 2.5 → 3.
            BigDecimal b = new BigDecimal(((double) (long) num /60)) ;
            float f = b.setScale( 0,RoundingMode.HALF_UP).floatValue();
            return f;
        }
    }

    public static int whether(Integer  num) {
        if (num==null) {
            return 0;
        } else{
            return num;
        }

    }

    /**
     * A result code as a number. A null or non-numeric code gives 0.
     */
    public static int whetherCode(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int whetherNum(Integer  num,Integer  num1) {
         // Both arguments must be non-null for unboxing. The result is num1 − num when positive
         // and 0 otherwise, e.g. (3, 5) → 2 and (5, 3) → 0.
         if (num1-num>0){
             return num1-num;
         }else {
             return 0;
         }

    }

    /**
     * 比较版本号
     *
     * @param version1 版本号1
     * @param version2 版本号2
     * @return return：相等0，version1大于version2返回1，否则返回2
     */
    public static int compareVersion(String version1, String version2) {

        if (version1.equals(version2)) {
            return 0;
        }

        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");

        int index = 0;
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        // diff is assigned inside the condition, so on exit it holds the first nonzero segment
        // difference, or 0 when all shared segments match.
        while (index < minLen
                && (diff = Integer.parseInt(version1Array[index]) - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }
        // When the shared segments are equal, any nonzero extra segment decides, so "1.2.0" equals
        // "1.2" while "1.2.1" is greater. Segments compare as integers, so "1.10" beats "1.9". A
        // non-numeric segment throws NumberFormatException.
        if (diff == 0) {
            // 如果位数不一致，比较多余位数
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }

            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return 2;
                }
            }

            return 0;
        } else {
            return diff > 0 ? 1 : 2;
        }

    }

}
