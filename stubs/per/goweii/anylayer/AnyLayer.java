// Stand-in for AnyLayer 2.x (per.goweii.anylayer.AnyLayer; not served, and built on
// android.support). A layer over an activity's window: show() adds a full-screen container to the
// activity's android.R.id.content holding a background of the given colour and the inflated
// content view at the given gravity, wires the click listeners, runs the data binder and starts
// the content's in-animation; dismiss() runs the out-animation, then removes the container.
// Touching the background, or the back key, dismisses the layer when configured to (both by
// default); either way the layer takes those touches and the back key while it is shown.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public class AnyLayer {

    private final Activity activity;
    private int contentRes;
    private int backgroundColor = Color.TRANSPARENT;
    private int gravity = Gravity.CENTER;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    private LayerManager.IAnim contentAnim;
    private LayerManager.IDataBinder dataBinder;
    private final SparseArray<LayerManager.OnLayerClickListener> clickListeners = new SparseArray<>();

    private FrameLayout container;
    private View contentView;
    private Animator inAnimator;
    private boolean dismissing;

    private AnyLayer(Activity activity) {
        this.activity = activity;
    }

    /** The context must be an activity (or wrap one). */
    public static AnyLayer with(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return new AnyLayer((Activity) context);
    }

    public AnyLayer contentView(int layoutRes) {
        contentRes = layoutRes;
        return this;
    }

    public AnyLayer backgroundColorInt(int color) {
        backgroundColor = color;
        return this;
    }

    public AnyLayer backgroundColorRes(int colorRes) {
        backgroundColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public AnyLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public AnyLayer cancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean cancelable) {
        cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public AnyLayer contentAnim(LayerManager.IAnim anim) {
        contentAnim = anim;
        return this;
    }

    public AnyLayer bindData(LayerManager.IDataBinder binder) {
        dataBinder = binder;
        return this;
    }

    public AnyLayer onClick(int viewId, LayerManager.OnLayerClickListener listener) {
        clickListeners.put(viewId, listener);
        return this;
    }

    /** The listener runs, then the layer is dismissed. */
    public AnyLayer onClickToDismiss(int viewId, LayerManager.OnLayerClickListener listener) {
        clickListeners.put(viewId, (layer, v) -> {
            listener.onClick(layer, v);
            layer.dismiss();
        });
        return this;
    }

    public AnyLayer onClickToDismiss(int... viewIds) {
        for (int viewId : viewIds) {
            clickListeners.put(viewId, (layer, v) -> layer.dismiss());
        }
        return this;
    }

    /** A view of the content, or null before show(). */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return contentView == null ? null : (V) contentView.findViewById(viewId);
    }

    public void show() {
        if (container != null) return;
        container = new FrameLayout(activity) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP && cancelableOnClickKeyBack) {
                        dismiss();
                    }
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }
        };
        container.setFocusable(true);
        container.setFocusableInTouchMode(true);

        View background = new View(activity);
        background.setBackgroundColor(backgroundColor);
        background.setOnClickListener(v -> {
            if (cancelableOnTouchOutside) dismiss();
        });
        container.addView(background, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        contentView = LayoutInflater.from(activity).inflate(contentRes, container, false);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        params.gravity = gravity;
        // Touches on the content itself are not touches outside.
        contentView.setClickable(true);
        container.addView(contentView, params);

        ViewGroup parent = activity.findViewById(android.R.id.content);
        parent.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.requestFocus();

        for (int i = 0; i < clickListeners.size(); i++) {
            View view = contentView.findViewById(clickListeners.keyAt(i));
            if (view == null) continue;
            LayerManager.OnLayerClickListener listener = clickListeners.valueAt(i);
            view.setOnClickListener(v -> listener.onClick(this, v));
        }
        if (dataBinder != null) {
            dataBinder.bind(this);
        }

        if (contentAnim != null) {
            // The animations need the content's laid-out size.
            View content = contentView;
            content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    content.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (content == contentView && !dismissing) {
                        inAnimator = contentAnim.inAnim(content);
                        if (inAnimator != null) inAnimator.start();
                    }
                    return true;
                }
            });
        }
    }

    public void dismiss() {
        if (container == null || dismissing) return;
        dismissing = true;
        if (inAnimator != null) {
            inAnimator.cancel();
            inAnimator = null;
        }
        Animator outAnimator = contentAnim == null ? null : contentAnim.outAnim(contentView);
        if (outAnimator == null) {
            remove();
            return;
        }
        outAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                remove();
            }
        });
        outAnimator.start();
    }

    private void remove() {
        ViewGroup parent = (ViewGroup) container.getParent();
        if (parent != null) parent.removeView(container);
        container = null;
        contentView = null;
        dismissing = false;
    }
}
