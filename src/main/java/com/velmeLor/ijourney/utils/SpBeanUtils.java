/*
 * Stores a Serializable object under a key. putObject Java-serializes it to bytes, Base64-encodes
 * them and saves the text in one private preferences file, and getObject reverses those steps.
 * Every key shares that file, so two callers using one key overwrite each other. A failure on
 * either side is printed and swallowed, not thrown.
 */
package com.velmeLor.ijourney.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 把可序列化的对象以Base64字符串存入SharedPreferences
 */
public class SpBeanUtils {

    private static final String FILE_NAME = "ijourney_bean";

    public static void putObject(Context context, String key, Serializable object) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            oos.close();
            // DEFAULT wraps the text in lines, and decode with the same flag reads them back.
            String value = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            // apply writes to disk in the background, but a getObject right after already sees the
            // new value.
            getSp(context).edit().putString(key, value).apply();
        } catch (Exception e) {
            // Serialization fails before anything is written, so an earlier value under the key
            // stays.
            e.printStackTrace();
        }
    }

    /**
     * 没有存过或读取失败时返回null
     */
    public static Object getObject(Context context, String key) {
        String value = getSp(context).getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            // The caller casts the result. Damaged text, or stored bytes that no longer fit their
            // class, end in the catch below and give null.
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static SharedPreferences getSp(Context context) {
        // MODE_PRIVATE keeps the file readable by this app only.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
