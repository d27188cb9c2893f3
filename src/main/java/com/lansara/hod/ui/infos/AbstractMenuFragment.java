/*
 * Builds a six-entry menu from parallel string-id and drawable arrays, and maps each tapped
 * entry's string id to one HomeView navigation call. onCreateView also adds a hidden feedback view
 * at the bottom of the list container and makes the title clickable. Every eleventh title tap
 * shows that view, which then fades out through the animation listener.
 */
package com.lansara.hod.ui.infos;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;

import com.lansara.hod.ResourceIds;

import app.ui.view.HomeView;

public abstract class AbstractMenuFragment extends InfoListFragment {

    /**
     * Returned as the item text ids. Index i pairs with index i of headerRes, and onItemSelected
     * matches against these same ids.
     */
    protected int[] iconRes = {
            ResourceIds.String.vc,
            ResourceIds.String.xc,
            ResourceIds.String.yc,
            ResourceIds.String.Bc,
            ResourceIds.String.zc,
            ResourceIds.String.wc
    };

    /**
     * Returned as the item icon ids, parallel to iconRes. The fourth and sixth entries share the
     * same drawable.
     */
    protected int[] headerRes = {
        ResourceIds.Drawable2.v0,
        ResourceIds.Drawable2.l0,
        ResourceIds.Drawable2.t0,
        ResourceIds.Drawable2.d0,
        ResourceIds.Drawable2.B0,
        ResourceIds.Drawable2.d0
    };

    @Override
    protected int getContainerId() {
        return ResourceIds.String.ai;
    }

    @Override
    protected int getTitleResId() {
        return ResourceIds.String.Ac;
    }

    /**
     * Only text and icon ids are supplied for this menu. The labels stay null.
     */
    @Override
    protected String[] getItemLabels() {
        return null;
    }

    @Override
    protected int[] getItemTextIds() {
        return iconRes;
    }

    @Override
    protected int[] getItemIconIds() {
        return headerRes;
    }

    /**
     * Counts title taps since the feedback view was last shown.
     */
    private int clickCount = 0;
    private Animation animation;
    private View feedbackView;

    /**
     * Taps one to ten only count up. The eleventh tap, when the count is already ten, shows the
     * feedback view, starts the animation and resets the count to zero.
     */
    private void onMenuItemTapped(View v) {
        if (clickCount < 10) {
            clickCount++;
        } else {
            feedbackView.setVisibility(View.VISIBLE);
            feedbackView.startAnimation(animation);
            clickCount = 0;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup viewGroup = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        ViewGroup listContainer = getListContainer();
        // Without a list container, neither the feedback view nor the title listener is set up, so
        // onMenuItemTapped is never reached with a null feedbackView.
        if (listContainer != null) {
            feedbackView = new FrameLayout(requireContext());
            feedbackView.setVisibility(View.GONE);
            feedbackView.setBackgroundResource(ResourceIds.Drawable2.G);

            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            listContainer.addView(feedbackView, frameLayoutParams);

            animation = AnimationUtils.loadAnimation(getActivity(), ResourceIds.Attr.g);
            // Sets the duration to two seconds, whatever value the loaded animation had.
            animation.setDuration(2000L);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hides the view again when the animation ends, so it is visible only while it
                    // animates.
                    feedbackView.setVisibility(View.GONE);
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            View titleView = getTitleView();
            if (titleView != null) {
                titleView.setClickable(true);
                titleView.setOnClickListener(this::onMenuItemTapped);
            }
        }
        return viewGroup;
    }

    @Override
    public void onItemSelected(ListAdapter adapter, View view, int position) {
        HomeView navigator = getNavigator();
        if (navigator != null) {
            Object menuItem = adapter.getItem(position);
            // Menu items are expected to be Integer string ids. Any other item, or an id not in
            // iconRes, is ignored.
            if (menuItem instanceof Integer) {
                int menuItemId = (int) menuItem;
                if (menuItemId == ResourceIds.String.vc) {
                    navigator.attachView();
                } else if (menuItemId == ResourceIds.String.yc) {
                    navigator.detachView();
                } else if (menuItemId == ResourceIds.String.Bc) {
                    navigator.onSessionExpired();
                } else if (menuItemId == ResourceIds.String.zc) {
                    navigator.showHomeScreen();
                } else if (menuItemId == ResourceIds.String.xc) {
                    navigator.dismissKeyboard();
                } else if (menuItemId == ResourceIds.String.wc) {
                    navigator.openMap();
                }
            }
        }
    }
}
