// Stand-in for AnyLayer 2.x's LayerManager (per.goweii.anylayer; AnyLayer is not served, and it is
// built on android.support). Only the callback types the app uses; the layer itself is
// AnyLayer.
package per.goweii.anylayer;

import android.animation.Animator;
import android.view.View;

public final class LayerManager {

    private LayerManager() {
    }

    /** The content's enter and exit animations; a null Animator means none. */
    public interface IAnim {
        Animator inAnim(View content);

        Animator outAnim(View content);
    }

    /** Fills the content view once it exists (views reached through AnyLayer.getView). */
    public interface IDataBinder {
        void bind(AnyLayer anyLayer);
    }

    public interface OnLayerClickListener {
        void onClick(AnyLayer anyLayer, View v);
    }
}
