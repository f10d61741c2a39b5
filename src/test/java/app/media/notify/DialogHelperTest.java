/*
 * Drives the dialog helpers on a live ContactUsActivity under Robolectric, looking up dialog
 * widgets through the activity's findViewById. The main looper is idled for a second after each
 * show or click. The repeat-day dialog reads and writes the PreferenceUtil keys isChecked_0 to
 * isChecked_6, the remark dialog passes its text to a callback, and the notification dialog starts
 * a settings intent. A dialog counts as dismissed once its views can no longer be found.
 */
package app.media.notify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.ContactUsActivity;
import com.vr9.cv62.tvl.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's dialogs on a real screen, and a screen's hand-written binding. */
@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {

    private ContactUsActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
    }

    private void idle() {
        // idleFor moves the paused looper's clock on by a second, running delayed posts as well as
        // ready ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private CheckBox box(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void repeatRuleStartsFromStoredDaysKeepsOneAndReportsMondayToSunday() {
        // Index 0 is Monday, so indexes 1 and 5 are Tuesday and Saturday.
        for (int i = 0; i < 7; i++) PreferenceUtil.put("isChecked_" + i, i == 1 || i == 5); // Tue, Sat
        List<Object[]> results = new ArrayList<>();
        DialogHelper.showRepeatRuleDialog(activity, (title, checks) -> results.add(new Object[]{title, checks}));
        idle();

        assertFalse(box(R.id.cb_mon).isChecked());
        assertTrue(box(R.id.cb_tue).isChecked());
        assertTrue(box(R.id.cb_sat).isChecked());
        box(R.id.cb_sat).performClick();
        // Unchecking the only checked day is refused, so one day stays selected.
        box(R.id.cb_tue).performClick(); // the last checked day stays checked
        assertTrue(box(R.id.cb_tue).isChecked());
        box(R.id.cb_sun).performClick();
        box(R.id.cb_mon).performClick();
        activity.findViewById(R.id.tv_save).performClick();
        idle();

        assertEquals(1, results.size());
        // The title joins the chosen day names in Monday-to-Sunday order: Monday, Tuesday, Sunday.
        assertEquals("周一周二周日", results.get(0)[0]);
        // Indexes run Monday to Sunday: true at 0, 1 and 6.
        assertArrayEquals(new Boolean[]{true, true, false, false, false, false, true}, (Boolean[]) results.get(0)[1]);
        // Save writes the new choices back; the default of true shows Saturday's key was actually
        // written as false.
        assertFalse(PreferenceUtil.getBoolean("isChecked_5", true));
        assertNull(activity.findViewById(R.id.cb_mon));
    }

    @Test
    public void remarkDialogReturnsTypedTextAndCloseReturnsNothing() {
        List<String> texts = new ArrayList<>();
        DialogHelper.showNoteEditDialog(activity, "old", texts::add);
        idle();
        EditText et = activity.findViewById(R.id.et_remake);
        assertEquals("old", et.getText().toString());
        et.setText("背完第三单元");
        activity.findViewById(R.id.tv_save_remake).performClick();
        idle();
        assertEquals(List.of("背完第三单元"), texts);
        assertNull(activity.findViewById(R.id.et_remake));

        DialogHelper.showNoteEditDialog(activity, "", texts::add);
        idle();
        ((EditText) activity.findViewById(R.id.et_remake)).setText("不要");
        // Close discards the typed text and does not call the callback.
        activity.findViewById(R.id.iv_close).performClick();
        idle();
        assertEquals(1, texts.size());
        assertNull(activity.findViewById(R.id.et_remake));
    }

    @Test
    public void notificationsOffDialogOpensTheAppsNotificationSettings() {
        DialogHelper.showUpdateDialog(activity);
        idle();
        activity.findViewById(R.id.btn_update).performClick();
        idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        // The intent opens the system's notification page for this app, named by its package in
        // the extra.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.getAction());
        assertEquals(activity.getPackageName(), started.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertNull(activity.findViewById(R.id.btn_update));
    }

    @Test
    public void boundBackButtonClosesTheScreen() {
        activity.findViewById(R.id.iv_back).performClick();
        idle();
        // ContactUsActivity's binding wires iv_back to finishing the screen.
        assertTrue(activity.isFinishing());
    }
}
