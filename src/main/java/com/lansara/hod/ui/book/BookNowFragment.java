/*
 * Runs the booking flow inside a child fragment stack. It shows a welcome page or a map-search
 * container depending on whether the member is logged in, then pushes the payment, summary,
 * options, pickup-date and vehicle pages as the flow advances. The fragment implements MapView:
 * bookingManager, memberService and availabilityChecker receive `this` and report back through its
 * callbacks, and many of those callbacks hop to the UI thread before touching child fragments. All
 * selections live in the shared state returned by bookingManager.getBookingState(); its prepaid
 * flag decides whether separate pick-up and drop-off tabs are used or only the pick-up page. The
 * showNextStep flag carries "continue after login" across login, session sync and re-creation.
 */
package com.lansara.hod.ui.book;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.BookingManager;
import com.lansara.hod.business.DatesManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.calendar.CalendarManager;
import com.lansara.hod.map.SearchRegion;
import com.lansara.hod.model.impl.DateComponents;
import com.lansara.hod.model.impl.DescribedItemAdapter;
import com.lansara.hod.model.impl.ItemBundle;
import com.lansara.hod.search.SuggestionLists;
import com.lansara.hod.ui.common.AbstractHODFragment;
import com.lansara.hod.ui.common.AbstractVASFragment;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.common.NavigationFragment;
import com.lansara.hod.ui.common.map.LocationDetailsFragment;
import com.lansara.hod.ui.dialog.AdjustTimeDialog;
import com.lansara.hod.ui.dialog.BookingDoneDialog;
import com.lansara.hod.ui.dialog.MainActivityActionDialog;
import com.lansara.hod.ui.dialog.MessageDialog2;
import com.lansara.hod.ui.dialog.PaymentConfirmDialog;
import com.lansara.hod.ui.dialog.PaymentMethodPickerDialog;
import com.lansara.hod.ui.dialog.PickupDateWarningDialog;
import com.lansara.hod.ui.dialog.RentalDurationDialog;
import com.lansara.hod.ui.login.LoginActivity;
import com.lansara.hod.ui.reservation.PickupDateFragment;
import com.lansara.hod.util.ActivityHelper;
import com.lansara.hod.util.CountryUrls;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceClient;
import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.model.dto.member.MemberDto;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import billing.PaymentMethod;

import hod.view.Customer;
import hod.view.DateRange;
import hod.view.Option;
import hod.view.Reservation2;
import hod.view.RentalSummary;
import hod.view.RentalSummaryImpl;
import hod.view.RentalWindow;

import app.carpark.model.BookCarResponseElement;
import app.carpark.model.PricingSegment;
import app.carpark.model.ReservationQuote;
import app.carpark.model.SearchForCarParksResponseElement;
import app.carpark.model.SearchForCarsResponseElement;

import app.reservation.dto.Filter;

import app.ui.view.CartView;
import app.ui.view.MapView;

import domain.types.CoverageType;
import domain.types.LocationResult2;

import ui.binding.SingleFrameBinding;

