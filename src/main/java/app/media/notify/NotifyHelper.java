/*
 * Parses server JSON into notification entries held by NotifyContentDataBean and posts them one at
 * a time in rotation, using custom layouts. tryPushNotification is the rate-limited entry point:
 * it checks that notifications are enabled, a stored count and a ten-minute gap, then calls
 * showNextNotification. That method picks the next entry by a stored index and passes it to
 * showNotification. Every post uses id 10284 on channel 10284, so each one replaces the last. The
 * static notificationManager is set by showNotification and reused to cancel the previous post.
 */
package app.media.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SplashActivity;
import com.vr9.cv62.tvl.bean.NotifyContentData;
import com.vr9.cv62.tvl.bean.NotifyContentDataBean;
import com.vr9.cv62.tvl.push.activity.BrowserUrlActivity;

import java.util.List;

import org.json.JSONObject;

import com.blankj.utilcode.util.SPUtils;

public class NotifyHelper {
    /**
     * Null until showNotification has run once; showNextNotification cancels through it only when
     * set.
     */
    public static NotificationManager notificationManager;

    /**
     * resData must be non-null, as equals is called on it. The "item" value is parsed by Gson into
     * entries. A null or empty list keeps the stored entries, and any failure is printed and the
     * old list kept.
     */
    public static void saveNotifyContent(String resData) {

        if (!resData.equals("")) {
            try {
                JSONObject object = new JSONObject(resData);
                String items = object.getString("item");
                Gson gson = new Gson();
                List<NotifyContentData> contents = gson.fromJson(items, new TypeToken<List<NotifyContentData>>() {
                    }.getType());
                if (contents != null && contents.size() > 0) {
                    NotifyContentDataBean.setInstance(contents);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void tryPushNotification(Context context) {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled())
            return;

        // Cap from remote config key wakeupPushMaxNum, 5 when absent; a non-numeric value throws
        // NumberFormatException out of this method.
        int wakeupPushMaxNum = Integer.parseInt(BFYConfig.getOtherParamsForKey("wakeupPushMaxNum", "5"));  //推送次数上限

        // The count is kept under the key AdStatusHelper.formatTime gives for now, so it starts
        // again at 0 whenever that key changes.
        int pushNum = SPUtils.getInstance().getInt(AdStatusHelper.formatTime(System.currentTimeMillis()), 0);
        long pushTime = SPUtils.getInstance().getLong("lastPushTime", 0L);
        Log.e("afwafs", "push1" + (pushNum < wakeupPushMaxNum));
        // 60 * 1000 * 10 is 600,000 ms, ten minutes since lastPushTime; with the default cap, a
        // sixth call under the same key is refused even after the gap.
        if (pushNum < wakeupPushMaxNum && System.currentTimeMillis() - pushTime >= 60 * 1000 * 10) {
            Log.e("afwafs", "push2");
            showNextNotification(context);
            // Count and time are recorded even when showNextNotification posted nothing because no
            // entries are stored.
            SPUtils.getInstance().put(AdStatusHelper.formatTime(System.currentTimeMillis()), ++pushNum);
            SPUtils.getInstance().put("lastPushTime", System.currentTimeMillis());
        }
    }

    public static void showNextNotification(Context context) {

        if (context == null)
            return;

        if (notificationManager != null)
            notificationManager.cancel(10284);

        if (NotifyContentDataBean.getInstance() == null) return;
        List<NotifyContentData> list = NotifyContentDataBean.getInstance().getNotifyContentDataList();
        if (list == null || list.size() == 0) return;

        // Round robin: with 3 entries and a stored notifyPos of 4, entry 1 is shown and 5 is
        // saved; the stored value keeps growing and only the modulo keeps it in range.
        int position = SPUtils.getInstance().getInt("notifyPos", 0) % list.size();
        SPUtils.getInstance().put("notifyPos", SPUtils.getInstance().getInt("notifyPos", 0) + 1);

        showNotification(context, list.get(position));
    }

    public static void showNotification(Context context, NotifyContentData data) {

        if (data == null) return;
        String url = data.getUrl();
        String title = data.getTitle();
        String go = data.getGo();
        String content = data.getContent();
        // Type must be a numeric string or parseInt throws; url and go must be non-null, as equals
        // is called on them below.
        int type = Integer.parseInt(data.getType());

        Log.e("afwafs", "title=" + title);


        String channelId = "10284"; // 定义通道ID
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;

        // Channels exist only from API 26; the channel is built on each call with vibration and
        // sound off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel(channelId, "notification channel",
                    NotificationManager.IMPORTANCE_DEFAULT);

            channel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("notification description");
            channel.setLightColor(Color.RED);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.cancel(10284);

        int layoutId = R.layout.customer_notitfication_layout;

        // Types 111 to 115 use layout2, 121 to 124 use layout2_small, and every other type uses
        // the default layout; these ranges match the icon cases in getNotifyIcon.
        if (type >= 111 && type < 116) {
            layoutId = R.layout.customer_notitfication_layout2;
        } else if (type >= 121 && type < 125) {
            layoutId = R.layout.customer_notitfication_layout2_small;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setTextViewText(R.id.text, content);
        remoteViews.setImageViewResource(R.id.icon, getNotifyIcon(type));
        remoteViews.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.notify_title_color));
        remoteViews.setTextColor(R.id.text, ContextCompat.getColor(context, R.color.notify_desc_color));
        Intent intent;
        // With a url, only go equal to appBrowser opens SplashActivity and every other go value
        // opens BrowserUrlActivity; with an empty url, SplashActivity opens.
        if (!url.equals("")) {
            if (go.equals("appBrowser")) {
                intent = new Intent(context, SplashActivity.class);

            } else if (go.equals("systemBrowser")) {
                intent = new Intent(context, BrowserUrlActivity.class);
            } else if (go.equals("alipay")) {
                intent = new Intent(context, BrowserUrlActivity.class);
            } else if (go.equals("weChat")) {
                intent = new Intent(context, BrowserUrlActivity.class);
            } else {
                intent = new Intent(context, BrowserUrlActivity.class);
            }
        } else {
            intent = new Intent(context, SplashActivity.class);
        }

        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("go", go);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every post uses request code 1, so FLAG_UPDATE_CURRENT rewrites the existing
        // PendingIntent's extras with this entry's url, title and go.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setAutoCancel(true)
                .setContent(remoteViews)        //自定义View
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(title)
                .setContentText(content)
                .setVibrate(new long[]{0})
                .setDefaults(16)
                .setSound(null)
                .setGroup("group")
                .setOngoing(false)

                .setSmallIcon(R.mipmap.ic_launcher_round)

                .setChannelId(channelId);
        Notification notification = builder.build();
        // The fixed id 10284 replaces any notification still shown from an earlier call.
        notificationManager.notify(10284, notification);


    }

    /**
     * Types 1 to 18, 111 to 115 and 121 to 124 each get their own icon; any other value, including
     * 0 or negatives, falls back to icon_notify_19.
     */
    public static int getNotifyIcon(int type) {
        switch (type) {
            case 1:
                return R.mipmap.icon_notify_1;
            case 2:
                return R.mipmap.icon_notify_2;
            case 3:
                return R.mipmap.icon_notify_3;
            case 4:
                return R.mipmap.icon_notify_4;
            case 5:
                return R.mipmap.icon_notify_5;
            case 6:
                return R.mipmap.icon_notify_6;
            case 7:
                return R.mipmap.icon_notify_7;
            case 8:
                return R.mipmap.icon_notify_8;
            case 9:
                return R.mipmap.icon_notify_9;
            case 10:
                return R.mipmap.icon_notify_10;
            case 11:
                return R.mipmap.icon_notify_11;
            case 12:
                return R.mipmap.icon_notify_12;
            case 13:
                return R.mipmap.icon_notify_13;
            case 14:
                return R.mipmap.icon_notify_14;
            case 15:
                return R.mipmap.icon_notify_15;
            case 16:
                return R.mipmap.icon_notify_16;
            case 17:
                return R.mipmap.icon_notify_17;
            case 18:
                return R.mipmap.icon_notify_18;
            case 111:
                return R.mipmap.icon_notify_111;
            case 112:
                return R.mipmap.icon_notify_112;
            case 113:
                return R.mipmap.icon_notify_113;
            case 114:
                return R.mipmap.icon_notify_114;
            case 115:
                return R.mipmap.icon_notify_115;
            case 121:
                return R.mipmap.icon_notify_121;
            case 122:
                return R.mipmap.icon_notify_122;
            case 123:
                return R.mipmap.icon_notify_123;
            case 124:
                return R.mipmap.icon_notify_124;
            default:
                return R.mipmap.icon_notify_19;
        }
    }
}
