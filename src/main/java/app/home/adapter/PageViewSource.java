/*
 * Lets a caller read a page's view by index and get the page count.
 */
package app.home.adapter;

import android.view.View;

public interface PageViewSource {
    View getPageView(int position);
    int getCount();
}
