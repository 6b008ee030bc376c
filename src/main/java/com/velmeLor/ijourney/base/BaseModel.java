/*
 * Generic response envelope holding a message, a code, a success flag and a typed payload; isOk
 * judges the response by resCode alone.
 */
package com.velmeLor.ijourney.base;

import android.util.Log;

public class BaseModel<T> {
    public String resMsg;
    public String resCode;
    public T data;
    public boolean success;

    public boolean isOk() {
        Log.i("TAG", "msg:" + resMsg);
        Log.i("TAG", "code:" + resCode);
        Log.i("TAG", "success:" + success);
        // "0" or "00" gives true, and a null or non-numeric resCode throws NumberFormatException.
        return Integer.parseInt(resCode) == 0;
    }
}
