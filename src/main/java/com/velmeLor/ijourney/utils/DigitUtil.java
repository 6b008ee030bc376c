/*
 * String checks for phone numbers and e-mail addresses.
 */
package com.velmeLor.ijourney.utils;

import java.util.regex.Pattern;

/**
 * 手机号、邮箱等字符串处理
 */
public class DigitUtil {

    /**
     * 手机号中间四位显示为*，如 138****8000；不足11位的原样返回
     */
    public static String phoneHide(String phone) {
        // Any length other than 11, longer as well as shorter, is returned unchanged; a null phone
        // throws.
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static boolean isEmail(String email) {
        return Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", email);
    }
}
