/*
 * Builds the ongoing notification that SocketService passes to startForeground, with the launcher
 * icon, a fixed title and a fixed text. On API 26 and above a notification must belong to a
 * channel, so the first call registers a high-importance channel whose id is the package name.
 * Later calls reuse it through the flag on the single INSTANCE. Older versions build without a
 * channel.
 */
package com.velmeLor.ijourney.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.velmeLor.ijourney.R;

public class NotificationUtils {
    public static final NotificationUtils INSTANCE = new NotificationUtils();
    /**
     * The same text serves as the channel name and the notification title.
     */
    private static final String NOTIFICATION_CHANNEL_NAME = "K9用车";
    /**
     * Fetched on the first call on API 26 and above and reused after that.
     */
    private NotificationManager notificationManager = null;
    /**
     * Makes sure this instance registers the channel only once.
     */
    boolean isCreateChannel = false;

    private NotificationUtils() {
    }

    public final Notification create(Context context) {
        Notification.Builder builder = null;
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= 26) {
            if (null == notificationManager) {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // The package name is used as the channel id, and the builder below must use the same
            // id.
            String channelId = context.getPackageName();
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        NOTIFICATION_CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(false);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            // The builder is tied to the channel created above, which notifications on API 26 and
            // above require.
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(NOTIFICATION_CHANNEL_NAME);
        builder.setContentText("正在后台运行");
        builder.setWhen(System.currentTimeMillis());
        notification  = builder.build();
        return notification;
    }
}
