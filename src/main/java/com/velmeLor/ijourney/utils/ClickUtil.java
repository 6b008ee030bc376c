/*
 * Allows a click only when 500 ms or more have passed since the last allowed one; rejected calls
 * leave the time unchanged.
 */
package com.velmeLor.ijourney.utils;

public class ClickUtil{
    private static long sLastClickTime;

    public static boolean canClick() {
        long nowTimeStamp = System.currentTimeMillis();
        if (nowTimeStamp - sLastClickTime < 500) {
            return false;
        }
        sLastClickTime = nowTimeStamp;
        return true;
    }
}
