/*
 * Hosts FragmentC8 and FragmentC9, each alone in a bare AppCompatActivity, and checks that tapping
 * a function card shows a toast naming it and that iv_screen is bound to the layout's view. open
 * attaches the fragment synchronously. tap waits out the fragment's tap guard, clicks, then runs
 * the main looper so the toast is posted before its text is read.
 */
package com.vr9.cv62.tvl.copy.tab3fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.vr9.cv62.tvl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FunctionFragmentsTest {

    private static <F extends Fragment> F open(F fragment) {
        // setup() takes the host to resumed, so the fragment added next gets a live view.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment before returning, so requireView works right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Taps a card as a user would, after the 500 ms in which the fragment ignores a tap. */
    private static String tap(Fragment fragment, int id) throws InterruptedException {
        // 510 ms of real time, past the 500 ms guard, also separates consecutive taps within a
        // test.
        Thread.sleep(510);
        fragment.requireView().findViewById(id).performClick();
        // Runs the posted work, including the toast, before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void fragmentC8CardsToastTheirNames() throws Exception {
        FragmentC8 fragment = open(new FragmentC8());
        // assertSame shows the field holds the very view in the layout, not merely an equal one.
        assertSame(fragment.requireView().findViewById(R.id.iv_screen), fragment.iv_screen);
        assertEquals("点击功能1", tap(fragment, R.id.cl_function_one));
        assertEquals("点击功能2", tap(fragment, R.id.cl_function_two));
        assertEquals("点击功能3", tap(fragment, R.id.cl_function_three));
    }

    @Test
    public void fragmentC9CardsToastTheirNames() throws Exception {
        FragmentC9 fragment = open(new FragmentC9());
        assertSame(fragment.requireView().findViewById(R.id.iv_screen), fragment.iv_screen);
        // Tapped out of order; each tap sleeps first, so the order does not matter.
        assertEquals("点击功能2", tap(fragment, R.id.cl_function_two));
        assertEquals("点击功能1", tap(fragment, R.id.cl_function_one));
    }
}
