/*
 * Hosts the reservation screens: it swaps fragments for dates, extras, payment methods, the
 * current reservation, door unlocking and the dashboard, and it answers the callbacks of the
 * injected ReservationFlow service. That service holds the current reservation and the editable
 * rental period, which most methods read. Service callbacks receive this activity and may arrive
 * off the main thread, so fragment and dialog work is posted with runOnUiThread. setPending
 * mirrors the busy state into whichever fragments are attached, and falls back to a loading
 * fragment when none of them can show it. Bluetooth state broadcasts, runtime permission results
 * and the pickup checklist result drive the BLE fragments. onResume sends a logged-out user to
 * login while the network manager reports a connection; otherwise init shows the home fragment or
 * loads the reservation by id.
 */
package com.lansara.hod.ui.reservation;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;

import com.lansara.hod.AppConstants;
import com.lansara.hod.R;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.DatesManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.model.impl.DateComponents;
import com.lansara.hod.model.impl.TypedDescriptorAdapter;
import com.lansara.hod.ui.common.AbstractHODFragment;
import com.lansara.hod.ui.common.LoadingFragment;
import com.lansara.hod.ui.common.map.LocationDetailsFragment;
import com.lansara.hod.ui.damage.DamageActivity;
import com.lansara.hod.ui.dialog.MessageDialog2;
import com.lansara.hod.ui.dialog.NfcSettingsDialog;
import com.lansara.hod.ui.dialog.PaymentConfirmDialog;
import com.lansara.hod.ui.dialog.PaymentMethodPickerDialog;
import com.lansara.hod.ui.dialog.ReservationConfirmDialog;
import com.lansara.hod.ui.dialog.ReservationIndexDialog;
import com.lansara.hod.ui.dialog.ReservationItemDialog;
import com.lansara.hod.ui.dropoff.ReturnChecklistActivity;
import com.lansara.hod.ui.dropoff.ReturnChecklistMapper;
import com.lansara.hod.ui.login.LoginActivity;
import com.lansara.hod.ui.pickup.PickupCheckListActivity;
import com.lansara.hod.ui.pickup.PickupScreenMapper;
import com.lansara.hod.ws.WebServiceException;

import app.provision.NetworkManager;
import app.reservation.dto.Filter;
import app.carpark.model.ReservationQuote;
import app.ui.view.CartView;
import app.ui.view.CheckoutView;
import billing.PaymentMethod;
import hod.view.Customer;
import hod.view.DateRange;
import hod.view.Option;
import hod.view.RentalSummary;
import hod.view.RentalSummaryWrapper;
import hod.view.Reservation2;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;

import javax.inject.Inject;

@AndroidEntryPoint
public class ReservationActivity extends HiltReservationActivity implements CheckoutView, BleManager.AvailabilityListener {

    /**
     * Intent extra read in onCreate. A positive value is the reservation to load, and any current
     * reservation is cleared on a fresh start so that init loads this one.
     */
    public static final String RESERVATION_ID_KEY = "reservationId";
    /**
     * Intent action checked in onCreate on a fresh start and in onNewIntent. It makes the next
     * showHomeFragment on an active reservation open the post-pickup screen once.
     */
    public static final String SHOW_UNLOCK_ACTION = "com.lansara.hod.SHOW_UNLOCK";
    /**
     * Bundle key under which pickupQuestionsSent survives recreation, so a completed pickup
     * checklist is not launched again after a configuration change.
     */
    private static final String PICKUP_QUESTIONS_SENT_KEY = "pickupQuestionsSent";

    /**
     * Filled from an integer array resource in onCreate. selectOption turns a position into the id
     * passed to extendRental, and showSlotDialog uses the length as its valid index range, so
     * neither may run before onCreate.
     */
    private int[] optionValues;

    /**
     * These fields are injected by Hilt and stay null until injection has run in onCreate, so
     * field initialisers must not read them.
     */
    @Inject
    public ReservationFlow reservationService;
    @Inject
    public NetworkManager sessionManager2;
    @Inject
    public LocationProvider locationHelper;

    /**
     * Supplies BLE support, connection state, pending checks and required documents. This activity
     * is its availability listener only between onResume and onPause.
     */
    @Inject
    BleManager bleController;
    /**
     * Answers the login state and links customers to bookings. dismissLoading, onResume and
     * showExtrasIfNeeded branch on isLoggedIn.
     */
    @Inject
    ReservationViewModel accountRepository;
    /**
     * hideHelpPanel uses both of its checks on the edited rental period before the period is
     * confirmed with the service.
     */
    @Inject
    DatesManager eligibilityChecker;

    /**
     * Zero means no id is known. onCreate fills it from the intent extra, or on a fresh start from
     * getReservationCount when that is positive. init loads by id only when the value is positive,
     * and otherwise navigates up.
     */
    private int reservationId = 0;
    /**
     * Consumed and reset by showHomeFragment, so the unlock screen opens at most once for each
     * intent that carries SHOW_UNLOCK_ACTION.
     */
    private boolean showUnlockOnStart = false;
    /**
     * Set to true only when the pickup checklist returns RESULT_OK. It blocks onResume and
     * onAvailabilityChanged from launching the checklist again.
     */
    private boolean pickupQuestionsSent = false;
    /**
     * Created and registered in onCreate and unregistered in onDestroy, so it lives exactly as
     * long as the activity.
     */
    private BroadcastReceiver bluetoothStateReceiver;

