/*
 * Launches the app's entry screen in a single Robolectric test and reports what it shows. It
 * resolves the activity, follows each hand-over to the next started activity, prints the final
 * screen's view tree and writes it to a PNG. System properties choose the resource qualifiers, the
 * activity and the output file. The calendar provider is registered under the calendar authority
 * before any activity is built.
 */
package com.vr9.cv62.tvl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import calendar.provider.CalendarStoreProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Start" the app: resolves the LAUNCHER activity from the manifest, runs it through
 * create/start/resume (and on to the screen it hands over to, as the splash does), prints its view
 * tree and saves a PNG; the calendar-provider stand-in plays the system calendar. Not matched by Surefire's default
 * includes, so plain "mvn test" skips it; run with:
 *   mvn -q test -Dtest=StartApp [-Dshot=target/start.png] [-Dqualifiers=w411dp-h891dp-xxhdpi] [-Dactivity=pkg.OtherActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        String q = System.getProperty("qualifiers", "");
        // Applied before the application context is fetched and before any activity is built, so
        // every screen uses that configuration.
        if (!q.isEmpty()) RuntimeEnvironment.setQualifiers(q);
        Context ctx = RuntimeEnvironment.getApplication();
        // Registers CalendarStoreProvider under CalendarContract.AUTHORITY, so calendar queries
        // from the screens resolve to it.
        Robolectric.setupContentProvider(CalendarStoreProvider.class, CalendarContract.AUTHORITY);
        // An explicit MAIN/LAUNCHER intent limited to this package; it is reused as the start
        // intent once its class name is set.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            ResolveInfo ri = ctx.getPackageManager().resolveActivity(main, 0);
            // With no -Dactivity, a manifest without a launcher entry fails here with a readable
            // message.
            if (ri == null) throw new AssertionError("no LAUNCHER activity in the manifest");
            name = ri.activityInfo.name;
        }
        // Class.forName fails on an unknown name, and asSubclass throws ClassCastException if the
        // class is not an Activity.
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        main.setClassName(ctx, cls.getName());
        System.out.println("launching " + cls.getName());
        // setup takes the activity through create, start, resume and visible; try-with-resources
        // closes this first controller at the end.
        try (ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, main).setup()) {
            // Idling runs work posted during startup, so a hand-over that is posted rather than
            // immediate happens before the finishing check.
            shadowOf(Looper.getMainLooper()).idle();
            Activity shown = c.get();
            Intent next;
            // Follows the chain only while the current screen is finishing and has started
            // another; a screen that opens another without finishing stays the one shown.
            while (shown.isFinishing() && (next = shadowOf(shown).getNextStartedActivity()) != null) {
                System.out.println("handed over to " + next.getComponent().getClassName());
                shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The decor view is the window's root, so both the dump and the picture cover the
            // whole hierarchy.
            View root = shown.getWindow().getDecorView();
            dump(root, "");
            File out = new File(System.getProperty("shot", "target/start.png"));
            // createBitmap throws if the root has zero width or height, so the screen must already
            // be laid out.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            // getAbsoluteFile gives a relative path such as the default a parent directory to
            // create.
            out.getAbsoluteFile().getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + out.getAbsolutePath());
        }
    }

    /**
     * Prints one line per view, depth first, with two more spaces per level. Each line holds the
     * class name, the resource entry name, any TextView text, and the left, top and size in
     * pixels.
     */
    private static void dump(View v, String indent) {
        String id = "";
        // Resource ids carry a non-zero package byte in their top 8 bits; a lookup that still
        // fails leaves the id blank.
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {   // skip generated (non-resource) ids
            try { id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException ignored) { }
        }
        String text = v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
