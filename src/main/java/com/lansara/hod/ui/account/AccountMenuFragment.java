/*
 * Account menu screen that fills two panels with rows of string resource ids and sends each row's
 * click to the host's account navigator. When the view is created the menu is built with four rows
 * in the first section; refreshAccountInfo then shows the member's full name and rebuilds the menu
 * with a fifth row for business customers or sessions that are not finalized. Rows are built
 * through IntArrayAdapter, so the adapter item of each row is its resource id, and
 * onMenuItemSelected maps that id to one navigator action. Every navigator call is skipped
 * silently when the host is not MainActivity or has no account navigator.
 */
package com.lansara.hod.ui.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.CommonAccountManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.ui.common.IntArrayAdapter;
import com.lansara.hod.ui.common.MainActivity;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.view.SearchView2;

import ui.binding.DividerItemBinding;
import ui.binding.ScrollContentBinding;

import javax.inject.Inject;

/**
 * A fragment that displays the contents of the My Account menu that lets the user select which
 * account details they want to review or add.
 */
@AndroidEntryPoint
public final class AccountMenuFragment extends HiltFragmentBase {
    private ScrollContentBinding binding;

    @Inject
    ReservationViewModel memberSessionManager;

    @Inject
    CommonAccountManager commonAccountManager;

    @Override
    public void dismissLoading() {
        /*
         * Refresh the account information.
         */
        refreshAccountInfo();
    }

    @Override
    public String getTitle() {
        return "My Account";
    }

    @Override
    protected int getContainerId() {
        // Returns a string resource id rather than a view id.
        return ResourceIds.String.my_account;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ScrollContentBinding.inflate(inflater, container, false);
        ScrollView rootView = binding.getRoot();

        // Builds the default menu before any session data is read; onViewCreated may rebuild it.
        populateMenu(false);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The injected session manager is in place by now, so refreshAccountInfo can read it.
        super.onViewCreated(view, savedInstanceState);
        /*
         * Ensure that we are updated with the customer's account information
         */
        refreshAccountInfo();
    }

    /**
     * Initializes the menu for the user.
     */
    private void populateMenu(boolean isBusinessOrTechAccount) {
        /*
         * Remove everything from the view container in preparation for repopulation.
         */
        if (binding != null) {
            // Clearing both panels lets this method run more than once without duplicating rows.
            binding.rightPanel.removeAllViews();
            binding.leftPanel.removeAllViews();

            // Trace: with true, size 5 gives rows 0 to 3 as dismiss, clear, scroll and refresh,
            // then index 3 plus 1 puts payment methods at 4; with false, size 4 ends with index 2,
            // so payment methods goes to 3. Payment methods is always the last row.
            int size = isBusinessOrTechAccount ? 5 : 4;
            int index = 0;
            int[] rows = new int[size];
            rows[index] = ResourceIds.String.menu_dismiss_dialog;
            rows[index += 1] = ResourceIds.String.menu_clear_selection;
            rows[index += 1] = ResourceIds.String.menu_scroll_to_top;
            if (isBusinessOrTechAccount)
                rows[index += 1] = ResourceIds.String.menu_refresh_list;
            rows[index + 1] = ResourceIds.String.payment_methods;

            /*
             * Use an adapter so that we can populate the content rows into the containing
             * rows in the view.
             */
            final IntArrayAdapter adapter1 = new IntArrayAdapter(getActivity(), rows, null);
            // The first section goes into rightPanel and the second into leftPanel.
            for (int i = 0; i < adapter1.getCount(); i++) {
                View contentItemView = adapter1.getView(i, null, binding.rightPanel);

                /*
                 * Let the fragment handle the click events since it's the container.
                 */
                final int position = i;
                contentItemView.setOnClickListener(v -> onFirstSectionItemClick(adapter1, position, v));
                binding.rightPanel.addView(contentItemView);

                /*
                 * Create divider under row.
                 */
                int dividerHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, getResources().getDisplayMetrics());
                // Inflated without attaching, so the divider gets full width and the 1 dp height
                // only from the layout params passed to addView.
                View divider = DividerItemBinding.inflate(getLayoutInflater(), binding.rightPanel, false).getRoot();
                ViewGroup.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight);
                binding.rightPanel.addView(divider, layout);
            }

            // The second section has a fixed three rows, whatever the account type.
            int[] rowsSecondSection = new int[3];
            rowsSecondSection[0] = ResourceIds.String.menu_visible_state;
            rowsSecondSection[1] = ResourceIds.String.menu_hide_filters;
            rowsSecondSection[2] = ResourceIds.String.menu_reset_form;

