package com.velmeLor.ijourney.utils;

import java.util.regex.Pattern;

public class StringUtil {

    /**
     * True when the text is non-null and holds at least one non-blank character.
     */
    public static boolean hasText(String str) {
        return str != null && str.trim().length() > 0;
    }

    //11 位、以 1 开头的手机号
    public static boolean isPhoneNumber(String str) {
        return str != null && Pattern.matches("^1\\d{10}$", str);
    }

    //8-16 位，字母和数字都要有
    public static boolean isPassword(String str) {
        return str != null && Pattern.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$", str);
    }
}