@AndroidEntryPoint
public final class BookNowFragment extends HiltBaseDialogFragment
        implements MapView {
    /**
     * Bundle key that carries showNextStep across re-creation; written in onSaveInstanceState and
     * read in onCreate.
     */
    private static final String SHOW_NEXT_STEP_KEY = "showNextStep";
    /**
     * Bundle key for bookingStartTime, saved and restored the same way as SHOW_NEXT_STEP_KEY.
     */
    private static final String ANALYTICS_START_TIME_KEY = "analyticsBookingStartTime";

    @Inject
    WebServiceClient apiService;
    @Inject
    BookingManager bookingManager;
    @Inject
    ActivityHelper activityHelper;
    /**
     * Answers login, session and reservation-status queries, and runs the add-on lookup and
     * booking submission used by this flow.
     */
    @Inject
    ReservationViewModel memberService;
    @Inject
    CalendarManager calendarSync;
    /**
     * Runs the date, lead-time and duration checks; every check is given this fragment as its
     * callback argument.
     */
    @Inject
    DatesManager availabilityChecker;

    /**
     * Set to the current time only when the fragment is created fresh, and kept across re-creation
     * through the saved state.
     */
    private long bookingStartTime;

    /**
     * True while the flow should go on to its next step once login or session sync finishes. It is
     * consumed in restoreMemberFlow and cleared by showPickup, by the options step and by the
     * profile-status branch.
     */
    private boolean showNextStep = false;

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment reaches the created state; calling registerForActivityResult later
     * throws.
     */
    private final ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onLoginResult(result));

    /**
     * Applies one search result to both map pages at once, or clears both when the
     * minimum-duration check rejects it. The check runs only when an item, a renter and a customer
     * all exist; otherwise the item is applied as given, so a null itemBundle also clears both
     * pages.
     */
    private void applyLocation(ItemBundle itemBundle) {
        // Fall back to the renter when no separate customer is set
        Customer renter = bookingManager.getBookingState().getRenter();
        Customer customer = bookingManager.getBookingState().getCustomer();
        // In prepaid mode a missing customer stays null, which skips the duration check below.
        // Example: round trip with renter R and no customer checks R as both ends.
        if (customer == null && !bookingManager.getBookingState().isPrepaid()) {
            customer = renter;
        }

        DescribedItemAdapter itemDescription = null;
        if (itemBundle != null) {
            itemDescription = new DescribedItemAdapter(itemBundle.getHeader());
        }

        // Clear the location on the pages when the minimum duration check fails
        if (itemDescription != null
                && renter != null
                && customer != null
                && !availabilityChecker.validateMinimumDuration(bookingManager.getBookingState().getRentalWindow(),
                renter, customer, itemDescription, this)) {
            MapSearchFragment page = getPrimaryPage();
            if (page != null) {
                page.setLocation(null);
            }
            page = getSecondaryPage();
            if (page != null) {
                page.setLocation(null);
            }
        } else {
            MapSearchFragment page = getPrimaryPage();
            if (page != null) {
                page.setLocation(itemBundle);
            }
            page = getSecondaryPage();
            if (page != null) {
                page.setLocation(itemBundle);
            }
        }
    }

    /**
     * Runs on the UI thread through onMapClick; does nothing while the payment page is not on the
     * stack.
     */
    private void refreshPaymentPage() {
        BookPaymentMethodFragment page = findChildFragment(BookPaymentMethodFragment.class);
        if (page != null) {
            page.refreshBookingDetails();
        }
    }

    /**
     * Empties the result lists of both pages and re-reads their options, then refreshes the
     * car-park text on the details page; run through hideCartEmpty.
     */
    private void resetBookingViews() {
        MapSearchFragment page = getSecondaryPage();
        if (page != null) {
            page.clearResultsList();
            page.refreshOptions();
        }

        page = getPrimaryPage();
        if (page != null) {
            page.clearResultsList();
            page.refreshOptions();
        }

        LocationDetailsFragment details = findChildFragment(LocationDetailsFragment.class);
        if (details != null) {
            details.refreshCarParkDescription();
        }
    }

    /**
     * Counterpart of resetBookingViews run through showCartTotal: expands the result lists and
     * puts the details page into its loading state.
     */
    private void refreshBookingViews() {
        // Expand list
        MapSearchFragment page = getSecondaryPage();
        if (page != null) {
            page.expandResultsList();
        }

        page = getPrimaryPage();
        if (page != null) {
            page.expandResultsList();
        }

        LocationDetailsFragment details = findChildFragment(LocationDetailsFragment.class);
        if (details != null) {
            details.showCarParkLoading();
        }
    }

    /**
     * Stops the summary spinner and unlocks the options page after a quote arrives, then both
     * re-read the booking state.
     */
    private void resetSummaryAndExtras() {
        BookSummaryFragment fragment = findChildFragment(BookSummaryFragment.class);
        if (fragment != null) {
            fragment.setLoading(false);
            fragment.updateSummary();
        }

        AbstractVASFragment vasFragment = findChildFragment(BookingVasFragment.class);
        if (vasFragment != null) {
            vasFragment.setControlsBusy(false);
            vasFragment.refreshDetails();
        }
    }

    /**
     * Same steps as resetSummaryAndExtras, run through refreshAll.
     */
    private void clearSummaryAndExtras() {
        BookSummaryFragment fragment = findChildFragment(BookSummaryFragment.class);
        if (fragment != null) {
            fragment.setLoading(false);
            fragment.updateSummary();
        }

        AbstractVASFragment vasFragment = findChildFragment(BookingVasFragment.class);
        if (vasFragment != null) {
            vasFragment.setControlsBusy(false);
            vasFragment.refreshDetails();
        }
    }

    /**
     * Continues the flow after loading ends, run on the UI thread from dismissLoading. Logged in:
     * make sure the map container exists, then, if a step is pending and the member is not a
     * business account manager, either divert to the profile check or fetch the add-on options.
     * Logged out: show the welcome page, or stop its spinner if it is already there.
     */
    private void restoreMemberFlow() {
        if (memberService.isLoggedIn()) {
            if (findChildFragment(MapSearchContainerFragment.class) == null) {
                replaceFragmentIfAbsent(new MapSearchContainerFragment());
            }

            if (showNextStep) {
                if (!memberService.isBusinessAccountManager()) {
                    // Check profile status when login completed
                    if (memberService.getSessionState() != null
                            && memberService.getSessionState().getUserSessionInformation() != null
                            && memberService.getSessionState().getUserSessionInformation().getUserStatus()
                            != MemberDto.DriverType.DRIVER) {
                        memberService.checkProfileStatus(this);
                        showNextStep = false;

                        BookSummaryFragment fragment = findChildFragment(BookSummaryFragment.class);
                        if (fragment != null) {
                            fragment.setLoading(false);
                        }

                        // Resets the booking data and pops every child page, so the member starts
                        // over after the profile check.
                        clearSearch();
                    } else {
                        fetchVasOptions();
                    }
                }
            }
        } else {
            BookWelcomeFragment fragment = findChildFragment(BookWelcomeFragment.class);

            if (fragment == null) {
                replaceFragmentIfAbsent(new BookWelcomeFragment());
            } else {
                fragment.dismissLoading();
            }
        }
    }

    /**
     * Dismisses the payment method picker if it is showing; onCardSelected calls it once a card is
     * chosen.
     */
    private void dismissLoadingDialog() {
        PaymentMethodPickerDialog dialog = findDialog(PaymentMethodPickerDialog.class);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Callback for moveCamera's last-known-location request: the search carries the current
     * prepaid flag, the side and both regions, and reports back through searchNearby or
     * showMapError.
     */
    private void searchWithLocation(boolean isDropOff, SearchRegion bounds, LatLngBounds displacement,
                                    Location location) {
        bookingManager.searchCarParks(bookingManager.getBookingState().isPrepaid(), isDropOff,
                bounds, displacement, location, this);
    }

    /**
     * Puts the payment page into its loading state while the car details load; run through
     * submitPaymentStep.
     */
    private void submitPaymentPage() {
        BookPaymentMethodFragment page = findChildFragment(BookPaymentMethodFragment.class);
        if (page != null) {
            page.showLoading();
        }
    }

    /**
     * Hands a quote to the payment method picker; if the picker is not showing, the quote is
     * dropped.
     */
    private void showPaymentConfirmation(PaymentMethod paymentMethod,
                                         ReservationQuote quote, int totalUnits, boolean autoCharge) {
        PaymentMethodPickerDialog dialog = findDialog(PaymentMethodPickerDialog.class);

        if (dialog != null) {
            dialog.addPaymentMethod(paymentMethod, quote, totalUnits, autoCharge);
        }
    }

    /**
     * Tells both pages the rental dates changed so they reload cars and prices for the new dates.
     */
    private void refreshPriceSummary() {
        MapSearchFragment page = getSecondaryPage();
        if (page != null) {
            page.onDatesChanged();
        }

        page = getPrimaryPage();
        if (page != null) {
            page.onDatesChanged();
        }
    }

    /**
     * Opens the message dialog with the string resource id under the "resId" key.
     */
    private void showErrorDialog(int message) {
        Bundle arguments = new Bundle();
        arguments.putInt("resId", message);
        startActivity2(MessageDialog2.class, arguments);
    }

    /**
     * Decides whether a location may be chosen for one side. Prepaid: the candidate is paired with
     * the other side's stored choice (on the drop-off side the stored renter is the pick-up end);
     * a missing partner passes without checks. Round trip: a drop-off choice is always refused and
     * a pick-up choice is checked as both ends. Example: prepaid, isDropOff true, no renter yet,
     * so the result is true.
     */
    private boolean isBranchAvailable(boolean isDropOff, Customer customer) {
        // Locations flagged as always available skip the checks
        if (customer != null
                && customer.isFrequentRenter() != null
                && customer.isFrequentRenter()) {
            return true;
        }

        if (bookingManager.getBookingState().isPrepaid()) {
            Customer pickupDate;
            Customer returnDate;
            if (isDropOff) {
                pickupDate = bookingManager.getBookingState().getRenter();
                returnDate = customer;
            } else {
                pickupDate = customer;
                returnDate = bookingManager.getBookingState().getCustomer();
            }

            if (pickupDate == null || returnDate == null) {
                return true;
            }

            // The && short-circuits: the lead-time check runs only after the pickup-and-return
            // check passes.
            return availabilityChecker.validatePickupAndReturn(bookingManager.getBookingState().getRentalWindow(),
                    pickupDate, returnDate, this)
                    && availabilityChecker.checkLeadTime(bookingManager.getBookingState().getRentalWindow(),
                    pickupDate, returnDate, null, this);
        } else {
            if (isDropOff) {
                return false;
            }

            return availabilityChecker.validatePickupAndReturn(bookingManager.getBookingState().getRentalWindow(),
                    customer, customer, this)
                    && availabilityChecker.checkLeadTime(bookingManager.getBookingState().getRentalWindow(),
                    customer, customer, null, this);
        }
    }

    /**
     * Checks the stored selection against a chosen car. Unlike isBranchAvailable, the quote is
     * wrapped and passed to the lead-time check. In prepaid mode a missing end passes; in
     * round-trip mode the renter stands for both ends and is not null-checked here.
     */
    private boolean isVehicleAvailable(PricingSegment quote) {
        if (bookingManager.getBookingState().isPrepaid()) {
            Customer pickupDate = bookingManager.getBookingState().getRenter();
            Customer returnDate = bookingManager.getBookingState().getCustomer();

            if (pickupDate == null || returnDate == null) {
                return true;
            }

            return availabilityChecker.validatePickupAndReturn(bookingManager.getBookingState().getRentalWindow(),
                    pickupDate, returnDate, this)
                    && availabilityChecker.checkLeadTime(bookingManager.getBookingState().getRentalWindow(),
                    pickupDate, returnDate, new DescribedItemAdapter(quote), this);
        } else {
            Customer date = bookingManager.getBookingState().getRenter();

            return availabilityChecker.validatePickupAndReturn(bookingManager.getBookingState().getRentalWindow(),
                    date, date, this)
                    && availabilityChecker.checkLeadTime(bookingManager.getBookingState().getRentalWindow(),
                    date, date, new DescribedItemAdapter(quote), this);
        }
    }

    /**
     * Clears both the pick-up and the drop-off choice, then clears the marker selection on both
     * pages on the UI thread.
     */
    private void resetBookingState() {
        bookingManager.clearLocation(false);
        bookingManager.clearLocation(true);

        refreshAvailability();
    }

    /**
     * Decides whether the add-on options page comes before payment. Without a renter currency,
     * add-ons are cleared and payment opens directly. Otherwise the currency string is used as the
     * branch for the lookup. A failed lookup also clears the add-ons and opens payment. A result
     * is stored, previously selected ids not offered any more are dropped, and the options page
     * opens only if PAI or Supercover coverage is among the results.
     */
    private void fetchVasOptions() {
        if (bookingManager.getBookingState() == null
                || bookingManager.getBookingState().getRenter() == null
                || bookingManager.getBookingState().getRenter().getCurrency() == null) {
            bookingManager.getBookingState().setAddOns(null);

            showPickup();
            return;
        }

        String branch = bookingManager.getBookingState().getRenter().getCurrency();
        memberService.searchLocations(branch, new ServiceCallback<ArrayList<LocationResult2>>() {
            @Override
            public void onError(WebServiceException ex) {
                Log.e(NavigationFragment.TAG, "Unable to get VAS Ids", ex);

                bookingManager.getBookingState().setAddOns(null);

                showPickup();
            }

            @Override
            public void onResult(ArrayList<LocationResult2> result) {
                // The full result list is stored before the ids are filtered, so the options page
                // can show every offered item.
                bookingManager.getBookingState().setAddOns(result);

                // Extract IDs
                ArrayList<Integer> codes = new ArrayList<>(result == null ? 0 : result.size());
                boolean paidBranch = false;

                if (result != null) {
                    for (LocationResult2 item : result) {
                        codes.add(item.getId());

                        // With |= the flag stays true once any single item offers PAI or
                        // Supercover.
                        paidBranch |= item.getCoverageType() == CoverageType.PAI
                                || item.getCoverageType() == CoverageType.SUPERCOVER;
                    }
                }

                // Keep only the selected IDs that are still offered
                ArrayList<Integer> common = new ArrayList<>(codes.size());
                ArrayList<Integer> current = bookingManager.getBookingState().getAddOnIds();
                if (current != null) {
                    for (Integer item : current) {
                        if (codes.contains(item)) {
                            common.add(item);
                        }
                    }
                }

                // An empty intersection is stored as null, not as an empty list. Example: selected
                // [3, 7] with offered [7, 9] keeps [7]; selected [3] with offered [9] stores null.
                bookingManager.getBookingState().setAddOnIds(
                        common.size() == 0 ? null : common);

                // Show the VAS step when PAI or Supercover is offered
                if (paidBranch) {
                    // The flag is cleared here because the options page takes over the next step;
                    // the showPickup branch clears it too.
                    showNextStep = false;
                    BookingVasFragment vas = new BookingVasFragment();
                    pushFragment(vas);
                } else {
                    showPickup();
                }
            }
        });
    }

    /**
     * true maps to the drop-off page (primary), false to the pick-up page (secondary).
     */
    private MapSearchFragment getPageFor(boolean isDropOff) {
        return isDropOff ? getPrimaryPage() : getSecondaryPage();
    }

    /**
     * Page for a given side in the current mode. Round trip ignores the side and returns the
     * pick-up page, since only that page is used; prepaid picks by side. Null when the container
     * is missing or not added.
     */
    private MapSearchFragment getCurrentPage(boolean isDropOff) {
        if (!bookingManager.getBookingState().isPrepaid()) {
            return getSecondaryPage();
        }

        MapSearchContainerFragment container = findChildFragment(MapSearchContainerFragment.class);
        if (container == null
                || !container.isAdded()) {
            return null;
        }

        if (!isDropOff) {
            return container.getPickUpFragment();
        } else {
            return container.getDropOffFragment();
        }
    }

    /**
     * Page behind the selected tab, used for menu handling; null before bookingManager is set or
     * when the container is missing or not added. In round-trip mode it is always the pick-up
     * page.
     */
    private MapSearchFragment getVisiblePage() {
        if (bookingManager == null) {
            return null;
        }

        if (!bookingManager.getBookingState().isPrepaid()) {
            return getSecondaryPage();
        }

        MapSearchContainerFragment container = findChildFragment(MapSearchContainerFragment.class);
        if (container == null
                || !container.isAdded()) {
            return null;
        }

        if (!container.isSecondTabSelected()) {
            return container.getPickUpFragment();
        } else {
            return container.getDropOffFragment();
        }
    }

    /**
     * The page container, which locks its tabs while a car-park search runs. Null while it is
     * missing or not added.
     */
    private MapSearchContainerFragment getLoadingView() {
        return findChildFragment(MapSearchContainerFragment.class);
    }

    /**
     * The container's drop-off page, or null when the container is missing or not yet added; every
     * caller null-checks the result.
     */
    private MapSearchFragment getPrimaryPage() {
        MapSearchContainerFragment container = findChildFragment(MapSearchContainerFragment.class);
        if (container == null
                || !container.isAdded()) {
            return null;
        }

        return container.getDropOffFragment();
    }

    /**
     * The container's pick-up page, with the same null rules as getPrimaryPage.
     */
    private MapSearchFragment getSecondaryPage() {
        MapSearchContainerFragment container = findChildFragment(MapSearchContainerFragment.class);
        if (container == null
                || !container.isAdded()) {
            return null;
        }

        return container.getPickUpFragment();
    }

    /**
     * Completion callback for showCurrentLocation: both pages redraw their calendars once the
     * location request finishes.
     */
    private void refreshPages() {
        MapSearchFragment pickupPage = getSecondaryPage();
        if (pickupPage != null) {
            pickupPage.refreshCalendars();
        }

        MapSearchFragment dropOffPage = getPrimaryPage();
        if (dropOffPage != null) {
            dropOffPage.refreshCalendars();
        }
    }

    /**
     * Clears the marker selection on both pages; runs on the UI thread through
     * refreshAvailability.
     */
    private void updatePageViews() {
        MapSearchFragment primary = getPageFor(true);
        if (primary != null) {
            primary.clearMapSelection();
        }

        MapSearchFragment secondary = getPageFor(false);
        if (secondary != null) {
            secondary.clearMapSelection();
        }
    }

    /**
     * Ends the picker dialog's loading state; run through showHelpPanel.
     */
    private void hideLoading() {
        PaymentMethodPickerDialog dialog = findDialog(PaymentMethodPickerDialog.class);
        if (dialog != null) {
            dialog.hideLoading();
        }
    }

    /**
     * Pops the child back stack down to the pickup-date page by its key; nothing happens if that
     * page is not on the stack. Run through onMapReady.
     */
    private void showPaymentSummary() {
        AbstractHODFragment fragment = findChildFragment(PickupDateFragment.class);
        if (fragment != null) {
            popBackStackTo(fragment.getKey());
        }
    }

    /**
     * Clears the date picker on the pickup-date page; run through closePaymentAndRefresh.
     */
    private void closePaymentPage() {
        PickupDateFragment fragment = findChildFragment(PickupDateFragment.class);
        if (fragment != null) {
            fragment.clearDatePicker();
        }
    }

    private void dismissBookingDialog() {
        PaymentMethodPickerDialog dialog = findDialog(PaymentMethodPickerDialog.class);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Puts the picker dialog into its loading state; run through onPromoApplied.
     */
    private void cancelLoadingDialog() {
        PaymentMethodPickerDialog dialog = findDialog(PaymentMethodPickerDialog.class);
        if (dialog != null) {
            dialog.showLoading();
        }
    }

    /**
     * Only RESULT_OK is handled; a cancelled login changes nothing. With the
     * "giveUpCurrentBooking" extra set, the search is reset. Otherwise showNextStep is raised and
     * the summary spinner starts; the step itself runs later, from onResume through dismissLoading
     * and restoreMemberFlow.
     */
    private void onLoginResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            boolean aborted = data != null && data.getBooleanExtra("giveUpCurrentBooking", false);
            if (aborted) {
                clearSearch();
            } else {
                showNextStep = true;
                BookSummaryFragment fragment = findChildFragment(BookSummaryFragment.class);
                if (fragment != null) {
                    fragment.setLoading(true);
                }
            }
        }
    }

    /**
     * Public no-argument constructor, which the FragmentManager needs to re-create the fragment
     * after a configuration change or process death.
     */
    public BookNowFragment() {
    }

    /**
     * Run through clearRoute: clears the map selections, then stops the summary spinner and
     * redraws the summary.
     */
    private void resetBookingFlow() {
        refreshAvailability();

        BookSummaryFragment fragment = findChildFragment(BookSummaryFragment.class);
        if (fragment != null) {
            fragment.setLoading(false);
            fragment.updateSummary();
        }
    }

    private void refreshPaymentView() {
        BookPaymentMethodFragment page = findChildFragment(BookPaymentMethodFragment.class);
        if (page != null) {
            page.refreshBookingDetails();
        }
    }

    /**
     * Action run after the booking-done dialog; hands the current activity to activityHelper.
     */
    private void launchNativeHelper() {
        activityHelper.injectActivity(getActivity());
    }

    /**
     * Finishes a booking. A null response is ignored. Otherwise it records the purchase with the
     * organization of the pick-up car park, shows the done dialog carrying the reservation and the
     * member-finalized flag, and empties the child back stack. It then puts the map container
     * (logged in) or the welcome page back as the root and switches the main activity to its
     * reservation tab.
     */
    private void confirmReservation(BookCarResponseElement marker) {
        if (marker == null) {
            return;
        }

        // Log event
        final Reservation2 item = serviceSessionManager.getOrganization(marker.getPickUpCarPark().getOrganizationName());
        analyticsManager.trackPurchase(item, marker, bookingManager.getBookingState().isPrepaid());

        // Show dialog with confirmation code
        Runnable action = this::launchNativeHelper;

        Bundle arguments = new Bundle();
        arguments.putSerializable("reservation", marker);
        arguments.putBoolean("memberFinalized", memberService.isFinalized());

        showDialogThen(BookingDoneDialog.class, arguments, action);

        // Reset search state
        popBackStackUntil(null, true);

        // Load map
        if (memberService.isLoggedIn()) {
            // replaceFragment here, not replaceFragmentIfAbsent, so a logged-in member always gets
            // a fresh map container with a new search.
            replaceFragment(new MapSearchContainerFragment());
        } else {
            replaceFragmentIfAbsent(new BookWelcomeFragment());
        }

        MapSearchContainerFragment container = findChildFragment(MapSearchContainerFragment.class);
        if (container != null) {
            // The tab bar stays visible only in prepaid mode, matching setListVisible.
            container.setTabBarVisible(bookingManager.getBookingState().isPrepaid());
        }

        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).selectReservationTab();
        }
    }

    /**
     * Drop-off returns the stored customer only in prepaid mode; every other case returns the
     * renter. Example: round trip with renter R returns R for both sides. Null when there is no
     * booking state.
     */
    @Override
    public Customer getSelectedDate(boolean isDropOff) {
        RentalSummaryImpl selection = bookingManager.getBookingState();
        if (selection != null) {
            return isDropOff
                    && selection.isPrepaid()
                    ? selection.getCustomer() : selection.getRenter();
        }

        return null;
    }

    /**
     * Opens the payment page, or the reservation-usage page when the member already has an active
     * or in-progress reservation. The filter is cleared first, unlike setPromoCode, which sets one
     * before opening the same page.
     */
    @Override
    public void showPickup() {
        showNextStep = false;

        BookSummaryFragment fragment = findChildFragment(BookSummaryFragment.class);
        if (fragment != null) {
            fragment.setLoading(true);
        }

        bookingManager.setFilter(null, null);

        if (!memberService.hasActiveReservation()
                && !memberService.isReservationInProgress()) {
            pushFragment(new BookPaymentMethodFragment());
        } else {
            pushFragment(new ReservationUsageFragment());
        }
    }

    @Override
    public void showHelpPanel() {
        runOnUiThread(this::hideLoading);
    }

    /**
     * Returns bookingManager.hasValidRate() as the answer.
     */
    @Override
    public boolean isOffline() {
        return bookingManager.hasValidRate();
    }

    /**
     * Both checks must pass; the minimum-duration check is skipped when the rental check already
     * fails.
     */
    @Override
    public boolean isSearchValid(DateRange dates, Option option, Customer pickup, Customer drop) {
        return availabilityChecker.validateExistingRental(dates, pickup, drop, this)
                && availabilityChecker.validateExistingMinimumDuration(dates, option, this);
    }

    @Override
    public void onMapReady() {
        runOnUiThread(this::showPaymentSummary);
    }

    /**
     * Re-checks the stored dates before loading availability. In round-trip mode the renter stands
     * for both ends. If either check fails, the pickup-date picker is cleared on the UI thread
     * instead of loading.
     */
    @Override
    public void hideHelpPanel() {
        Customer pickup = bookingManager.getBookingState().getRenter();
        Customer drop = bookingManager.getBookingState().getCustomer();

        if (drop == null
                && !bookingManager.getBookingState().isPrepaid()) {
            drop = pickup;
        }

        Option option = bookingManager.getBookingState().getOption();

        // Verify pickup date/time has not been invalidated before continuing with search flow
        if (!availabilityChecker.validateExistingRental(bookingManager.getBookingState().getDateRange(),
                pickup, drop, this)
                || !availabilityChecker.validateExistingMinimumDuration(bookingManager.getBookingState().getDateRange(),
                option, this)) {
            closePaymentAndRefresh();
        } else {
            bookingManager.loadAvailability(this);
        }
    }

    /**
     * A date picked on either side goes to the adjust-time dialog when it is showing. Otherwise it
     * is written into the stored date range, and the duration derived from the selected option
     * keeps the end in step. Nothing changes when there is no date range or no pickup-date page.
     */
    @Override
    public void setFilter(boolean isDropOff, DateComponents date) {
        AdjustTimeDialog dialog = findDialog(AdjustTimeDialog.class);
        if (dialog != null) {
            dialog.applyDateChange(isDropOff, date);
        } else {
            // Update filters
            DateRange filters = bookingManager.getBookingState().getDateRange();

            RentalSummary selection = bookingManager.getBookingState();
            Option option;
            int duration = 1;
            Long millis;

            // Duration in whole hours, rounded up
            if (selection != null
                    && (option = selection.getOption()) != null
                    && (millis = option.getId()) != null) {
                // Option id in milliseconds turned into whole hours, rounded up. Example:
                // 5,400,000 ms is 1.5 h, giving 2; 3,600,000 ms gives exactly 1. Without an option
                // or id the duration stays at 1.
                duration = (int) Math.ceil(((double) millis) / (60 * 60 * 1000d));
            }

            PickupDateFragment page = findChildFragment(PickupDateFragment.class);
            if (filters != null && page != null) {
                if (!isDropOff) {
                    // Calendar.MONTH is zero-based, so date.getMonthOfYear() must use the same base.
                    filters.getStart().set(Calendar.YEAR, date.getYear());
                    filters.getStart().set(Calendar.MONTH, date.getMonthOfYear());
                    filters.getStart().set(Calendar.DAY_OF_MONTH, date.getDayOfMonth());
                    filters.getStart().set(Calendar.HOUR_OF_DAY, date.getHourOfDay());
                    filters.getStart().set(Calendar.MINUTE, date.getMinute());
                    // After a new start, the end is adjusted for the duration and then the start
                    // is adjusted, so both calendars are redrawn.
                    filters.adjustEnd(duration);
                    filters.adjustStart();

                    page.updatePickupCalendar(filters.getStart());
                    page.updateDropOffCalendar(filters.getEnd());
                } else {
                    filters.getEnd().set(Calendar.YEAR, date.getYear());
                    filters.getEnd().set(Calendar.MONTH, date.getMonthOfYear());
                    filters.getEnd().set(Calendar.DAY_OF_MONTH, date.getDayOfMonth());
                    filters.getEnd().set(Calendar.HOUR_OF_DAY, date.getHourOfDay());
                    filters.getEnd().set(Calendar.MINUTE, date.getMinute());
                    // A new end adjusts only the end, so only the drop-off calendar is redrawn.
                    filters.adjustEnd(duration);

                    page.updateDropOffCalendar(filters.getEnd());
                }
            }
        }
    }

    /**
     * Clears both choices, then pushes a fresh map container for a new search.
     */
    @Override
    public void clearMarkers() {
        resetBookingState();

        pushFragment(new MapSearchContainerFragment());
    }

    @Override
    public void onFilterCleared() {
        // Reloads availability with this fragment as the callback.
        bookingManager.loadAvailability(this);
    }

    @Override
    public void showRoute() {
        // Pushes the booking summary page onto the child stack.
        pushFragment(new BookSummaryFragment());
    }

    /**
     * The quote for the chosen car has arrived: the summary and the options page show it, and the
     * options page is unlocked.
     */
    @Override
    public void onBookingUpdated() {
        runOnUiThread(this::resetSummaryAndExtras);
    }

    @Override
    public void onQuoteCompleted() {
        // A completed quote is handled the same way as an updated booking.
        onBookingUpdated();
    }

    @Override
    public void onSingleQuoteStarted() {
        // Loading is shown on the picker dialog, on the UI thread, while a single quote is
        // fetched.
        runOnUiThread(() -> {
            PaymentMethodPickerDialog dialog = findDialog(PaymentMethodPickerDialog.class);
            if (dialog != null) {
                dialog.showLoading();
            }
        });
    }

    @Override
    public void setDateRange(int duration, Calendar pickup, Calendar dropOff) {
        Bundle arguments = new Bundle();
        arguments.putInt("minDuration", duration);
        arguments.putSerializable("suggestedPickupDate", pickup);
        arguments.putSerializable("suggestedDropoffDate", dropOff);

        startActivity2(RentalDurationDialog.class, arguments);
    }

    @Override
    public void showLocation() {
        // Same UI-thread refresh of the summary and the options page as onBookingUpdated.
        runOnUiThread(this::resetSummaryAndExtras);
    }

    /**
     * Selects the first tab; setListVisible calls this when only a drop-off location is chosen.
     */
    public void resetMemberSelection() {
        // Reset filter card
        MapSearchContainerFragment container = findChildFragment(MapSearchContainerFragment.class);
        if (container != null) {
            container.selectFirstTab();
        }
    }

    /**
     * Stores the chosen payment method and quote, then refreshes the payment page.
     */
    @Override
    public void addToCart(PaymentMethod paymentMethod, ReservationQuote quote) {
        bookingManager.setCarAndReservation(paymentMethod, quote);

        onMapClick();
    }

    /**
     * Camera of the page for that side in the current mode, or null when no such page exists.
     */
    @Override
    public CameraPosition getCameraPosition(boolean isDropOff) {
        MapSearchFragment page = getCurrentPage(isDropOff);
        if (page == null) {
            return null;
        }

        return page.getCameraPosition();
    }

    @Override
    public void clearCart() {
        // Opens the location details page for the pick-up side (isDropOff false); refreshCart does
        // the same.
        LocationDetailsFragment fragment = new LocationDetailsFragment();

        Bundle arguments = new Bundle();
        arguments.putBoolean("isDropOff", false);
        fragment.setArguments(arguments);

        pushFragment(fragment);
    }

    @Override
    public void showMarker(BookCarResponseElement marker) {
        // Moves the booking completion onto the UI thread, since it replaces fragments and shows a
        // dialog.
        runOnUiThread(() -> confirmReservation(marker));
    }

    /**
     * Codes 1 to 5 each open an error dialog with their own message; 0 reloads the selected car.
     * RESULT_OK (-1) shows a message and, only while the payment page is on the stack, either
     * applies the returned "cardLabel" or reloads the selected car when no data came back. Any
     * other code is ignored.
     */
    public void onDialogResult(int resultCode, Intent data) {
        if (resultCode == 1) {
            showErrorDialog(ResourceIds.String.de);
        } else if (resultCode == 2) {
            showErrorDialog(ResourceIds.String.ie);
        } else if (resultCode == 4) {
            showErrorDialog(ResourceIds.String.ae);
        } else if (resultCode == 3) {
            showErrorDialog(ResourceIds.String.ge);
        } else if (resultCode == 5) {
            showErrorDialog(ResourceIds.String.he);
        } else if (resultCode == 0) {
            bookingManager.updateSelectedCar(this);
        } else if (resultCode == Activity.RESULT_OK) {
            showMessage(ResourceIds.String.Yd);

            BookPaymentMethodFragment fragment = findChildFragment(BookPaymentMethodFragment.class);
            if (fragment != null) {
                if (data != null) {
                    String label = data.getStringExtra("cardLabel");

                    onCardSelected(label);
                } else {
                    bookingManager.updateSelectedCar(this);
                }
            }
        }
    }

    /**
     * Turns on calendar sync in the booking-done dialog if it is showing.
     */
    public void closeVehicleDialog() {
        BookingDoneDialog vehicleDialog = findDialog(BookingDoneDialog.class);
        if (vehicleDialog != null) {
            vehicleDialog.enableCalendarSync();
        }
    }

    /**
     * Writes both calendars into the rental window as DateComponents, records the change for
     * analytics, and has both pages reload prices.
     */
    @Override
    public void setSearchDates(Calendar start, Calendar end) {
        bookingManager.getBookingState().getRentalWindow().setStart(new DateComponents(start));
        bookingManager.getBookingState().getRentalWindow().setEnd(new DateComponents(end));

        analyticsManager.trackSetDateTime(start, end);

        refreshPriceSummary();
    }

    /**
     * The base loading dismissal runs first; the flow then continues on the UI thread. onResume
     * also comes here when a step is pending.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();

        runOnUiThread(this::restoreMemberFlow);
    }

    /**
     * Both pages re-read their options; the pick-up page goes first.
     */
    public void refreshOptionsPages() {
        MapSearchFragment page = getSecondaryPage();
        if (page != null) {
            page.refreshOptions();
        }

        page = getPrimaryPage();
        if (page != null) {
            page.refreshOptions();
        }
    }

    @Override
    public void zoomToFit() {
        bookingManager.syncCarParkLocations();
    }

    /**
     * The analytics event is recorded only when the response has a pick-up car park, but the
     * calendar event is added either way.
     */
    @Override
    public void animateToMarker(BookCarResponseElement marker, long insuranceId) {
        if (marker.getPickUpCarPark() != null) {
            analyticsManager.trackCalendarAdd();
        }

        calendarSync.addEvent(marker, insuranceId);
    }

    /**
     * Order matters: car-park locations are synced first, then the back stack returns to the
     * pickup-date page, and the summary is refreshed last.
     */
    @Override
    public void clearRoute() {
        bookingManager.syncCarParkLocations();

        if (bookingManager.getBookingState().getDateRange() != null) {
            analyticsManager.trackSetDateTime(bookingManager.getBookingState().getDateRange().getStart(),
                    bookingManager.getBookingState().getDateRange().getEnd());
        }

        onMapReady();

        runOnUiThread(this::resetBookingFlow);
    }

    /**
     * Applies a date change to the rental window. A new pick-up date is clamped and the end is
     * reset; both pages then get the start through onDropOffDateChanged and the end through
     * onPickupDateChanged. A new drop-off date is clamped and only the end is sent to the pages.
     */
    @Override
    public void updateFilter(boolean isDropOff, DateComponents requestedDate) {
        RentalWindow dates = bookingManager.getBookingState().getRentalWindow();
        MapSearchFragment pickupPage = getSecondaryPage();
        MapSearchFragment dropOffPage = getPrimaryPage();

        if (!isDropOff) {
            dates.setStart(requestedDate);
            dates.clampStart();
            dates.resetEnd();

            if (pickupPage != null) {
                pickupPage.onDropOffDateChanged(dates.getStart());
                pickupPage.onPickupDateChanged(dates.getEnd());
            }
            if (dropOffPage != null) {
                dropOffPage.onDropOffDateChanged(dates.getStart());
                dropOffPage.onPickupDateChanged(dates.getEnd());
            }
        } else {
            dates.setEnd(requestedDate);
            dates.clampStart();

            if (pickupPage != null) {
                pickupPage.onPickupDateChanged(dates.getEnd());
            }
            if (dropOffPage != null) {
                dropOffPage.onPickupDateChanged(dates.getEnd());
            }
        }

        // Update analytics
        analyticsManager.trackUpdateDateTime(dates.getStart().toCalendar(), dates.getEnd().toCalendar());

        // The cars and their prices are those of the new dates.
        refreshPriceSummary();
    }

    /**
     * Refreshes the location on both pages, then requests the device location; its callback
     * redraws both calendars.
     */
    public void refreshPagesAndLocation() {
        MapSearchFragment pickupPage = getSecondaryPage();
        if (pickupPage != null) {
            pickupPage.refreshLocation();
        }

        MapSearchFragment returnPage = getPrimaryPage();
        if (returnPage != null) {
            returnPage.refreshLocation();
        }

        showCurrentLocation();
    }

    /**
     * The picker closes on the UI thread, the payment page starts loading, and the car details for
     * that card are requested with this fragment as the callback.
     */
    public void onCardSelected(String cardLabel) {
        runOnUiThread(this::dismissLoadingDialog);

        submitPaymentStep();

        bookingManager.loadCarDetails(cardLabel, this);
    }

    @Override
    public void showAddress(String branchCode, String customerId) {
        // Stores the branch code and customer id on the booking manager.
        bookingManager.setBookingCodes(branchCode, customerId);
    }

    /**
     * Handles a location picked for one side; null is ignored. In prepaid mode the other page's
     * marker is cleared first, even when the pick is then refused. If isBranchAvailable accepts
     * it, the choice is stored and marked on this side's page.
     */
    @Override
    public void setPickupAt(boolean isDropOff, Customer requestedDate) {
        if (requestedDate == null) {
            return;
        }

        if (bookingManager.getBookingState().isPrepaid()) {
            MapSearchFragment page = getPageFor(!isDropOff);
            if (page != null) {
                page.clearMapSelection();
            }
        }

        if (isBranchAvailable(isDropOff, requestedDate)) {
            bookingManager.selectLocation(isDropOff, requestedDate);

            // Update map UI
            MapSearchFragment page = getCurrentPage(isDropOff);
            if (page != null) {
                page.selectLocation(requestedDate);
            }
        }
    }

    @Override
    public void updateCart(PaymentMethod paymentMethod, ReservationQuote details) {
        // Opens the payment confirmation dialog with the method and quote as serializable
        // arguments.
        Bundle arguments = new Bundle();
        arguments.putSerializable("paymentMethod", paymentMethod);
        arguments.putSerializable("reservationQuote", details);
        startActivity2(PaymentConfirmDialog.class, arguments);
    }

    /**
     * Starts a car-park search. Both pages and the container enter their searching state before
     * the device's last location is requested, and the search runs in that callback.
     * hideLocationSpinner undoes the busy state when results arrive through searchNearby or an
     * error through showMapError.
     */
    @Override
    public void moveCamera(boolean isDropOff, SearchRegion bounds, LatLngBounds displacement) {
        // Mark pages as searching
        MapSearchFragment page = getPrimaryPage();
        if (page != null) {
            page.setSearching(true);
        }

        page = getSecondaryPage();
        if (page != null) {
            page.setSearching(true);
        }

        getLoadingView().setLoading(true);

        locationManager.requestLastLocation(
                location -> searchWithLocation(isDropOff, bounds, displacement, location));
    }

    public void submitPaymentStep() {
        runOnUiThread(this::submitPaymentPage);
    }

    /**
     * Launches the login activity with the booking details as extras; the result comes back
     * through onLoginResult.
     */
    public void startLogin(boolean isPickUpTimeTooShort, Calendar pickUpDateAndTime, String organizationName, String organizationTNC,
                           String carParkName, String carParkCountryCode, boolean organizationIsBookAndJoin) {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("isTooShortPickupPeriod", isPickUpTimeTooShort);
        intent.putExtra("pickupDate", pickUpDateAndTime);
        intent.putExtra("organizationName", organizationName);
        intent.putExtra("organizationTNC", organizationTNC);
        intent.putExtra("organizationIsBookAndJoin", organizationIsBookAndJoin);
        intent.putExtra("carParkName", carParkName);
        intent.putExtra("carParkCountryCode", carParkCountryCode);

        loginLauncher.launch(intent);
    }

    @Override
    public void onCheckout() {
        // Dismisses the payment method picker on the UI thread.
        runOnUiThread(this::dismissBookingDialog);
    }

    /**
     * Confirms the reservation only while the payment page is on the stack; its spinner is posted
     * to the UI thread, and the confirmation request starts at once on the calling thread.
     */
    @Override
    public void hideMap() {
        BookPaymentMethodFragment fragment = findChildFragment(BookPaymentMethodFragment.class);
        if (fragment != null) {
            runOnUiThread(fragment::showLoading);

            bookingManager.confirmReservation(this);
        }
    }

    @Override
    public void showMapLoading() {
        // Reloads the selected car with this fragment as the callback.
        bookingManager.updateSelectedCar(this);
    }

    /**
     * Pushes the pickup-date page only when a date range with both a start and an end exists.
     */
    @Override
    public void onCheckoutDone() {
        if (bookingManager.getBookingState().getDateRange() != null
                && bookingManager.getBookingState().getDateRange().getStart() != null
                && bookingManager.getBookingState().getDateRange().getEnd() != null) {
            PickupDateFragment pickupDateDialog = new PickupDateFragment();

            pushFragment(pickupDateDialog);
        }
    }

    @Override
    public void showCart() {
        // Same as onMapClick: refreshes the payment page.
        onMapClick();
    }

    @Override
    public void hideCart() {
        // Loads the car charges with this fragment as the callback.
        bookingManager.loadCarCharges(this);
    }

    /**
     * Search results are applied only when the prepaid flag equals isDropOff: round trip takes
     * results for isDropOff false, prepaid for isDropOff true; others are dropped.
     */
    @Override
    public void setOfficeList(boolean isDropOff, ItemBundle itemBundle) {
        if (bookingManager.getBookingState().isPrepaid() != isDropOff) {
            return;
        }

        runOnUiThread(() -> applyLocation(itemBundle));
    }

    /**
     * Switches between round trip (false) and separate drop-off (true). When hiding, the drop-off
     * choice is cleared through setMyLocationEnabled; because the flag is already false, that call
     * cannot come back here. The tab then shown depends on which side is still missing a choice.
     */
    @Override
    public void setListVisible(boolean visible) {
        bookingManager.getBookingState().setPrepaid(visible);

        // The pick-up page: without a drop-off side (round trip) the drop-off page is never added.
        MapSearchFragment page = getSecondaryPage();
        if (page != null) {
            if (visible) {
                page.refreshLayout();
            } else {
                // setMyLocationEnabled(true) clears the drop-off side; with prepaid already false
                // it skips its own prepaid branches.
                setMyLocationEnabled(true);
            }
        }

        // Show tab layout
        MapSearchContainerFragment container = findChildFragment(MapSearchContainerFragment.class);
        if (container != null) {
            container.setTabBarVisible(visible);

            if (!visible) {
                container.selectFirstTab();
            } else if (bookingManager.getBookingState().getRenter() != null
                    && bookingManager.getBookingState().getCustomer() == null) {
                // Only a pick-up is chosen, so the second (drop-off) tab is selected.
                clearFilters();
            } else if (bookingManager.getBookingState().getRenter() == null
                    && bookingManager.getBookingState().getCustomer() != null) {
                resetMemberSelection();
            }
        }

        // The pick-up page is laid out again after the tab bar changes.
        MapSearchFragment pickupPage = getSecondaryPage();
        if (pickupPage != null) {
            pickupPage.refreshLayout();
        }
    }

    @Override
    public CartView getBannerHost() {
        // The fragment itself serves as the cart host.
        return this;
    }

    @Override
    public RentalSummary getSummary() {
        // Returns the shared booking state, the same object as getMapController.
        return getMapController();
    }

    /**
     * Stops the search spinners first; the error is reported only when at least one page exists to
     * show it.
     */
    @Override
    public void showMapError(Exception error) {
        hideLocationSpinner();

        // The pages may be null, so check for them first
        if (getPrimaryPage() != null
                || getSecondaryPage() != null) {
            handleError(error, false);
        }
    }

    @Override
    public void refreshMarkers() {
        onMapClick();
    }

    @Override
    public void setDatePicked(Customer date, boolean isPickUp) {
        // Hands the picked item and its side to memberService for submission, with this fragment
        // as the callback.
        memberService.submitBooking(date, isPickUp, this);
    }

    @Override
    public String getTitle() {
        // Fixed title string, not a resource.
        return "Book Now Tab";
    }

    /**
     * The child stack is emptied before the bookingManager null check, so pages are removed even
     * when the manager is not set.
     */
    public void clearBookingState() {
        popBackStackUntil(null, true);

        if (bookingManager == null) {
            return;
        }

        // Clear booking data, ready for new search
        bookingManager.resetBookingState();
    }

    @Override
    public void addMarker(boolean isDropOff, LatLng latLng, boolean moveCamera, boolean zoomToFit) {
        // Shows the position on the page for that side; nothing happens when that page is missing.
        MapSearchFragment page = getCurrentPage(isDropOff);
        if (page != null) {
            page.showPosition(latLng, moveCamera, zoomToFit);
        }
    }

    /**
     * Resets the booking data first, then pops every child page.
     */
    @Override
    public void clearSearch() {
        bookingManager.resetBookingState();

        popAllBackStack();
    }

    @Override
    public void applyCartItem(PaymentMethod paymentMethod,
                              ReservationQuote quote, int baseSize, boolean showSupercoverPrice) {
        // Moves the quote onto the UI thread for the payment method picker.
        runOnUiThread(() ->
                showPaymentConfirmation(paymentMethod, quote, baseSize, showSupercoverPrice));
    }

    /**
     * Clears the results through setOfficeList(isDropOff, null), which applies only when the side
     * matches the mode. The error is then routed by session state: logged out or without session
     * information it is handled generically; a deactivated account gets its own message; a
     * non-driver pops one page; a driver gets generic handling.
     */
    @Override
    public void showMapWebError(boolean isDropOff, WebServiceException error) {
        setOfficeList(isDropOff, null);

        if (!memberService.isLoggedIn()) {
            handleError(error, false);
        } else if (memberService.getSessionState() == null
                || memberService.getSessionState().getUserSessionInformation() == null) {
            handleError(error, false);
        } else if (memberService.getSessionState().getUserSessionInformation().isDeactivated()) {
            showMessage(ResourceIds.String.Hj);
        } else if (memberService.getSessionState().getUserSessionInformation().getUserStatus()
                != MemberDto.DriverType.DRIVER) {
            popBackStack2();
        } else {
            handleError(error, false);
        }
    }

    public void refreshAvailability() {
        // Clears the marker selection on both pages on the UI thread.
        runOnUiThread(this::updatePageViews);
    }

    @Override
    public void centerOnUser() {
        // Clears the pickup-date picker, then opens the main action dialog.
        closePaymentAndRefresh();

        openDialog(MainActivityActionDialog.class);
    }

    /**
     * Pushes the vehicle details page, but only while booking state exists.
     */
    @Override
    public void showCartEmpty() {
        if (bookingManager.getBookingState() == null) {
            return;
        }

        pushFragment(new VehicleDetailsFragment());
    }

    @Override
    public void hideCartEmpty() {
        // Clears the result lists on the UI thread through resetBookingViews.
        runOnUiThread(this::resetBookingViews);
    }

    /**
     * Falls back to a fixed resource id when the base class reports 0.
     */
    @Override
    protected int getContainerId() {
        int id = super.getContainerId();

        return id == 0 ? ResourceIds.String.Zh : id;
    }

    @Override
    public Customer getDefaultDate(boolean isDropOff) {
        // Default location for the side, taken from the booking manager's selected station.
        return bookingManager.getSelectedStation(isDropOff);
    }

    /**
     * State is kept only when the base class allows it and at least one child page sits on the
     * back stack.
     */
    @Override
    public boolean shouldRetainState() {
        return super.shouldRetainState()
                && getChildFragmentManager().getBackStackEntryCount() != 0;
    }

    /**
     * Clears the choice for one side and refreshes that page. In prepaid mode the other page's
     * marker is cleared, and when the other side has no choice either, the flow falls back to
     * round trip. Example: clearing drop-off while no renter is set calls setListVisible(false).
     */
    @Override
    public void setMyLocationEnabled(boolean isDropOff) {
        bookingManager.clearLocation(isDropOff);

        MapSearchFragment page = getCurrentPage(isDropOff);
        if (page != null) {
            page.refreshSelection();
        }

        if (bookingManager.getBookingState().isPrepaid()) {
            page = getPageFor(!isDropOff);
            if (page != null) {
                page.clearMapSelection();
            }
        }

        // Toggle drop off
        if (bookingManager.getBookingState().isPrepaid()) {
            if ((isDropOff
                    && bookingManager.getBookingState().getRenter() == null)
                    || (!isDropOff
                    && bookingManager.getBookingState().getCustomer() == null)) {
                setListVisible(false);
            }
        }
    }

    @Override
    public void updateUserLocation() {
        // Logged out: the booking details go to the login screen and are null when no renter
        // currency is set. Syncing: the step is deferred until onResume. Otherwise the add-on
        // lookup starts.
        if (!memberService.isLoggedIn()) {
            // Not logged in: start the login flow
            RentalSummaryImpl searchCriteria = bookingManager.getBookingState();

            Calendar pickUpDateAndTime = searchCriteria == null
                    || this.bookingManager.getBookingState().getDateRange() == null
                    ? null : this.bookingManager.getBookingState().getDateRange().getStart();

            String organizationName = null, carParkName = null,
                    carParkCountryCode = null, organizationTNC = null;

            // Defaults to true and is replaced only when the organization lookup finds a record.
            boolean organizationIsBookAndJoin = true;

            if (this.bookingManager.getBookingState() != null
                    && this.bookingManager.getBookingState().getRenter() != null
                    && this.bookingManager.getBookingState() != null
                    && this.bookingManager.getBookingState().getRenter().getCurrency() != null) {
                organizationName = this.bookingManager.getBookingState().getRenter().getCurrency();

                carParkName = this.bookingManager.getBookingState().getRenter().getName();

                Reservation2 item = serviceSessionManager.getOrganization(organizationName);
                if (item != null) {
                    // The organization record's isOneWay value fills the book-and-join flag, and
                    // its drop-off branch fills the terms field.
                    organizationIsBookAndJoin = item.isOneWay();
                    organizationTNC = item.getDropoffBranch();
                }

                carParkCountryCode = this.bookingManager.getBookingState().getRenter().getAddress() != null
                        ? this.bookingManager.getBookingState().getRenter().getAddress().getCountryCode() : null;

            }

            // bookingManager.isReady() is what fills the "isTooShortPickupPeriod" extra.
            startLogin(this.bookingManager.isReady(), pickUpDateAndTime, organizationName, organizationTNC,
                    carParkName, carParkCountryCode, organizationIsBookAndJoin);
        } else if (serviceSessionManager.isSyncing()) {
            // Continue with the next step once loading has finished
            showNextStep = true;

            BookSummaryFragment fragment = findChildFragment(BookSummaryFragment.class);
            if (fragment != null) {
                fragment.setLoading(true);
            }
        } else {
            fetchVasOptions();
        }
    }

    @Override
    public boolean isDateAvailable(Customer date) {
        // Answers whether memberService links the item to a reservation.
        return memberService.isLinkedToReservation(date);
    }

    @Override
    public void refreshAll() {
        // Stops the summary spinner and unlocks the options page on the UI thread.
        runOnUiThread(this::clearSummaryAndExtras);
    }

    public void closePaymentAndRefresh() {
        // Clears the pickup-date picker on the UI thread.
        runOnUiThread(this::closePaymentPage);
    }

    @Override
    public void showCurrentLocation() {
        // Asks for the device location; refreshPages runs when the request completes.
        locationManager.requestLocation(getActivity(), true, this::refreshPages);
    }

    /**
     * Returns at once when the container is missing; otherwise stops searching on both pages and
     * unlocks the container.
     */
    public void hideLocationSpinner() {
        if (getLoadingView() == null) {
            return;
        }

        MapSearchFragment page = getPrimaryPage();
        if (page != null) {
            page.setSearching(false);
        }
        page = getSecondaryPage();
        if (page != null) {
            page.setSearching(false);
        }
        getLoadingView().setLoading(false);
    }

    @Override
    public DateRange getSearchCriteria() {
        // The booking state's date range, which may be null.
        return bookingManager.getBookingState().getDateRange();
    }

    @Override
    public void clearFilters() {
        MapSearchContainerFragment fragment = findChildFragment(MapSearchContainerFragment.class);
        if (fragment != null) {
            // Selects the second tab, the drop-off side.
            fragment.selectSecondTab();
        }
    }

    /**
     * Results from the wrong mode are dropped but still stop the spinner. The target page is
     * chosen by locationUserUpdated, not by isDropOff, and a null list counts as zero results.
     */
    @Override
    public void searchNearby(boolean isDropOff, boolean locationUserUpdated,
                             ArrayList<SearchForCarParksResponseElement> parks, SuggestionLists suggestions, Location location) {
        if (bookingManager.getBookingState().isPrepaid() != isDropOff) {
            hideLocationSpinner();

            return;
        }

        MapSearchFragment visiblePage = getPageFor(locationUserUpdated);

        // Load markers
        if (visiblePage != null) {
            if (parks != null) {
                visiblePage.setResultCount(parks.size());
            } else {
                visiblePage.setResultCount(0);
            }
            visiblePage.showResults(parks, suggestions, location);
        }

        hideLocationSpinner();
    }

    @Override
    public void onMapClick() {
        // Refreshes the payment page on the UI thread.
        runOnUiThread(this::refreshPaymentPage);
    }

    /**
     * Loads rates only once a pick-up is chosen; in round-trip mode getSelectedDate(true) returns
     * the renter again, so both ends are the same.
     */
    @Override
    public void fitBounds() {
        Customer pickUp = getSelectedDate(false);

        if (pickUp == null) {
            return;
        }

        Customer returnDate = getSelectedDate(true);

        bookingManager.loadRates(pickUp, returnDate, this);
    }

    /**
     * showNextStep is restored on re-creation. bookingStartTime is reset only on a fresh start;
     * otherwise it is restored when its key exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restore any pending states
        if (savedInstanceState != null) {
            showNextStep = savedInstanceState.getBoolean(SHOW_NEXT_STEP_KEY, false);
        }

        //analytics: capture booking time if new instance
        if(savedInstanceState == null) {
            bookingStartTime = Calendar.getInstance().getTimeInMillis();
        }
        else if (savedInstanceState.containsKey(ANALYTICS_START_TIME_KEY)) {
            bookingStartTime = savedInstanceState.getLong(ANALYTICS_START_TIME_KEY);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is a single frame that hosts the child pages.
        return SingleFrameBinding.inflate(inflater, container, false).getRoot();
    }

    /**
     * The page behind the selected tab may consume the item; otherwise the base class handles it.
     */
    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        // Let the visible page handle the item first
        MapSearchFragment fragment = getVisiblePage();
        if (fragment != null) {
            if (fragment.onMenuItemSelected(item)) {
                return true;
            }
        }

        return super.onMenuItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A step postponed by login or sync continues only once the sync is over and the member is
        // logged in.
        if (showNextStep
                && !isLoginSyncing()
                && memberService.isLoggedIn()) {
            dismissLoading();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Save any pending states
        outState.putBoolean(SHOW_NEXT_STEP_KEY, showNextStep);
        // Both pending values are written before the base class saves its own state.
        outState.putLong(ANALYTICS_START_TIME_KEY, bookingStartTime);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View contentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);

        // The root page is added only on first creation; on re-creation the FragmentManager
        // restores the child fragments itself.
        if (savedInstanceState == null) {
            if (memberService.isLoggedIn()) {
                replaceFragmentIfAbsent(new MapSearchContainerFragment());
            } else {
                replaceFragmentIfAbsent(new BookWelcomeFragment());
            }
        }
    }

    @Override
    public void refreshCart() {
        LocationDetailsFragment fragment = new LocationDetailsFragment();

        Bundle arguments = new Bundle();
        arguments.putBoolean("isDropOff", false);
        fragment.setArguments(arguments);

        pushFragment(fragment);
    }

    /**
     * Opens the terms page only when the renter has an address with a country code and a terms URL
     * exists for the organization found by the renter's currency.
     */
    @Override
    public void hideRoute() {
        // Open terms page
        if (bookingManager.getBookingState() != null
                && bookingManager.getBookingState().getRenter() != null
                && bookingManager.getBookingState().getRenter().getAddress() != null
                && bookingManager.getBookingState().getRenter().getAddress().getCountryCode() != null) {
            String url = CountryUrls.getTermsUrlFor(serviceSessionManager.getOrganization(
                    bookingManager.getBookingState().getRenter().getCurrency()));
            if (url != null) {
                showWebView(ResourceIds.String.Bc, url, false, false, true);
            }
        }
    }

    /**
     * Returns -1 while detached; otherwise the activity is cast to MainActivity and its
     * reservation count is returned.
     */
    @Override
    public int getMarkerCount() {
        if (getActivity() == null) {
            return -1;
        }

        return ((MainActivity) getActivity()).getReservationCount();
    }

    /**
     * Does nothing while detached; otherwise asks MainActivity to open the reservation.
     */
    @Override
    public void onCameraIdle() {
        if (getActivity() == null) {
            return;
        }

        ((MainActivity) getActivity()).openReservation();
    }

    @Override
    public void showCartTotal() {
        // Expands the result lists and starts the details spinner on the UI thread.
        runOnUiThread(this::refreshBookingViews);
    }

    @Override
    public boolean isCityValid(String city) {
        // True when the booking manager holds a car park with this uid.
        return bookingManager.containsCarParkUid(city);
    }

    @Override
    public boolean isMapReady() {
        // Returns the prepaid flag.
        return bookingManager.getBookingState().isPrepaid();
    }

    /**
     * Stores the filter and opens the payment page directly, without showPickup's filter reset or
     * the reservation-usage check.
     */
    @Override
    public void setPromoCode(Filter.UsageTypeName usageType, String code) {
        bookingManager.setFilter(usageType, code);

        pushFragment(new BookPaymentMethodFragment());
    }

    @Override
    public void onPromoApplied() {
        // Puts the picker dialog into its loading state on the UI thread.
        runOnUiThread(this::cancelLoadingDialog);
    }

    /**
     * Like onCheckoutDone but with the pickup date disabled on the page; it also needs a complete
     * date range.
     */
    @Override
    public void clearPromo() {
        if (bookingManager.getBookingState().getDateRange() != null
                && bookingManager.getBookingState().getDateRange().getStart() != null
                && bookingManager.getBookingState().getDateRange().getEnd() != null) {
            PickupDateFragment pickupDateDialog = new PickupDateFragment();

            Bundle arguments = new Bundle();
            arguments.putBoolean("pickupDateEnabled", false);
            pickupDateDialog.setArguments(arguments);

            pushFragment(pickupDateDialog);
        }
    }

    @Override
    public void setReturnDateRange(int duration, Calendar minimumPickupDate, Calendar dropoffDate) {
        Bundle arguments = new Bundle();
        arguments.putInt("minDuration", duration);
        arguments.putSerializable("minimumPickupDate", minimumPickupDate);
        arguments.putSerializable("dropoffDate", dropoffDate);

        startActivity2(PickupDateWarningDialog.class, arguments);
    }

    @Override
    public void zoomIn() {
        // Refreshes the booking details on the payment page on the UI thread.
        runOnUiThread(this::refreshPaymentView);
    }

    /**
     * Null options are ignored; the return location is updated only when the stored selection
     * passes the vehicle checks for this quote.
     */
    @Override
    public void showFilterSheet(SearchForCarsResponseElement options, PricingSegment quote) {
        if (options == null) {
            return;
        }

        if (isVehicleAvailable(quote)) {
            bookingManager.updateReturnLocation(options, this);
        }
    }

    /**
     * Starts over from a single pick-up choice: both sides are cleared, the item is stored as
     * pick-up only if it passes the check, and the map container is pushed either way.
     */
    @Override
    public void setReturnDate(Customer date) {
        if (date == null) {
            return;
        }

        resetBookingState();

        if (isBranchAvailable(false, date)) {
            bookingManager.selectLocation(false, date);
        }

        // Load the map page
        pushFragment(new MapSearchContainerFragment());
    }

    @Override
    public RentalSummaryImpl getMapController() {
        // The shared booking state that every step of the flow reads and writes.
        return bookingManager.getBookingState();
    }
}