    /**
     * Launchers are registered as field initialisers because the Activity Result API requires
     * registration before the activity reaches STARTED. A cancelled login finishes this activity.
     */
    private final ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::dispatchActivityResult
    );

    /**
     * The damage report result shows an information snackbar only on RESULT_OK.
     */
    private final ActivityResultLauncher<Intent> damageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onDamageResult
    );

    /**
     * The pickup checklist result goes to onPickupResult, which records success and can finish the
     * activity on cancel.
     */
    private final ActivityResultLauncher<Intent> pickupLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onPickupResult
    );

    private final ActivityResultLauncher<Intent> returnLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            ReservationActivity::onReturnResult
    );

    @Override
    public void handleActivityResult(int requestCode, Intent data) {
        // Each request code maps to its own message dialog. Code -1 shows a message and then
        // continues the card flow, and any other code does nothing.
        if (requestCode == 1) {
            showMessageDialog(R.string.de);
        } else if (requestCode == 2) {
            showMessageDialog(R.string.ie);
        } else if (requestCode == 4) {
            showMessageDialog(R.string.ae);
        } else if (requestCode == 3) {
            showMessageDialog(R.string.ge);
        } else if (requestCode == 5) {
            showMessageDialog(R.string.he);
        } else if (requestCode == -1) {
            dialogManager.showMessage(this, R.string.Yd);
            // A result with no data carries no card label, so the full quote list is requested
            // instead of a single quote for that card.
            if (data != null) {
                submitCard(data.getStringExtra("cardLabel"));
            } else {
                reservationService.requestAllQuotes(this);
            }
        }
    }

    @Override
    public void showCartTotal() {
        // Posted to the UI thread because the caller may be a background service callback. It puts
        // an attached location details fragment into its car park loading state.
        runOnUiThread(this::hideMapDetails);
    }

    @Override
    public void refreshCart() {
        // Opens the location details fragment in drop-off mode. clearCart opens the same fragment
        // with the flag set to false.
        Bundle options = new Bundle();
        LocationDetailsFragment details = new LocationDetailsFragment();
        options.putBoolean("isDropOff", true);
        details.setArguments(options);
        showFragmentWithAnimation(details);
    }

    @Override
    public boolean isCardValid() {
        // Returns true when the caller should stop for now and false when BLE can proceed. Without
        // BLE support the answer is true at once, and the Bluetooth adapter is never queried.
        if (!bleController.isBluetoothLeSupported()) {
            return true;
        }

        BluetoothManager bleManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (bleManager != null && bleManager.getAdapter() != null && bleManager.getAdapter().isEnabled()) {
            // From API 31 a BLE scan relies on the Bluetooth permissions instead of location, so
            // an enabled adapter is enough to proceed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return false;
            }
            // Below API 31 a BLE scan needs location services on. The settings check is started,
            // and true tells the caller to wait for the user.
            if (!locationHelper.isLocationEnabled()) {
                locationHelper.checkLocationSettings(this);
                return true;
            }
            return false;
        }

        // The adapter is missing or off. On API 31+ the enable request needs BLUETOOTH_CONNECT, so
        // it is sent only when requestApi31Permissions reports both permissions granted; otherwise
        // that call has already started the permission request. Either way the result is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (requestApi31Permissions()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                enableBtIntent.addFlags(0x40000000);
                startActivity(enableBtIntent);
            }
        } else {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            enableBtIntent.addFlags(0x40000000);
            startActivity(enableBtIntent);
        }
        return true;
    }

    @Override
    public void addToCart(PaymentMethod paymentMethod, ReservationQuote reservationQuote) {
        // A null payment method returns before the pending state changes, so no loading indicator
        // is left behind.
        if (paymentMethod == null) {
            return;
        }
        // Pending is set before the asynchronous contract update, and the service's callbacks
        // later clear it.
        setPending(true);
        TypedDescriptorAdapter payment = new TypedDescriptorAdapter(paymentMethod);
        reservationService.submitContractUpdate(payment, this);
    }

    @Override
    public boolean isPaymentSaved() {
        // The permission set is chosen by API level: Bluetooth plus notifications from API 33,
        // Bluetooth only on API 31-32, and location below that. False means a request was started,
        // and onRequestPermissionsResult will report the outcome.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return requestApi33Permissions();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return requestApi31Permissions();
        }
        return requestLocationPermissions();
    }

    @Override
    public void clearCart() {
        LocationDetailsFragment details = new LocationDetailsFragment();
        Bundle options = new Bundle();
        options.putBoolean("isDropOff", false);
        details.setArguments(options);
        showFragmentWithAnimation(details);
    }

    @Override
    public void clearPayment() {
        // The message is shown before confirmReservation is called with true. showCardForm follows
        // the same sequence and adds date tracking.
        dialogManager.showMessage(this, R.string.eg);
        reservationService.confirmReservation(this, true);
    }

    public void handleReservationClick() {
        // Needs a current reservation with a source. A HAPPENING reservation loads its rental
        // record while showing pending, and any other status opens location details in pick-up
        // mode through clearCart.
        if (reservationService.getCurrentReservation() == null || reservationService.getCurrentReservation().getSource() == null) {
            return;
        }
        if (reservationService.getCurrentReservation().getBookingState() == Filter.ReservationStatus.HAPPENING) {
            reservationService.loadRentalRecord(this);
            setPending(true);
        } else {
            clearCart();
        }
    }

    @Override
    public void onSaveCard() {
        // Pops back to the date step before clearing pending, so the busy state is cleared on the
        // screen the user returns to.
        showDateTimeStep();
        setPending(false);
        dialogManager.showMessage(this, R.string.Tf);
    }

    @Override
    public void showHelpPanel() {
        // Posted to the UI thread. It hides the loading state of an attached payment method picker
        // dialog.
        runOnUiThread(this::hideDialogs);
    }

    @Override
    public void hideHelpPanel() {
        // Needs a current reservation, which is read here without a null check.
        Customer renter = reservationService.getCurrentReservation().getRenter();
        Customer customer = reservationService.getCurrentReservation().getCustomer();
        // Uses the reservation's customer if present. With no customer and a reservation that is
        // not prepaid it falls back to the renter, and with no customer on a prepaid reservation
        // it passes null.
        Customer selectedCustomer = customer == null && !reservationService.getCurrentReservation().isPrepaid() ? renter : customer;
        Option rateDetails = reservationService.getCurrentReservation().getOption();
        // && short-circuits, so the minimum-duration check runs only after the rental check
        // passes. Both must pass to confirm the period; otherwise the date picker is cleared.
        if (eligibilityChecker.validateExistingRental(reservationService.getRentalPeriod(), renter, selectedCustomer, this) && eligibilityChecker.validateExistingMinimumDuration(reservationService.getRentalPeriod(), rateDetails, this)) {
            setPending(true);
            reservationService.confirmRentalPeriod(this);
        } else {
            notifyDateTimeChangedAsync();
        }
    }

    @Override
    public void setFilter(boolean isPickup, DateComponents dateTime) {
        DateRange dateRange = reservationService.getRentalPeriod();
        // Read before the date is applied so the duration passed to adjustEnd comes from the
        // current reservation's option. Without a reservation or option id the value stays 1.
        RentalSummary currentReservation = reservationService.getCurrentReservation();
        // Minimum duration in whole hours, defaults to one hour
        int minimumDuration = 1;
        if (currentReservation != null) {
            Option rentalOption = currentReservation.getOption();
            if (rentalOption != null) {
                Long optionId = rentalOption.getId();
                if (optionId != null) {
                    // For example, 5400000 / 3600000.0 = 1.5, and ceil gives 2. Exactly 3600000
                    // gives 1, any value from 1 to 3600000 gives 1, and 0 gives 0.
                    minimumDuration = (int) Math.ceil(optionId / 3600000.0);
                }
            }
        }
        // Null when the date fragment is not attached. Then only the service's rental period
        // changes and no calendar view is refreshed.
        PickupDateFragment homeFragment = findSupportFragment(PickupDateFragment.class);
        // When isPickup is false the picked date and time go into the start; when it is true they
        // go into the end. Only year, month, day, hour and minute are set, so seconds and
        // milliseconds keep their earlier values.
        if (!isPickup) {
            dateRange.getStart().set(Calendar.YEAR, dateTime.getYear());
            // Calendar.MONTH is zero-based, so getMonthOfYear must return the month in that form
            // for the date to come out right.
            dateRange.getStart().set(Calendar.MONTH, dateTime.getMonthOfYear());
            dateRange.getStart().set(Calendar.DAY_OF_MONTH, dateTime.getDayOfMonth());
            dateRange.getStart().set(Calendar.HOUR_OF_DAY, dateTime.getHourOfDay());
            dateRange.getStart().set(Calendar.MINUTE, dateTime.getMinute());
            dateRange.adjustEnd(minimumDuration);
            dateRange.adjustStart();
            // Both ends may have moved after adjustEnd and adjustStart, so both calendars are
            // pushed to the fragment. The other branch refreshes only the drop-off calendar.
            if (homeFragment != null) {
                homeFragment.updatePickupCalendar(dateRange.getStart());
                homeFragment.updateDropOffCalendar(dateRange.getEnd());
            }
        } else {
            dateRange.getEnd().set(Calendar.YEAR, dateTime.getYear());
            dateRange.getEnd().set(Calendar.MONTH, dateTime.getMonthOfYear());
            dateRange.getEnd().set(Calendar.DAY_OF_MONTH, dateTime.getDayOfMonth());
            dateRange.getEnd().set(Calendar.HOUR_OF_DAY, dateTime.getHourOfDay());
            dateRange.getEnd().set(Calendar.MINUTE, dateTime.getMinute());
            dateRange.adjustEnd(minimumDuration);
            if (homeFragment != null) {
                homeFragment.updateDropOffCalendar(dateRange.getEnd());
            }
        }
    }

    @Override
    public void onSearch() {
        // Pops back to the usage fragment when it is in the back stack, then shows the message and
        // reconfirms the reservation without the flag.
        navigateFromExtras();
        dialogManager.showMessage(this, R.string.ih);
        reservationService.confirmReservation(this, false);
    }

    @Override
    public void onPay() {
        // Pops back to the extras fragment only if one is attached; otherwise the back stack is
        // left as it is.
        AbstractHODFragment fragment = findSupportFragment(BookingVasFragment.class);
        if (fragment != null) {
            popFragmentTo(fragment.getKey());
        }
    }

    @Override
    public void onFilterCleared() {
        reservationService.requestQuote(this);
    }

    @Override
    public void setPending(boolean value) {
        // The base class records the flag that onResume reads through isPending. The fragment
        // updates are posted to the UI thread because service callbacks may call this from other
        // threads.
        super.setPending(value);
        runOnUiThread(() -> updateLoadingState(value));
    }

    @Override
    public void onPaymentSaved() {
        // Only an attached payment methods fragment is popped. The message and reconfirmation run
        // on the calling thread.
        runOnUiThread(this::popBackStackIfNeeded);
        dialogManager.showMessage(this, R.string.Ig);
        reservationService.confirmReservation(this, false);
    }

    public void launchPickupAsync() {
        runOnUiThread(this::navigateFromSummary);
    }

    public void showSlotDialog(int dateTime) {
        // An out-of-range index such as -1, or exactly optionValues.length, falls back to the
        // summary fragment instead of opening the dialog.
        if (dateTime < 0 || dateTime >= optionValues.length) {
            showSummaryFragment();
            return;
        }
        Bundle options = new Bundle();
        options.putInt("index", dateTime);
        dialogManager.showDialogWithArguments(this, ReservationIndexDialog.class, options);
    }

    @Override
    public void onCancelPayment() {
        // A finishing activity gets no fragment transactions and keeps its pending state.
        if (isFinishing()) {
            return;
        }
        setPending(false);
        if (reservationService.getCurrentReservation() != null) {
            showHomeFragment();
        }
        // When the reservation has a voucher number and the controller is connected to a device
        // whose address differs from it, the connection is dropped. An equal address keeps the
        // link, and a null controller or voucher skips the check.
        if (reservationService.getCurrentReservation() != null && reservationService.getCurrentReservation().getVoucherNumber() != null) {
            if (bleController != null && bleController.isConnected() && !reservationService.getCurrentReservation().getVoucherNumber().equals(bleController.getDeviceAddress())) {
                bleController.disconnect();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // onCreate reads the flag back only when a saved bundle exists, so a fresh launch always
        // starts with false.
        savedInstanceState.putBoolean(PICKUP_QUESTIONS_SENT_KEY, pickupQuestionsSent);
        super.onSaveInstanceState(savedInstanceState);
    }

    public void launchDamageReport(boolean loadLocalReport) {
        // Requires a renter, and AppConstants.isAllowedSite must accept the renter's name and
        // currency. In any other case the method returns without feedback.
        if (reservationService.getCurrentReservation() == null || reservationService.getCurrentReservation().getRenter() == null) {
            return;
        }
        if (!AppConstants.isAllowedSite(reservationService.getCurrentReservation().getRenter().getName(), reservationService.getCurrentReservation().getRenter().getCurrency())) {
            return;
        }

        Bundle extras = new Bundle();
        // Passed to DamageActivity under its extra key. The result comes back through
        // damageLauncher.
        extras.putBoolean("EXTRA_VEHICLE_DAMAGE_LOAD_LOCAL_REPORT", loadLocalReport);
        Intent intent = new Intent(this, DamageActivity.class);
        intent.putExtras(extras);

        damageLauncher.launch(intent);
    }

    @Override
    public void showPaymentError(WebServiceException ex) {
        // Pending is cleared first so the loading state is gone before the error dialog appears.
        setPending(false);
        dialogManager.showError(this, ex);
    }

    @Override
    public void showProcessing() {
        // Clears pending and opens the vehicle map fragment.
        setPending(false);
        showSearchFragment();
    }

    public void onPayPalFinished() {
        showPayPal();
    }

    public void launchNfcDoorOpen() {
        startActivity(new Intent(this, NFCOpenDoorsActivity.class));
    }

    @Override
    public void onAvailabilityChanged(boolean isWaiting) {
        // Runs while this activity is the registered listener, between onResume and onPause.
        // onResume repeats the same check for changes that arrived while it was paused.
        if (isWaiting && !pickupQuestionsSent) {
            launchPickupChecklist();
        }
    }

    public void launchReturnChecklist() {
        Intent intent = new Intent(this, ReturnChecklistActivity.class);
        // The checklist screen receives a state built from the controller's pending checks under
        // EXTRA_FLOW.
        intent.putExtra("EXTRA_FLOW", ReturnChecklistMapper.createChecklistState(bleController.getPendingChecks()));
        returnLauncher.launch(intent);
    }

    @Override
    public void updateCart(PaymentMethod payment, ReservationQuote reservationQuote) {
        // Both values must be serializable to go into the bundle read by the confirmation dialog.
        Bundle extras = new Bundle();
        extras.putSerializable("paymentMethod", payment);
        extras.putSerializable("reservationQuote", reservationQuote);
        dialogManager.showDialogWithArguments(this, PaymentConfirmDialog.class, extras);
    }

    @Override
    public boolean isDateAvailable(Customer customer) {
        return accountRepository.isLinkedToReservation(customer);
    }

    @Override
    public void setDatePicked(Customer customer, boolean requireLogin) {
        accountRepository.submitBooking(customer, requireLogin, this);
    }

    @Override
    public void onCheckout() {
        // Posted to the UI thread. It dismisses an attached payment method picker dialog.
        runOnUiThread(this::dismissDialog);
    }

    public void showExtrasFragment() {
        showFragmentWithAnimation(new BookingVasFragment());
    }

    public void resetReservationState() {
        reservationService.confirmReservation(this, false);
    }

    @Override
    public void onCheckoutDone() {
        // Returns when the computed range or either of its ends is null, and leaves the rental
        // period untouched.
        if (reservationService.getCurrentReservation().computeDateRange() == null || reservationService.getCurrentReservation().computeDateRange().getStart() == null || reservationService.getCurrentReservation().computeDateRange().getEnd() == null) {
            return;
        }
        // Calendar.clone gives the rental period its own calendars, so editing dates in the picker
        // does not modify the reservation's range.
        reservationService.getRentalPeriod().setStart((Calendar) reservationService.getCurrentReservation().computeDateRange().getStart().clone());
        reservationService.getRentalPeriod().setEnd((Calendar) reservationService.getCurrentReservation().computeDateRange().getEnd().clone());
        showFragmentWithAnimation(new PickupDateFragment());
    }

    @Override
    public void clearPromo() {
        if (reservationService.getCurrentReservation().computeDateRange() == null || reservationService.getCurrentReservation().computeDateRange().getStart() == null || reservationService.getCurrentReservation().computeDateRange().getEnd() == null) {
            return;
        }
        // Copies the range exactly as onCheckoutDone does, but the date fragment is opened with
        // pickupDateEnabled set to false.
        reservationService.getRentalPeriod().setStart((Calendar) reservationService.getCurrentReservation().computeDateRange().getStart().clone());
        reservationService.getRentalPeriod().setEnd((Calendar) reservationService.getCurrentReservation().computeDateRange().getEnd().clone());
        PickupDateFragment homeFragment = new PickupDateFragment();
        Bundle extras = new Bundle();
        extras.putBoolean("pickupDateEnabled", false);
        homeFragment.setArguments(extras);
        showFragmentWithAnimation(homeFragment);
    }

    public void showConfirmationDialog() {
        dialogManager.showDialog(this, ReservationItemDialog.class);
    }

    @Override
    public void refreshAll() {
        // Both this and onQuoteCompleted refresh an attached summary fragment and clear its
        // loading state on the UI thread.
        runOnUiThread(this::refreshSummaryFragment);
    }

    @Override
    public void onQuoteCompleted() {
        runOnUiThread(this::refreshSummaryFragment);
    }

    @Override
    public void onSingleQuoteStarted() {
        // Posted to the UI thread. The picker dialog shows its loading state only if it is
        // currently attached.
        runOnUiThread(() -> {
            PaymentMethodPickerDialog dialog = dialogManager.findDialogFragment(this, PaymentMethodPickerDialog.class);
            if (dialog != null) {
                dialog.showLoading();
            }
        });
    }

    public void selectOption(int index) {
        // The index must lie between 0 and optionValues.length - 1; outside that range the array
        // read throws ArrayIndexOutOfBoundsException.
        setPending(true);
        int optionId = optionValues[index];
        reservationService.extendRental(optionId, this);
    }

    @Override
    public CartView getBannerHost() {
        return this;
    }

    public void showDateTimeStep() {
        runOnUiThread(this::navigateToDateTimeFragment);
    }

    public void notifyDateTimeChangedAsync() {
        runOnUiThread(this::notifyDateTimeChanged);
    }

    @Override
    public void applyCartItem(PaymentMethod paymentMethod, ReservationQuote reservationQuote, int filter, boolean saveMethod) {
        runOnUiThread(() -> showPaymentDialog(paymentMethod, reservationQuote, filter, saveMethod));
    }

    @Override
    public RentalSummary getSummary() {
        // Returns the service's current reservation, which is null until one is loaded.
        return getPaymentController();
    }

    @Override
    public Customer getDefaultDate(boolean flag) {
        return reservationService.getLocation(flag);
    }

    @Override
    public DateRange getSearchCriteria() {
        return reservationService.getRentalPeriod();
    }

    @Override
    public String getScreenName() {
        return "Reservation";
    }

    public void setLoadingVisible(boolean flag) {
        // Posted to the UI thread. The flag reaches only an attached summary fragment, through
        // updateActions.
        runOnUiThread(() -> setContentEnabled(flag));
    }

    @Override
    public void dismissLoading() {
        // After the base class dismisses loading, a logged-in user gets pending cleared and init
        // rerun. Otherwise nothing more happens.
        super.dismissLoading();
        if (accountRepository.isLoggedIn()) {
            setPending(false);
            init();
        }
    }

    @Override
    public void hideProcessing() {
        // Uses the same voucher-versus-device check as onCancelPayment, so a connection to another
        // device is dropped first.
        if (reservationService.getCurrentReservation() != null && reservationService.getCurrentReservation().getVoucherNumber() != null) {
            if (bleController != null && bleController.isConnected() && !reservationService.getCurrentReservation().getVoucherNumber().equals(bleController.getDeviceAddress())) {
                bleController.disconnect();
            }
        }

        setPending(false);
        // Passes false to the summary fragment's updateActions once the processing has ended.
        setLoadingVisible(false);
        if (reservationService.getCurrentReservation() != null) {
            // When the reservation is active but the summary fragment is attached, or inactive
            // while the current reservation fragment is attached, the back stack is cleared and
            // the matching fragment is shown. When the right fragment is already in place,
            // attached fragments are refreshed instead.
            if (reservationService.isActive()) {
                ReservationDetailFragment summaryFragment = findSupportFragment(ReservationDetailFragment.class);
                if (summaryFragment != null) {
                    popAllBackStack();
                    showFragmentIfAbsent(new CurrentReservationFragment());
                } else {
                    refreshFragments();
                }
            } else {
                CurrentReservationFragment activeFragment = findSupportFragment(CurrentReservationFragment.class);
                if (activeFragment != null) {
                    popAllBackStack();
                    showFragmentIfAbsent(new ReservationDetailFragment());
                } else {
                    refreshFragments();
                }
            }
        }
    }

    @Override
    public void showPayPal() {
        // Hides the picker dialog's loading state and clears pending. It then pops the payment
        // methods fragment only if one is attached, and shows the message.
        onPromoApplied();
        setPending(false);
        if (findSupportFragment(PaymentMethodsFragment.class) != null) {
            getSupportFragmentManager().popBackStack();
        }
        dialogManager.showMessage(this, R.string.Hg);
    }

    @Override
    public void showSubmitError(WebServiceException ex) {
        // Posted to the UI thread because the error dialog needs it.
        runOnUiThread(() -> showServiceError(ex));
    }

    @Override
    public void hidePayPal() {
        // The error message is posted to the UI thread, while the reservation is reconfirmed from
        // the calling thread.
        runOnUiThread(this::showLoadError);
        reservationService.confirmReservation(this, false);
    }

    public void showErrorDialog() {
        dialogManager.showDialog(this, ReservationConfirmDialog.class);
    }

    @Override
    public void showCardForm() {
        // Only the message is posted to the UI thread. confirmReservation runs on the calling
        // thread.
        runOnUiThread(() -> dialogManager.showMessage(this, R.string.eg));
        reservationService.confirmReservation(this, true);
        // The date change is tracked only when the reservation has a date range.
        if (getPaymentController() != null && getPaymentController().computeDateRange() != null) {
            analyticsTracker.trackUpdateDateTime(getPaymentController().computeDateRange().getStart(),
                    getPaymentController().computeDateRange().getEnd());
        }
    }

    @Override
    public void hideCartEmpty() {
        runOnUiThread(ReservationActivity.this::showMapDetails);
    }

    @Override
    public void hideCardForm() {
        // The reservation is saved to the calendar before the activity finishes, while the service
        // is still reachable.
        reservationService.saveToCalendar();
        finishWithTransition();
    }

    @Override
    public void hideCart() {
        // Requests quotes for all payment options again.
        reservationService.requestAllQuotes(this);
    }

    @Override
    public void setPromoCode(Filter.UsageTypeName category, String value) {
        // The whole back stack is cleared before pending is set and the usage type update is sent.
        popAllBackStack();
        setPending(true);
        reservationService.updateUsageType(category, value, this);
    }

    @Override
    public void onPromoApplied() {
        runOnUiThread(this::cancelDialog);
    }

    @Override
    public void showCartEmpty() {
        // Without a current reservation no fragment is opened.
        if (reservationService.getCurrentReservation() == null) {
            return;
        }
        showFragmentWithAnimation(new BleHiddenFragment());
    }

    public void showPostPickupFragment() {
        if (reservationService.getCurrentReservation() == null) {
            return;
        }
        // Null checks come before unboxing and isEmpty, so an unset Boolean flag or voucher counts
        // as not eligible and no exception is thrown.
        if (reservationService.getCurrentReservation().getVoucherNumber() == null
                || reservationService.getCurrentReservation().getUpgradeFlag() == null
                || !reservationService.getCurrentReservation().getUpgradeFlag()
                || reservationService.getCurrentReservation().getVoucherNumber().isEmpty()) {
            return;
        }
        // BLE support together with hasAirConditioning selects the BLE unlock screen. Otherwise an
        // automatic vehicle gets the PIN screen, and any other vehicle gets nothing. The
        // reservation's source and vehicle must be non-null here.
        if (bleController.isBluetoothLeSupported() && reservationService.getCurrentReservation().getSource().getVehicle().hasAirConditioning()) {
            showFragmentWithAnimation(new ReservationUnlockDoorsViaBLEFragment());
        } else if (reservationService.getCurrentReservation().getSource().getVehicle().isAutomatic()) {
            showFragmentWithAnimation(new PinCodeFragment());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class runs first, which performs injection, so reservationService is usable
        // below.
        super.onCreate(savedInstanceState);
        optionValues = getResources().getIntArray(R.array.i);
        if (getIntent() != null && getIntent().getExtras() != null) {
            reservationId = getIntent().getExtras().getInt(RESERVATION_ID_KEY, 0);
        }
        // On a fresh start with an id from the intent, the current reservation is dropped so that
        // init loads that id. After recreation the current reservation is kept.
        if (reservationId > 0 && reservationService.getCurrentReservation() != null) {
            if (savedInstanceState == null) {
                reservationService.clearReservation();
            }
        }
        // Example: with no id extra and getReservationCount returning 3, reservationId becomes 3
        // and the current reservation is cleared, so init later loads reservation 3. A count of 0
        // leaves the id at 0.
        if (reservationId == 0 && savedInstanceState == null) {
            int nextId = reservationService.getReservationCount();
            if (nextId > 0) {
                reservationId = nextId;
                reservationService.clearReservation();
            }
        }
        if (savedInstanceState != null) {
            pickupQuestionsSent = savedInstanceState.getBoolean(PICKUP_QUESTIONS_SENT_KEY);
        }

        // Reacts only to the adapter turning on. An attached unlock fragment retries its
        // connection and an attached dashboard fragment retries fuel; other states are ignored.
        bluetoothStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String adapterAction = intent.getAction();
                if (adapterAction != null && adapterAction.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    // BluetoothAdapter.ERROR is the default when the extra is missing, and it
                    // never equals STATE_ON.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    if (state == BluetoothAdapter.STATE_ON) {
                        ReservationUnlockDoorsViaBLEFragment unlockFragment = findSupportFragment(ReservationUnlockDoorsViaBLEFragment.class);
                        if (unlockFragment != null) {
                            unlockFragment.retryConnection();
                        }
                        ReservationDashboardCarDetailsFragment dashboardFragment = findSupportFragment(ReservationDashboardCarDetailsFragment.class);
                        if (dashboardFragment != null) {
                            dashboardFragment.onFuelRetry();
                        }
                    }
                }
            }
        };
        // Registered for the activity's whole lifetime. It must stay paired with the
        // unregisterReceiver call in onDestroy, or the receiver leaks.
        registerReceiver(bluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));

        // Read only on a fresh start, because the field is not saved. After recreation it stays
        // false, so the unlock screen is not opened again.
        if (savedInstanceState == null && getIntent() != null && getIntent().getAction() != null) {
            showUnlockOnStart = getIntent().getAction().equals(SHOW_UNLOCK_ACTION);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(bluetoothStateReceiver);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent with any other action resets the flag to false. A null action leaves it
        // unchanged.
        if (intent != null && intent.getAction() != null) {
            showUnlockOnStart = intent.getAction().equals(SHOW_UNLOCK_ACTION);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only below API 31 does request code 4 with RESULT_OK restart the unlock fragment's
        // connection and continue the dashboard's fuel step. Other codes and results only reach
        // the base class.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
                ReservationUnlockDoorsViaBLEFragment unlockFragment = findSupportFragment(ReservationUnlockDoorsViaBLEFragment.class);
                if (unlockFragment != null) {
                    unlockFragment.restartConnection();
                }
                ReservationDashboardCarDetailsFragment dashboardFragment = findSupportFragment(ReservationDashboardCarDetailsFragment.class);
                if (dashboardFragment != null) {
                    dashboardFragment.onFuelContinue();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops availability callbacks while paused. onResume registers again after its own check.
        bleController.removeAvailabilityListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login is required only while logged out and connected. Offline, the existing state is
        // shown without forcing a login.
        if (!accountRepository.isLoggedIn() && sessionManager2.isConnected()) {
            if (isFinishing()) {
                return;
            }
            Intent intent = new Intent(this, LoginActivity.class);
            loginLauncher.launch(intent);
        } else {
            // Re-applying pending lets fragments created since the last update show the busy
            // state, and init is skipped while a request is outstanding.
            if (isPending()) {
                setPending(true);
            } else {
                // Checked before init so that it reflects the fragment present at resume. Only
                // then is the reservation reconfirmed, and only when online.
                boolean hasExistingReservation = findSupportFragment(CurrentReservationFragment.class) != null;
                init();
                if (hasExistingReservation && sessionManager2.isConnected()) {
                    resetReservationState();
                }
            }
        }
        // Runs even when login was just launched, so a waiting controller can open the checklist
        // on top of it.
        if (bleController.isWaitingForStart() && !pickupQuestionsSent) {
            launchPickupChecklist();
        }
        bleController.addAvailabilityListener(this);
    }

    @Override
    public void showCart() {
    }

    public void navigateFromExtras() {
        // Pops back to the usage fragment when one is attached.
        AbstractHODFragment fragment = findSupportFragment(ModifyReservationUsageFragment.class);
        if (fragment != null) {
            popFragmentTo(fragment.getKey());
        }
    }

    private void popBackStackIfNeeded() {
        // Only an attached payment methods fragment triggers a pop.
        PaymentMethodsFragment fragment = findSupportFragment(PaymentMethodsFragment.class);
        if (fragment != null) {
            getSupportFragmentManager().popBackStack();
        }
    }

    private void dismissDialog() {
        // The cast repeats the type that findDialogFragment was asked for. A missing dialog is a
        // no-op.
        PaymentMethodPickerDialog dialog = (PaymentMethodPickerDialog) dialogManager.findDialogFragment(this, PaymentMethodPickerDialog.class);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public RentalSummaryWrapper getPaymentController() {
        // May return null; callers such as showCardForm check for that before using the result.
        return reservationService.getCurrentReservation();
    }

    private void setContentEnabled(boolean enabled) {
        // Only the summary fragment reacts to the enabled flag.
        ReservationDetailFragment summaryFragment = findSupportFragment(ReservationDetailFragment.class);
        if (summaryFragment != null) {
            summaryFragment.updateActions(enabled);
        }
    }

    private void showMapDetails() {
        LocationDetailsFragment detailsFragment = findSupportFragment(LocationDetailsFragment.class);
        if (detailsFragment != null) {
            detailsFragment.refreshCarParkDescription();
        }
    }

    private void hideMapDetails() {
        LocationDetailsFragment detailsFragment = findSupportFragment(LocationDetailsFragment.class);
        if (detailsFragment != null) {
            detailsFragment.showCarParkLoading();
        }
    }

    private void refreshSummaryFragment() {
        // The summary is updated before loading is cleared, so the spinner disappears over fresh
        // data.
        ReservationDetailFragment summaryFragment = findSupportFragment(ReservationDetailFragment.class);
        if (summaryFragment != null) {
            summaryFragment.updateSummary();
            summaryFragment.setLoading(false);
        }
    }

    private void showRentalError() {
        // Pops back to the date step, then shows the rental error message.
        showDateTimeStep();
        dialogManager.showMessage(this, R.string.Uf);
    }

    private void navigateToDateTimeFragment() {
        AbstractHODFragment fragment = findSupportFragment(PickupDateFragment.class);
        if (fragment != null) {
            popFragmentTo(fragment.getKey());
        }
    }

    private void onDamageResult(ActivityResult result) {
        // Only RESULT_OK shows the snackbar; a cancel is silent.
        if (result.getResultCode() == Activity.RESULT_OK) {
            showInfoSnackbar(R.string.oj);
        }
    }

    private void showServiceError(WebServiceException ex) {
        dialogManager.showError(this, ex);
    }

    private void showLoadError() {
        dialogManager.showMessage(this, R.string.F8);
    }

    private void dispatchActivityResult(ActivityResult result) {
        // Only a cancelled login finishes the activity. Other results return to it, and onResume
        // reruns its checks.
        if (result.getResultCode() == Activity.RESULT_CANCELED) {
            finishWithTransition();
        }
    }

    private void updateLoadingState(boolean value) {
        boolean handled = false;
        // Every attached fragment of these six types is updated, not just the first one found, and
        // handled records whether any of them took the flag.
        ReservationDetailFragment summaryFragment = findSupportFragment(ReservationDetailFragment.class);
        if (summaryFragment != null) {
            summaryFragment.setLoading(value);
            handled = true;
        }
        PinCodeFragment pinFragment = findSupportFragment(PinCodeFragment.class);
        if (pinFragment != null) {
            pinFragment.setLoading(value);
            handled = true;
        }
        BleHiddenFragment bleFragment = findSupportFragment(BleHiddenFragment.class);
        if (bleFragment != null) {
            bleFragment.setRefreshingState(value);
            handled = true;
        }
        ReservationDashboardCarDetailsFragment dashboardFragment = findSupportFragment(ReservationDashboardCarDetailsFragment.class);
        if (dashboardFragment != null) {
            dashboardFragment.setRefreshingState(value);
            handled = true;
        }
        CurrentReservationFragment reservationFragment = findSupportFragment(CurrentReservationFragment.class);
        if (reservationFragment != null) {
            reservationFragment.setRefreshing(value);
            handled = true;
        }
        BookingVasFragment bookingFragment = findSupportFragment(BookingVasFragment.class);
        if (bookingFragment != null) {
            bookingFragment.setControlsBusy(value);
            handled = true;
        }
        // Fall back to a full-screen loading fragment when no visible fragment shows progress
        if (value && !handled) {
            LoadingFragment loadingFragment = findSupportFragment(LoadingFragment.class);
            if (loadingFragment == null) {
                showLoadingFragment();
            }
        }
    }

    private static void onReturnResult(ActivityResult result) {
    }

    private void refreshAllFragments() {
        // Each attached fragment rebinds from the current reservation. Fragments that are not
        // attached are skipped.
        ReservationDetailFragment summaryFragment = findSupportFragment(ReservationDetailFragment.class);
        if (summaryFragment != null) {
            summaryFragment.updateSummary();
        }
        PinCodeFragment pinFragment = (PinCodeFragment) findSupportFragment(PinCodeFragment.class);
        if (pinFragment != null) {
            pinFragment.updatePinInfo();
        }
        ReservationUnlockDoorsViaBLEFragment unlockFragment = findSupportFragment(ReservationUnlockDoorsViaBLEFragment.class);
        if (unlockFragment != null) {
            unlockFragment.loadReservationDetails();
        }
        BleHiddenFragment bleFragment = (BleHiddenFragment) findSupportFragment(BleHiddenFragment.class);
        if (bleFragment != null) {
            bleFragment.bindCar();
        }
        ReservationDashboardCarDetailsFragment dashboardFragment = (ReservationDashboardCarDetailsFragment) findSupportFragment(ReservationDashboardCarDetailsFragment.class);
        if (dashboardFragment != null) {
            dashboardFragment.bindCar();
        }
        CurrentReservationFragment reservationFragment = findSupportFragment(CurrentReservationFragment.class);
        if (reservationFragment != null) {
            reservationFragment.refreshUi();
        }
        BookingVasFragment bookingFragment = (BookingVasFragment) findSupportFragment(BookingVasFragment.class);
        if (bookingFragment != null) {
            bookingFragment.refreshDetails();
        }
    }

    public void refreshFragments() {
        // Posted to the UI thread because hideProcessing can call this from a service callback.
        runOnUiThread(this::refreshAllFragments);
    }

    private void showMessageDialog(int resId) {
        // The dialog receives the string resource id under resId and resolves the text itself.
        Bundle params = new Bundle();
        params.putInt("resId", resId);
        dialogManager.showDialogWithArguments(this, MessageDialog2.class, params);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Codes 4 and 5 need exactly two results, both granted. The length check also covers a
        // cancelled request, where the arrays are empty.
        boolean allGranted = false;
        if (requestCode == 4 || requestCode == 5) {
            allGranted = (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED);
        } else if (requestCode == 6) {
            boolean btScanGranted = false;
            boolean btConnectGranted = false;
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(Manifest.permission.BLUETOOTH_SCAN)) {
                    btScanGranted = (grantResults[i] == PackageManager.PERMISSION_GRANTED);
                } else if (permissions[i].equals(Manifest.permission.BLUETOOTH_CONNECT)) {
                    btConnectGranted = (grantResults[i] == PackageManager.PERMISSION_GRANTED);
                }
            }
            allGranted = btScanGranted && btConnectGranted;
        }

        ReservationUnlockDoorsViaBLEFragment unlockFragment = findSupportFragment(ReservationUnlockDoorsViaBLEFragment.class);
        ReservationDashboardCarDetailsFragment dashboardFragment = findSupportFragment(ReservationDashboardCarDetailsFragment.class);

        // On a grant the unlock fragment connects and the dashboard starts fuel payment. On a
        // denial only the unlock fragment returns to idle, and the dashboard is left alone.
        if (allGranted) {
            if (unlockFragment != null) {
                unlockFragment.connectForced();
            }
            if (dashboardFragment != null) {
                dashboardFragment.startFuelPayment();
            }
        } else {
            if (unlockFragment != null) {
                unlockFragment.returnToIdle();
            }
        }
    }

    // Request codes: 4 location, 5 bluetooth, 6 bluetooth and notifications, 7 notifications
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    private boolean requestApi33Permissions() {
        // Returns false whenever a Bluetooth permission is missing, after requesting code 6 when
        // notifications are also missing, or code 5 otherwise. With Bluetooth already granted it
        // returns true, even while it starts a notification-only request with code 7.
        String[] permissions;

        if (ContextCompat.checkSelfPermission(ReservationActivity.this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(ReservationActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(ReservationActivity.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                permissions = new String[]{
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.POST_NOTIFICATIONS
                };
                ActivityCompat.requestPermissions(this, permissions, 6);
            } else {
                permissions = new String[]{
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                };
                ActivityCompat.requestPermissions(this, permissions, 5);
            }
            return false;
        }
        if (ContextCompat.checkSelfPermission(ReservationActivity.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            permissions = new String[]{Manifest.permission.POST_NOTIFICATIONS};
            ActivityCompat.requestPermissions(this, permissions, 7);
        }
        return true;
    }

    /**
     * Returns true only when both Bluetooth permissions are held. Otherwise it requests both under
     * code 5 and returns false, and the outcome arrives in onRequestPermissionsResult.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    private boolean requestApi31Permissions() {
        String[] permissions;
        permissions = new String[]{
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
        };
        if (ContextCompat.checkSelfPermission(ReservationActivity.this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(ReservationActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 5);
            return false;
        }
        return true;
    }

    private boolean requestLocationPermissions() {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // The && asks only when neither location permission is held, so coarse location alone
        // counts as enough and returns true.
        if (ContextCompat.checkSelfPermission(ReservationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ReservationActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 4);
            return false;
        }
        return true;
    }

    public void showSearchFragment() {
        showFragmentWithAnimation(new VehicleMapFragment());
    }

    public void showExtrasIfNeeded() {
        // Requires login and either an active reservation or one in progress before the usage
        // fragment is opened.
        if (!accountRepository.isLoggedIn()) {
            return;
        }

        if (!accountRepository.hasActiveReservation() && !accountRepository.isReservationInProgress()) {
            return;
        }
        showFragmentWithAnimation(new ModifyReservationUsageFragment());
    }

    public void showSummaryFragment() {
        // Both the summary and dashboard openers return without a current reservation, so their
        // fragments never start empty.
        if (reservationService.getCurrentReservation() == null) {
            return;
        }
        showFragmentWithAnimation(new ReservationDetailFragment());
    }

    public void showDashboardFragment() {
        if (reservationService.getCurrentReservation() == null) {
            return;
        }
        showFragmentWithAnimation(new ReservationDashboardCarDetailsFragment());
    }

    public void showLocationDialog() {
        dialogManager.showDialog(this, NfcSettingsDialog.class);
    }

    private void showHomeFragment() {
        if (reservationService.getCurrentReservation() == null) {
            return;
        }

        // An active reservation shows the current reservation fragment, and any other reservation
        // shows the detail fragment.
        if (reservationService.isActive()) {
            showFragmentIfAbsent(new CurrentReservationFragment());
            if (showUnlockOnStart) {
                // The flag is cleared before the call, so the request is used up even when
                // showPostPickupFragment returns early for lack of a voucher or upgrade flag.
                showUnlockOnStart = false;
                showPostPickupFragment();
            }
        } else {
            showFragmentIfAbsent(new ReservationDetailFragment());
        }
    }

    public void showHelpFragment() {
        showFragmentWithAnimation(new PaymentMethodsFragment());
    }

    private void showLoadingFragment() {
        showFragmentIfAbsent(new LoadingFragment());
    }

    private void showPaymentDialog(PaymentMethod paymentMethod, ReservationQuote reservationQuote, int day, boolean activation) {
        // Does nothing if the picker dialog is not attached; otherwise it adds the method with its
        // quote and flags.
        PaymentMethodPickerDialog dialog = dialogManager.findDialogFragment(this, PaymentMethodPickerDialog.class);
        if (dialog != null) {
            dialog.addPaymentMethod(paymentMethod, reservationQuote, day, activation);
        }
    }

    public void submitCard(String cardLabel) {
        // Pending is cleared before the quote for the card is requested.
        setPending(false);
        // The quote for the card is requested through the service, which reports back through the
        // quote callbacks.
        reservationService.requestSingleQuote(cardLabel, this);
    }

    public void confirmReservationEdit() {
        // The cancel is tracked only when a renter exists, but pending is set and cancelReservation
        // is called in every case.
        if (reservationService.getCurrentReservation() != null && reservationService.getCurrentReservation().getRenter() != null) {
            // loginManager and analyticsTracker come from the base class.
            Reservation2 reservation = loginManager.findOrganization(reservationService.getCurrentReservation().getRenter());
            analyticsTracker.trackBookCancel(reservation, reservationService.getCurrentReservation());
        }
        setPending(true);
        reservationService.cancelReservation(this);
    }

    private void navigateFromSummary() {
        AbstractHODFragment fragment = findSupportFragment(ReservationUnlockDoorsViaBLEFragment.class);
        if (fragment != null) {
            popFragmentTo(fragment.getKey());
        }
    }

    private void cancelDialog() {
        // Both this and hideDialogs hide the picker dialog's loading state when it is attached.
        PaymentMethodPickerDialog fragment = dialogManager.findDialogFragment(this, PaymentMethodPickerDialog.class);
        if (fragment != null) {
            fragment.hideLoading();
        }
    }

    private void hideDialogs() {
        PaymentMethodPickerDialog fragment = dialogManager.findDialogFragment(this, PaymentMethodPickerDialog.class);
        if (fragment != null) {
            fragment.hideLoading();
        }
    }

    private void notifyDateTimeChanged() {
        // Clears the picker of an attached date fragment after a failed validation in
        // hideHelpPanel.
        PickupDateFragment fragment = findSupportFragment(PickupDateFragment.class);
        if (fragment != null) {
            fragment.clearDatePicker();
        }
    }

    private void retryPickupFlow() {
        // A cancelled checklist finishes the activity only while the controller is still waiting
        // for start. Otherwise the user stays on the current screen.
        if (bleController.isWaitingForStart()) {
            finishWithTransition();
        }
    }

    public void launchPickupChecklist() {
        Intent intent = new Intent(this, PickupCheckListActivity.class);
        // The checklist screens are built from the controller's required documents and passed
        // under EXTRA_FLOW.
        intent.putExtra("EXTRA_FLOW", PickupScreenMapper.buildScreenList(bleController.getRequiredDocuments()));
        pickupLauncher.launch(intent);
    }

    private void onPickupResult(ActivityResult result) {
        // RESULT_OK records the sent flag first, so onResume and onAvailabilityChanged do not
        // relaunch the checklist, then pops back to the BLE unlock fragment. Other result codes
        // besides cancel are ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            pickupQuestionsSent = true;
            launchPickupAsync();
        } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
            retryPickupFlow();
        }
    }

    private void init() {
        // Has three outcomes: show the home fragment for an existing reservation, load by a
        // positive id and wait for the service callback, or navigate up to the parent when neither
        // exists.
        if (reservationService.getCurrentReservation() != null) {
            showHomeFragment();
        } else {
            if (reservationId > 0) {
                reservationService.loadReservation(reservationId, this);
            } else {
                NavUtils.navigateUpFromSameTask(ReservationActivity.this);
            }
        }
    }

}
