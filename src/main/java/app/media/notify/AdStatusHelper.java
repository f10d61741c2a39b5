package app.media.notify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

/**
 * 日期、资源、提示等静态工具
 */
public class AdStatusHelper {

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Reads a file from assets as UTF-8 text. A missing or unreadable file gives "".
     */
    public static String readAssetString(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Ads (and the reminder loop that goes with them) are off when the config's "adDisabled" is
     * "true".
     */
    public static boolean isAdDisabled() {
        return "true".equals(BFYConfig.getOtherParamsForKey("adDisabled", "false"));
    }

    /**
     * Opens the system notification settings of this app.
     */
    public static void openNotificationSettings(Activity activity) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    /**
     * The day of the given time as "yyyy-MM-dd", e.g. a key that changes once a day.
     */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /**
     * Today's weekday, 0 = Sunday … 6 = Saturday.
     */
    public static int getDayIndex() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Today's place in a week from Monday, 0 = Monday … 6 = Sunday.
     */
    public static int getTodayIndex() {
        return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    /**
     * Adds days (negative goes back) to a "yyyy-MM-dd" date, e.g. ("2024-01-30", 3) gives
     * "2024-02-02".
     */
    public static String addDays(String date, int days) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(df.parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return df.format(calendar.getTime());
    }

    /**
     * Today as month, day and weekday, e.g. "12月05日 周五".
     */
    public static String getTodayText() {
        Calendar today = Calendar.getInstance();
        return new SimpleDateFormat("MM月dd日").format(today.getTime()) + " " + WEEK_DAYS[today.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Days left until the next postgraduate entrance exam, e.g. "23天". The exam is taken as the
     * Saturday between 20 and 26 December; on that day the count is 0.
     */
    public static String getCountdown() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Calendar exam = examDay(today, today.get(Calendar.YEAR));
        if (exam.before(today)) {
            exam = examDay(today, today.get(Calendar.YEAR) + 1);
        }
        long days = Math.round((exam.getTimeInMillis() - today.getTimeInMillis()) / (24 * 60 * 60 * 1000.0));
        return days + "天";
    }

    private static Calendar examDay(Calendar today, int year) {
        Calendar exam = (Calendar) today.clone();
        exam.set(year, Calendar.DECEMBER, 20);
        while (exam.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            exam.add(Calendar.DAY_OF_MONTH, 1);
        }
        return exam;
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The largest pbuffer width any EGL config offers, i.e. the largest bitmap side that can be
     * drawn; 0 when EGL gives nothing.
     */
    public static int getMaxBitmapSizeApi24() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) return 0;
        int[] count = new int[1];
        EGL14.eglGetConfigs(display, null, 0, 0, count, 0);
        EGLConfig[] configs = new EGLConfig[count[0]];
        EGL14.eglGetConfigs(display, configs, 0, count[0], count, 0);
        int[] size = new int[1];
        int max = 0;
        for (int i = 0; i < count[0]; i++) {
            EGL14.eglGetConfigAttrib(display, configs[i], EGL14.EGL_MAX_PBUFFER_WIDTH, size, 0);
            max = Math.max(max, size[0]);
        }
        EGL14.eglTerminate(display);
        return max;
    }

    /**
     * The same as getMaxBitmapSizeApi24, through the older EGL10 interface.
     */
    public static int getMaxBitmapSizeLegacy() {
        EGL10 egl = (EGL10) EGLContext.getEGL();
        javax.microedition.khronos.egl.EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        if (!egl.eglInitialize(display, version)) return 0;
        int[] count = new int[1];
        egl.eglGetConfigs(display, null, 0, count);
        javax.microedition.khronos.egl.EGLConfig[] configs = new javax.microedition.khronos.egl.EGLConfig[count[0]];
        egl.eglGetConfigs(display, configs, count[0], count);
        int[] size = new int[1];
        int max = 0;
        for (int i = 0; i < count[0]; i++) {
            egl.eglGetConfigAttrib(display, configs[i], EGL10.EGL_MAX_PBUFFER_WIDTH, size);
            max = Math.max(max, size[0]);
        }
        egl.eglTerminate(display);
        return max;
    }
}
