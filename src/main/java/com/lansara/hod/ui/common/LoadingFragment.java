/*
 * Shows only a loading indicator: it inflates the swipe-refresh layout, turns off pulling, and
 * starts the refresh spinner at once, so the screen stays in a loading state until it is replaced.
 */
package com.lansara.hod.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lansara.hod.ui.common.views.HODSwipeRefreshLayout;

import ui.binding.SwipeRefreshBinding;

public final class LoadingFragment extends AbstractHODFragment {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }
  @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final SwipeRefreshBinding binding = SwipeRefreshBinding.inflate(inflater, container, false);
    final LinearLayout rootView = binding.getRoot();
    final HODSwipeRefreshLayout swipeRefresher = binding.refresher;
    // Disabling stops the user from pulling, while setRefreshing below still shows the spinner.
    swipeRefresher.setEnabled(false);
    swipeRefresher.setRefreshing(true);
    return rootView;
  }
}
