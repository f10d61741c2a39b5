package app.dispatch.view;

import android.content.Context;
import android.view.View;

/**
 * Builds the view of one page from its position and data.
 */
public interface ViewFactory<T> {
    View createView(Context context, int position, T data);
}
