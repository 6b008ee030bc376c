/*
 * Displays each lowercase ASCII letter as its uppercase form. ReplacementTransformationMethod
 * changes only what is shown, and the edited text keeps what was typed.
 */
package com.velmeLor.ijourney.common;

import android.text.method.ReplacementTransformationMethod;

/**
 * 输入框小写字母显示为大写（航班号）
 */
public class TransInformation extends ReplacementTransformationMethod {

    @Override
    protected char[] getOriginal() {
        // The character at index i here is shown as the character at index i of getReplacement, so
        // both arrays keep the same length and order.
        return new char[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};
    }

    @Override
    protected char[] getReplacement() {
        return new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
    }
}
