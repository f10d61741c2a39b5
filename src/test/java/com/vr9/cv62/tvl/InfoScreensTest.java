package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import org.robolectric.RuntimeEnvironment;

import com.vr9.cv62.tvl.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    private static int resOf(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /**
     * A null intent lets Robolectric supply a default one; setup drives the screen through create,
     * start and resume.
     */
    private static <T extends BaseActivity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void back(BaseActivity screen) {
        screen.findViewById(R.id.iv_back).performClick();
        // The click's work may be posted, so the looper is idled before checking isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void titleBarScreensShowTheCopyrightAndGoBack() {
        PrecautionsActivity precautions = open(PrecautionsActivity.class, null);
        ContactUsActivity contactUs = open(ContactUsActivity.class, null);
        RenameActivity rename = open(RenameActivity.class, null);

        assertEquals("Copyright © 示例科技工作室", precautions.tv_copyright.getText().toString());
        // assertSame shows the field holds the layout's own view, found by id.
        assertSame(contactUs.findViewById(R.id.tv_copyright), contactUs.tv_copyright);
        assertEquals("Copyright © 示例科技工作室", contactUs.tv_copyright.getText().toString());
        assertSame(rename.findViewById(R.id.iv_screen), rename.iv_screen);
        for (BaseActivity screen : Arrays.asList(precautions, contactUs, rename)) {
            back(screen);
        }
    }

    @Test
    public void imageContentShowsImageTitleAndTextFromItsExtras() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EveryDayImageContentActivity.class)
                .putExtra("src", R.mipmap.icon_note_state_1)
                .putExtra("title", "Reading plan")
                .putExtra("text", "Ten sentences a day");
        EveryDayImageContentActivity screen = open(EveryDayImageContentActivity.class, intent);

        assertEquals(R.mipmap.icon_note_state_1, resOf(screen.iv_src));
        assertEquals("Reading plan", screen.tv_title.getText().toString());
        assertEquals("Ten sentences a day", screen.tv_text.getText().toString());
        back(screen);
    }

    @Test
    public void longImageKeepsItsWidthToHeightRatio() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EveryDayLongActivity.class)
                .putExtra("width", 1080)
                .putExtra("height", 6000)
                .putExtra("src", R.mipmap.icon_note_state_1);
        EveryDayLongActivity screen = open(EveryDayLongActivity.class, intent);
        // Idling lets the layout pass run, so the image has a real size below.
        shadowOf(Looper.getMainLooper()).idle();

        // The ratio string is width:height from the extras, which lets ConstraintLayout work out
        // the height from the laid-out width.
        assertEquals("1080:6000", ((ConstraintLayout.LayoutParams) screen.iv_src.getLayoutParams()).dimensionRatio);
        assertEquals(R.mipmap.icon_note_state_1, resOf(screen.iv_src));
        int width = screen.iv_src.getWidth();
        assertTrue(width > 0);
        // For 1080 wide and 6000 tall, height is width × 6000 / 1080; the delta of 1 absorbs pixel
        // rounding.
        assertEquals(width * 6000 / 1080, screen.iv_src.getHeight(), 1);
        back(screen);
    }
}
