// Stand-in for AnyLayer 2.x's AnimHelper (per.goweii.anylayer; AnyLayer is not served, and it is
// built on android.support): the stock content animations, called once the content is
// laid out.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public class AnimHelper {

    /** Slides the content up from below its own bottom edge. */
    public static Animator createBottomInAnim(View target) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, target.getHeight(), 0);
        animator.setInterpolator(new DecelerateInterpolator());
        return animator;
    }

    /** Slides the content down out of sight. */
    public static Animator createBottomOutAnim(View target) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, target.getTranslationY(), target.getHeight());
        animator.setInterpolator(new AccelerateInterpolator());
        return animator;
    }

    public static Animator createAlphaInAnim(View target) {
        return ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f);
    }

    public static Animator createAlphaOutAnim(View target) {
        return ObjectAnimator.ofFloat(target, View.ALPHA, target.getAlpha(), 0f);
    }
}
