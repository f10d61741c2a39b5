package com.vr9.cv62.tvl.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

/**
 * A view built from its own layout: getLayout() is inflated into it and its views are bound before
 * the subclass constructor goes on.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout {

    public Context context;
    private long lastClickTime;

    public BaseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(getLayout(), this);
        ButterKnife.bind(this);
    }

    public abstract int getLayout();

    /**
     * Shrinks the view a little while it is pressed; its clicks still go through.
     */
    public void addScaleTouch(View view) {
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
            }
            return false;
        });
    }

    public boolean isFastClick() {
        return isFastClick(500);
    }

    /**
     * True when the previous accepted click was less than time ms ago.
     */
    public boolean isFastClick(long time) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < time) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
