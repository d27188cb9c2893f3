/*
 * Payment method list fragment that draws one clickable row and a divider per item of an
 * AccountListAdapter and forwards selections and the add button to the host's account navigator.
 * The adapter is created the first time the view is built and is kept when the view is destroyed,
 * so items survive view recreation while binding is cleared. addPaymentMethod and
 * clearPaymentMethods change the adapter, and populateList rebuilds every row from it. The
 * subtitle is shown for non-manager technical accounts that have no business account.
 */
package com.lansara.hod.ui.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.ui.common.AccountListAdapter;
import com.lansara.hod.ui.common.MainActivity;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.view.SearchView2;

import billing.PaymentMethod;

import ui.binding.DividerItemBinding;
import ui.binding.PanelBinding;

import javax.inject.Inject;

@AndroidEntryPoint
public final class PaymentMethodListFragment extends InjectableFragmentBase {
    /**
     * Created lazily in onCreateView and never cleared, so callers of clearPaymentMethods or
     * addPaymentMethod rely on the view having been created at least once.
     */
    private AccountListAdapter paymentMethodAdapter;
    private PanelBinding binding;

    @Inject
    ReservationViewModel memberSessionManager;

    private SearchView2 getAccountNavigator() {
        // Returns null when the host is missing or is not MainActivity; callers check for null
        // before using it.
        Activity hostActivity = getActivity();
        if (hostActivity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity)hostActivity;
            return mainActivity.getAccountFragment();
        }

        return null;
    }

    private int getPaymentMethodCount() {
        // Counts zero before the adapter exists; selectPaymentMethod uses this as its upper bound.
        if (paymentMethodAdapter != null) {
            return paymentMethodAdapter.size();
        }

        return 0;
    }

    @Override
    public String getTitle() {
        return "Payment Methods";
    }

    @Override
    protected int getContainerId() {
        return ResourceIds.String.payment_methods;
    }

    /**
     * Clears the payment methods list.
     */
    public void clearPaymentMethods() {
        // Removes the drawn rows as well as the adapter items, because rows are added by hand
        // instead of through an adapter-backed list.
        paymentMethodAdapter.clear();
        if (binding != null) {
            binding.container.removeAllViews();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PanelBinding.inflate(inflater, container, false);
        FrameLayout layout = binding.getRoot();

        binding.title.setText(ResourceIds.String.payment_methods_header);

        /*
         * Create the necessary components to display the content.
         */
        if (paymentMethodAdapter == null)
            paymentMethodAdapter = createPaymentMethodAdapter(inflater);

        /*
         * Let the account navigator handle the add button, and show the subtitle when the account qualifies.
         */
        if (getAccountNavigator() != null) {
            final SearchView2 accountNavigator = getAccountNavigator();
            binding.button.setOnClickListener(v -> onAddPaymentMethodClicked(accountNavigator, v));
            // Shown only when a navigator exists and the account is technical, not a manager and
            // without a business account; otherwise the layout's default visibility stays.
            if (!memberSessionManager.isManagerAccount() && memberSessionManager.isTechnicalAccount() && !memberSessionManager.hasBusinessAccount())
                binding.txtSubtitle.setVisibility(View.VISIBLE);
        }

        /*
         * Display any existing payment methods.
         */
        populateList();

        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        /*
         * Let the list container handle its own touch events.
         */
        attachTouchListener();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each time the view is created, the host navigator's onBack is called, if a navigator
        // exists.
        if (getAccountNavigator() != null)
            getAccountNavigator().onBack();
    }

    //region Events
    private static void onAddPaymentMethodClicked(SearchView2 accountNavigator, View view) {
        // The add button calls the navigator's onRefresh; no item is added here.
        accountNavigator.onRefresh();
    }

    private void onPaymentMethodItemClick(int index, View view) {
        selectPaymentMethod(index);
    }

    private boolean onListTouch(View view, MotionEvent motionEvent) {
        // Stops parent views from intercepting the gesture, then passes it to the container itself
        // and returns its result.
        binding.container.requestDisallowInterceptTouchEvent(true);
        return binding.container.onTouchEvent(motionEvent);
    }
    // endregion

    private AccountListAdapter createPaymentMethodAdapter(LayoutInflater inflater) {
        return new AccountListAdapter(inflater);
    }

    /**
     * Displays any existing payment methods.
     */
    private void populateList() {
        if (binding == null)
            return;

        // Clears all rows first, so each call redraws the full list.
        binding.container.removeAllViews();

        /*
         * Generate each row.
         */
        for (int i = 0; i < paymentMethodAdapter.getCount(); i++) {
            // No convert view is passed, so each row is inflated new on every rebuild.
            View contentItemView = paymentMethodAdapter.getView(i, null, binding.container);
            binding.container.addView(contentItemView);

            /*
             * Set the click listener for each row.
             */
            final int position = i;
            contentItemView.setOnClickListener(v -> onPaymentMethodItemClick(position, v));

            /*
             * Create divider under row.
             */
            int dividerHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, getResources().getDisplayMetrics());
            View divider = DividerItemBinding.inflate(getLayoutInflater(), binding.container, false).getRoot();
            ViewGroup.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight);
            binding.container.addView(divider, layout);
        }
    }

    /**
     * Passes the payment method at the given position to the account navigator.
     */
    public void selectPaymentMethod(int index) {
        if (getAccountNavigator() != null) {
            SearchView2 accountNavigator = getAccountNavigator();
            // Indexes at or past the count are ignored, as are null items.
            if (index < getPaymentMethodCount()) {
                PaymentMethod method = paymentMethodAdapter.getItem(index);
                if (method != null)
                    accountNavigator.removeVehicle(method);
            }
        }
    }

    /**
     * Adds a single payment method instance to the list.
     */
    public void addPaymentMethod(PaymentMethod paymentMethod) {
        // Each add rebuilds every row, so adding n items one by one draws 1 + 2 + … + n rows in
        // all.
        paymentMethodAdapter.addItem(paymentMethod);
        populateList();
    }

    /**
     * Lint warns about touch listeners that do not call performClick; the warning is suppressed
     * here.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void attachTouchListener() {
        if (binding != null)
            binding.container.setOnTouchListener((view, motionEvent) -> onListTouch(view, motionEvent));
    }
}
