/*
 * Resolves a Uri to a local file path.
 */
package com.velmeLor.ijourney.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 文件路径处理
 */
public class FileUtils {

    /**
     * content:// 的Uri查询媒体库得到文件路径，file:// 直接取路径；查不到时返回null
     */
    public static String getFilePathByUri_BELOWAPI11(Uri uri, Context context) {
        // File Uris carry the path themselves; any other scheme is queried through the content
        // resolver for its data column.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        // A null cursor or an empty result leaves path null. The cursor is closed after reading.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }
}
