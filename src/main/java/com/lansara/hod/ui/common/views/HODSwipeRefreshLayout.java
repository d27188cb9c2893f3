/*
 * Swipe-to-refresh layout that sets the app's accent, brand and secondary colors on its spinner
 * when constructed. It defers every setRefreshing call to the view's message queue.
 */
package com.lansara.hod.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansara.hod.util.ResourceStrings;

public class HODSwipeRefreshLayout extends SwipeRefreshLayout {

    public HODSwipeRefreshLayout(Context context) {
        super(context);
        applyColorScheme();
    }

    public HODSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyColorScheme();
    }

    private void applyColorScheme() {
        setColorSchemeColors(
                ResourceStrings.getAccentColor(getContext()),
                ResourceStrings.getBrandColor(getContext()),
                ResourceStrings.getSecondaryColor(getContext()));
    }

    private void setRefreshingInternal(boolean refreshing) {
        // Calls the superclass directly; going through the overridden setRefreshing would post
        // again and never apply.
        super.setRefreshing(refreshing);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Posting applies the change when the UI thread's queue reaches it, after the current
        // pass; several calls take effect in the order they were posted.
        post(() -> setRefreshingInternal(refreshing));
    }

}
