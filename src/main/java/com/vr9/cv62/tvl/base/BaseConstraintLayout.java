package com.vr9.cv62.tvl.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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
        BaseFragment.scaleOnTouch(view, 0.9f);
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
