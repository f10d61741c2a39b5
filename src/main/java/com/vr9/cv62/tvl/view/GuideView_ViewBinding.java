/*
 * Binds GuideView's three view fields by id from a source hierarchy and routes clicks on the
 * confirm text to onViewClicked through a debouncing listener. unbind reverses this by nulling the
 * fields and the click listener, and it may run only once.
 */
package com.vr9.cv62.tvl.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class GuideView_ViewBinding implements Unbinder {
    public GuideView target;

    /**
     * Kept so unbind can detach the click listener after the target's own field has been nulled.
     */
    public View tvGuideKnowView;

    @UiThread
    public GuideView_ViewBinding(final GuideView target, View source) {
        this.target = target;

        View view;
        // Fails if the id is absent; the description string names the field and method for that
        // error.
        view = Utils.findRequiredView(source, R.id.tv_guide_know, "field 'tv_guide_know' and method 'onViewClicked'");
        target.tv_guide_know = Utils.castView(view, R.id.tv_guide_know, "field 'tv_guide_know'", TextView.class);
        tvGuideKnowView = view;
        // Clicks arriving immediately after an accepted one are ignored before reaching
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_guide_finger = Utils.findRequiredViewAsType(source, R.id.iv_guide_finger, "field 'iv_guide_finger'", ImageView.class);
        target.cl_guide = Utils.findRequiredViewAsType(source, R.id.cl_guide, "field 'cl_guide'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideView target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_guide_know = null;
        target.iv_guide_finger = null;
        target.cl_guide = null;


        tvGuideKnowView.setOnClickListener(null);
        tvGuideKnowView = null;
    }
}
