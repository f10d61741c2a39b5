/*
 * Stand-in for the builder of the app's date-picker module (a local module of the original
 * project, not served here): collects the options the app sets and builds the picker view
 * f.c.a.f.b. The obfuscated names are kept because the app calls them.
 */
package f.c.a.b;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

public class a {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public interface CustomListener {
        void customLayout(View v);
    }

    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Wheel text size in sp. */
    public int textSize = 18;
    public int layoutRes;
    public CustomListener customListener;
    /** Which of year, month, day, hour, minute, second get a wheel. */
    public boolean[] type = {true, true, true, false, false, false};
    /** Whether the wheels wrap around from their last value to their first. */
    public boolean cyclic = true;
    public int outSideColor = 0x99000000;
    public int bgColor = Color.WHITE;

    public a(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /** The date shown first. */
    public a a(Calendar date) {
        this.date = date;
        return this;
    }

    /** The earliest and latest dates that can be chosen. */
    public a a(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public a a(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /** The layout holding the wheels (in its LinearLayout "timepicker"); listener sets up its views. */
    public a a(int layoutRes, CustomListener listener) {
        this.layoutRes = layoutRes;
        this.customListener = listener;
        return this;
    }

    public a a(boolean[] type) {
        this.type = type;
        return this;
    }

    public a a(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /** Colour of the shade over the rest of the window. */
    public a c(int outSideColor) {
        this.outSideColor = outSideColor;
        return this;
    }

    /** Colour behind the picker's layout. */
    public a b(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    /** Row spacing of the wheels; NumberPicker spaces its rows itself, so this changes nothing. */
    public a a(float lineSpacingMultiplier) {
        return this;
    }

    public f.c.a.f.b a() {
        return new f.c.a.f.b(this);
    }
}
