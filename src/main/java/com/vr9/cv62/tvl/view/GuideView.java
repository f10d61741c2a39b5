/*
 * A one-time guide overlay. startGuideAnimation shows the overlay and swings the finger image only
 * while the stored "needGuide" preference is still true. Tapping the confirm text writes false to
 * that preference, stops the animation and hides the overlay, so later calls to
 * startGuideAnimation return early.
 */
package com.vr9.cv62.tvl.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseConstraintLayout;

@SuppressLint("NonConstantResourceId")
public class GuideView extends BaseConstraintLayout {

    @BindView(R.id.tv_guide_know)
    public TextView tv_guide_know;
    @BindView(R.id.iv_guide_finger)
    public ImageView iv_guide_finger;
    @BindView(R.id.cl_guide)
    public ConstraintLayout cl_guide;

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addScaleTouch(tv_guide_know);
    }

    @Override
    public int getLayout() {
        return R.layout.view_guide;
    }

    @OnClick({R.id.tv_guide_know})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any state changes.
        if (isFastClick()) return;
        if (view.getId() == R.id.tv_guide_know) {
            // Persisting false first is what makes later startGuideAnimation calls return before
            // showing the overlay.
            PreferenceUtil.put("needGuide", false);
            iv_guide_finger.clearAnimation();
            cl_guide.setVisibility(GONE);
        }
    }







    public void startGuideAnimation() {
        boolean needGuide = PreferenceUtil.getBoolean("needGuide", true);
        if (!needGuide) return;
        cl_guide.setVisibility(VISIBLE);
        // Moves horizontally from +100 to -100 px relative to the image's own position, with no
        // vertical motion. REVERSE with INFINITE repeats makes it swing back and forth, each leg
        // lasting 1400 ms.
        TranslateAnimation animation = new TranslateAnimation(100, -100, 0, 0);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setDuration(1400);
        // This only attaches the animation, which starts when the view is next drawn;
        // clearAnimation in onViewClicked detaches it.
        iv_guide_finger.setAnimation(animation);
    }


}
