/*
 * A WebView that reports on every scroll change whether the bottom of the content is close, so a
 * caller can react near the end of a page.
 */
package com.lansara.hod.ui.common.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class WebViewWithScrollListener extends WebView {
    /**
     * onScrollChanged calls this directly, so it must be set before the view can scroll.
     */
    private ScrollListener scrollListener;

    public WebViewWithScrollListener(Context context) {
        super(context);
    }

    public WebViewWithScrollListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewWithScrollListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WebViewWithScrollListener(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Fires on each scroll event, not only when the result flips. Example: range 3000, offset 1850
     * and extent 1000 give 3050 ≥ 3000, so true; at offset 1700 the sum is 2900, so false.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Reports whether the visible area is within 200px of the bottom of the content.
        scrollListener.onNearBottomChanged(computeVerticalScrollRange() <= (computeVerticalScrollOffset() + computeVerticalScrollExtent() + 200));
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollListener {
        void onNearBottomChanged(boolean nearBottom);
    }
}