            final IntArrayAdapter adapter2 = new IntArrayAdapter(getActivity(), rowsSecondSection, null);
            for (int i = 0; i < adapter2.getCount(); i++) {
                View contentItemView = adapter2.getView(i, null, binding.leftPanel);

                /*
                 * Let the fragment handle the click events since it is the container.
                 */
                final int position = i;
                contentItemView.setOnClickListener(v -> onSecondSectionItemClick(adapter2, position, v));
                binding.leftPanel.addView(contentItemView);

                /*
                 * Create divider under row.
                 */
                int dividerHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, getResources().getDisplayMetrics());
                View divider = DividerItemBinding.inflate(getLayoutInflater(), binding.leftPanel, false).getRoot();
                ViewGroup.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight);
                binding.leftPanel.addView(divider, layout);
            }
        }
    }

    //region Events
    private void onFirstSectionItemClick(BaseAdapter adapter, int index, View view) {
        // Both section handlers forward to the same dispatch; the adapter already tells the
        // sections apart by its resource ids.
        onMenuItemSelected(adapter, index);
    }

    private void onSecondSectionItemClick(BaseAdapter adapter, int index, View view) {
        onMenuItemSelected(adapter, index);
    }
    //endregion

    /**
     * Forwards the selected menu item to the account navigator.
     */
    public void onMenuItemSelected(ListAdapter adapter, int position) {
        Activity hostActivity = getActivity();
        if (hostActivity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity)hostActivity;

            SearchView2 accountNavigator = mainActivity.getAccountFragment();
            if (accountNavigator != null) {
                Object selection = adapter.getItem(position);
                // Items that are not Integer are ignored, and the == comparisons unbox the item
                // against each int id.
                if (selection instanceof Integer) {
                    Integer itemselection = (Integer)selection;
                    // Payment methods opens the navigator's spinner; an id with no branch does
                    // nothing.
                    if (itemselection == ResourceIds.String.payment_methods)
                        accountNavigator.showSpinner();
                    else if (itemselection == ResourceIds.String.menu_dismiss_dialog)
                        accountNavigator.dismissDialog();
                    else if (itemselection == ResourceIds.String.menu_scroll_to_top)
                        accountNavigator.scrollToTop();
                    else if (itemselection == ResourceIds.String.menu_visible_state)
                        accountNavigator.setVisibleState(false);
                    else if (itemselection == ResourceIds.String.menu_refresh_list)
                        accountNavigator.refreshList();
                    else if (itemselection == ResourceIds.String.menu_hide_filters)
                        accountNavigator.hideFilters();
                    else if (itemselection == ResourceIds.String.menu_reset_form)
                        accountNavigator.resetForm();
                    else if (itemselection == ResourceIds.String.menu_clear_selection)
                        accountNavigator.clearSelection();
                }
            }
        }
    }

    /**
     * Shows the member's name and refreshes the menu.
     */
    @SuppressWarnings({"WeakerAccess"})
    @SuppressLint("UnsupportedChromeOsCameraSystemFeature")
    public void refreshAccountInfo() {
        // The name is shown only when the session, customer info, profile and both first and last
        // names are present; otherwise the title keeps its previous text.
        if (memberSessionManager.getSessionState() != null && memberSessionManager.getSessionState().getCustomerInfo() != null && memberSessionManager.getSessionState().getCustomerInfo().getProfile() != null) {
            if (memberSessionManager.getSessionState().getCustomerInfo().getProfile().getFirstName() != null && memberSessionManager.getSessionState().getCustomerInfo().getProfile().getLastName() != null) {
                String fullName = memberSessionManager.getSessionState().getCustomerInfo().getProfile().getFirstName() + " " + memberSessionManager.getSessionState().getCustomerInfo().getProfile().getLastName();

                if (binding != null)
                    binding.titleText.setText(fullName);
            }
        }

        Activity hostActivity = getActivity();
        if (hostActivity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity)hostActivity;

            SearchView2 accountNavigator = mainActivity.getAccountFragment();
            if (accountNavigator != null) {
                // A disabled navigator leaves the menu as it is.
                if (accountNavigator.isEnabled()) {
                    /*
                     * Displays the options as needed depending on whether the customer is a business account.
                     */
                    boolean isBusinessOrTechAccount = memberSessionManager.getSessionState() != null && memberSessionManager.getSessionState().getCustomerInfo() != null && memberSessionManager.getSessionState().getCustomerInfo().isBusinessCustomer();
                    boolean isLoggedIn = memberSessionManager.isFinalized();

                    /*
                     * Refresh the menu as needed.
                     */
                    populateMenu(isBusinessOrTechAccount || !isLoggedIn);
                }
            }
        }
    }
}
