/*
 * Hosts four tab fragments (book, reservations, account, info) in one container behind a bottom
 * navigation bar, showing one and hiding the rest. onCreate reuses fragments the fragment manager
 * already restored, or adds new ones, starts on the book tab and wires the selection and
 * reselection listeners. selectTab sends the account and reservations tabs to a login screen when
 * logged out, and the login result selects the requested tab again. currentFragment is the shared
 * state most methods read. The activity also drops the BLE link when Bluetooth leaves the on state
 * and restores the selected tab after recreation.
 */
package com.lansara.hod.ui.common;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.MemberAccountManager;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.model.impl.CardNumberValidator;
import com.lansara.hod.ui.account.MyAccountTabFragment;
import com.lansara.hod.ui.book.BookNowFragment;
import com.lansara.hod.ui.dialog.ExternalLinkDialog;
import com.lansara.hod.ui.infos.InfoFragment;
import com.lansara.hod.ui.login.LoginActivity;
import com.lansara.hod.ui.reservation.ReservationActivity;
import com.lansara.hod.ui.reservation.ReservationsTabFragment;
import com.lansara.hod.util.DeviceSecurity;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

import app.provision.NetworkManager;
import app.ui.view.CartView;
import app.ui.view.HomeView;
import app.ui.view.ListView2;
import app.ui.view.MapView;
import app.ui.view.SearchView2;

import dagger.hilt.android.AndroidEntryPoint;

import ui.binding.MainNavBinding;

import java.util.regex.Pattern;

import javax.inject.Inject;

@AndroidEntryPoint
public class MainActivity extends InjectableMemberActivity {
    @Inject
    public MemberAccountManager accountBusiness;
    @Inject
    public NetworkManager session;
    @Inject
    BleManager bluetoothManager;
    /**
     * Bundle key for the bottom navigation's selected item id; 0 when read back means nothing was
     * saved.
     */
    private static final String SELECTED_TAB_KEY = "selectedTab";
    private BookNowFragment bookFragment;
    private ReservationsTabFragment reservationFragment;
    private MyAccountTabFragment accountFragment;
    private InfoFragment infoFragment;
    /**
     * Fragment currently shown; showTab hides it before showing another, so after onCreate it is
     * always one of the four tab fragments.
     */
    private AbstractHODFragment currentFragment;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives exactly as long as the
     * activity.
     */
    private BroadcastReceiver bluetoothReceiver;

    /**
     * Registered as a field initialiser because AndroidX requires launchers to be registered
     * before the activity is started; results go to dispatchActivityResult.
     */
    private final ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::dispatchActivityResult);

    private MainNavBinding binding;

    /**
     * Runs when the already-selected item is tapped again. Account refreshes everything and
     * reservations returns to its first tab, but only while that tab is showing and the user is
     * logged in. Info refreshes its host whenever it is showing. In any other case the tap falls
     * back to selectTab.
     */
    private void handleReselect(MenuItem item) {
        int itemTapped = item.getItemId();

        if (itemTapped == ResourceIds.Id.nav_account && accountFragment != null) {
            if (accountFragment == currentFragment && sessionManager.isLoggedIn()) {
                accountFragment.refreshAll();
            } else {
                selectTab(item);
            }
        } else if (itemTapped == ResourceIds.Id.nav_reservations && reservationFragment != null) {
            if (reservationFragment == currentFragment && sessionManager.isLoggedIn()) {
                reservationFragment.showFirstTab();
            } else {
                selectTab(item);
            }
        } else if (itemTapped == ResourceIds.Id.nav_book && bookFragment != null) {
            // Book has no reselect action of its own; it is only shown again when another fragment
            // is current.
            if (currentFragment != bookFragment) {
                selectTab(item);
            }
        } else if (itemTapped == ResourceIds.Id.nav_info && infoFragment != null) {
            if (infoFragment == currentFragment) {
                infoFragment.refreshHost();
            } else {
                selectTab(item);
            }
        }
    }

    /**
     * The isAdded check keeps this from touching a fragment that is not attached to this activity.
     */
    private void refreshBookFragment() {
        if (bookFragment != null && bookFragment.isAdded()) {
            bookFragment.refreshOptionsPages();
        }
    }

    private void refreshFragments() {
        if (bookFragment != null && bookFragment.isAdded()) {
            bookFragment.dismissLoading();
        }

        if (accountFragment != null && accountFragment.isAdded()) {
            accountFragment.dismissLoading();
        }

        if (infoFragment != null && infoFragment.isAdded()) {
            infoFragment.dismissLoading();
        }
    }

    /**
     * Callers are service callbacks, so the refresh is posted to the UI thread instead of running
     * on whatever thread delivered the result.
     */
    private void scheduleBookRefresh() {
        runOnUiThread(this::refreshBookFragment);
    }

    /**
     * The returned boolean tells the navigation bar whether to mark the item as selected. For
     * account and reservations while logged out, it returns false, so the previous item stays
     * highlighted while the login screen opens or the network error shows.
     */
    private boolean selectTab(MenuItem item) {
        int itemTapped = item.getItemId();

        if (itemTapped == ResourceIds.Id.nav_account) {
            analyticsTracker.trackAccountTab();
            if (!sessionManager.isLoggedIn()) {
                if (session.isConnected()) {
                    // open the login activity
                    Intent intent = new Intent(this, LoginActivity.class);
                    // The requested tab id goes to LoginActivity under tabToDisplay;
                    // dispatchActivityResult reads the same key back from the result data.
                    intent.putExtra("tabToDisplay", ResourceIds.Id.nav_account);
                    loginLauncher.launch(intent);
                } else {
                    this.showNetworkError();
                }
                return false;
            } else {
                showTab(accountFragment);
            }
        } else if (itemTapped == ResourceIds.Id.nav_reservations) {
            analyticsTracker.trackReservationTab();
            if (!sessionManager.isLoggedIn()) {
                if (session.isConnected()) {
                    // open the login activity
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("tabToDisplay", ResourceIds.Id.nav_reservations);
                    loginLauncher.launch(intent);
                } else {
                    this.showNetworkError();
                }
                return false;
            } else {
                showTab(reservationFragment);
            }
        } else if (itemTapped == ResourceIds.Id.nav_book) {
            analyticsTracker.trackBookTab();
            showTab(bookFragment);
        } else if (itemTapped == ResourceIds.Id.nav_info) {
            analyticsTracker.trackInfoTab();
            showTab(infoFragment);
        }

        // The toolbar title is only set for a fragment whose container id is above zero.
        if (currentFragment != null && currentFragment.getContainerId() > 0) {
            setToolbarTitle(currentFragment.getContainerId(), currentFragment.getToolbarConfig());
        }

        if (getSupportActionBar() != null) {
            // The up arrow shows when isNetworkAvailable is false, and here that check also
            // includes the current fragment's own answer.
            getSupportActionBar().setDisplayHomeAsUpEnabled(!isNetworkAvailable());
        }

        return true;

    }

    private void showDialog() {
        dialogManager.showDialog(this, ExternalLinkDialog.class);
    }

    /**
     * Returns early while finishing or when the tab is already current. Each branch hides the
     * current fragment and shows the target in one transaction. An argument that is none of the
     * four fragments leaves everything unchanged.
     */
    private void showTab(AbstractHODFragment tab) {
        if (isFinishing()) {
            return;
        }

        // Besides skipping redundant work, this avoids hiding and showing the same fragment in one
        // transaction.
        if (tab == currentFragment) {
            return;
        }

        if (tab == bookFragment) {
            getSupportFragmentManager().beginTransaction()
                    .hide(currentFragment)
                    .show(bookFragment)
                    .commit();
            currentFragment = tab;
        } else if (tab == accountFragment) {
            getSupportFragmentManager().beginTransaction()
                    .hide(currentFragment)
                    .show(accountFragment)
                    .commit();
            currentFragment = tab;
        } else if (tab == reservationFragment) {
            getSupportFragmentManager().beginTransaction()
                    .hide(currentFragment)
                    .show(reservationFragment)
                    .commit();
            currentFragment = tab;
        } else if (tab == infoFragment) {
            getSupportFragmentManager().beginTransaction()
                    .hide(currentFragment)
                    .show(infoFragment)
                    .commit();
            currentFragment = tab;
        }
    }

    /**
     * Acts only on RESULT_OK with data. Setting the selected item fires selectTab again, which now
     * shows the tab if the session is logged in. Any other id, including the default 0 when the
     * extra is missing, is ignored.
     */
    private void dispatchActivityResult(ActivityResult result) {
        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                int itemIdSelected = data.getIntExtra("tabToDisplay", 0);
                if (itemIdSelected == ResourceIds.Id.nav_reservations) {
                    binding.bottomNavigation.setSelectedItemId(ResourceIds.Id.nav_reservations);
                } else if (itemIdSelected == ResourceIds.Id.nav_account) {
                    binding.bottomNavigation.setSelectedItemId(ResourceIds.Id.nav_account);
                }
            }
        }
    }

    /**
     * Forwards the same request code to both the book and account fragments, but only to those
     * currently attached.
     */
    @Override
    public void handleActivityResult(int requestCode, Intent data) {
        if (bookFragment != null && bookFragment.isAdded()) {
            bookFragment.onDialogResult(requestCode, data);
        }
        if (accountFragment != null && accountFragment.isAdded()) {
            accountFragment.handleCardResult(requestCode);
        }
    }

    /**
     * selectHomeTab selects the account item. This relies on onCreate having already set
     * accountFragment.
     */
    public void openAccount() {
        selectHomeTab();

        accountFragment.refreshList();
    }

    /**
     * Tears state down in order: organizations, the BLE link and pending web requests first, then
     * session, storage, rental and reservation data. Then it finishes and ends the process with
     * System.exit(0), so no code after this call runs.
     */
    public void exitApp() throws InterruptedException {
        this.loginManager.clearOrganizations();
        this.bleManager.disconnect();
        this.webServiceClient.cancelPendingRequests();

        this.sessionManager.clearState();
        this.persistenceStore.clearAllImmediately();
        this.rentalManager.clearReservation();
        this.reservationManager.clear();

        finish();
        System.exit(0);
    }

    /**
     * While the current fragment is attached, both the base check and that fragment's check must
     * be true.
     */
    @Override
    public boolean isNetworkAvailable() {
        if (currentFragment != null && currentFragment.isAdded()) {
            return super.isNetworkAvailable() && currentFragment.isNetworkAvailable();
        } else {
            return super.isNetworkAvailable();
        }
    }

    /**
     * Each of these getters returns its fragment only while it is added and null otherwise, so
     * callers must handle null.
     */
    public SearchView2 getAccountFragment() {
        if (accountFragment != null && accountFragment.isAdded()) {
            return this.accountFragment;
        } else {
            return null;
        }
    }

    public MapView getBookFragment() {
        if (bookFragment != null && bookFragment.isAdded()) {
            return bookFragment;
        } else {
            return null;
        }
    }

    public ReservationsTabFragment getReservationFragment() {
        if (reservationFragment != null && reservationFragment.isAdded()) {
            return reservationFragment;
        } else {
            return null;
        }
    }

    @Override
    public HomeView getNavigator() {
        if (infoFragment != null && infoFragment.isAdded()) {
            return infoFragment;
        } else {
            return null;
        }
    }

    /**
     * After the base dismiss, it clears the loading state of attached fragments on the UI thread.
     * It stops there when logged out. When logged in, it refreshes the profile only if member
     * information is missing, then always reloads reservations through loadProfile.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();

        runOnUiThread(this::refreshFragments);

        if (!sessionManager.isLoggedIn()) {
            return;
        }

        // update the profile
        if (sessionManager.getSessionState().getMemberInformations() == null) {
            sessionManager.refreshProfile(this);
        }
        loadProfile();
    }

    /**
     * Chains two calls: the rental refresh starts only after the current-reservation refresh
     * succeeds. Every outcome, including either error, ends in exactly one scheduleBookRefresh per
     * call.
     */
    public void loadProfile() {
        reservationManager.refreshCurrentReservation(new ServiceCallback<Void>() {
            @Override
            public void onError(WebServiceException e) {
                scheduleBookRefresh();
            }

            @Override
            public void onResult(Void result) {
                // reservations successfully fetched
                rentalManager.refreshReservation(new ServiceCallback<Void>() {
                    @Override
                    public void onError(WebServiceException e) {
                        scheduleBookRefresh();
                    }

                    @Override
                    public void onResult(Void result) {
                        scheduleBookRefresh();
                    }
                });
            }
        });
    }

    /**
     * A null newPassword does nothing. The pattern comes from CardNumberValidator for that key and
     * the current reservation's name, and a null pattern accepts any non-empty familyName.
     * Example: if the pattern only matched digits, familyName "12a" would fail the match and
     * showTitle(newPassword) would run instead of the service call.
     */
    public void submitLogin(String newPassword, String familyName) {
        if (newPassword == null) {
            return;
        }
        Pattern pattern = CardNumberValidator.getPatternForKey(newPassword, sessionManager.getCurrentReservation().getName());

        if (familyName == null || familyName.isEmpty() || !(pattern == null || pattern.matcher(familyName).matches())) {
            showTitle(newPassword);
            return;
        }

        // Pending stays on until either callback clears it; nothing else turns it off.
        setPending(true);

        this.accountBusiness.modifySpecificCode(newPassword, familyName, new ServiceCallback<Void>() {
            @Override
            public void onError(WebServiceException e) {
                // dismiss the progress spinner
                setPending(false);

            }

            @Override
            public void onResult(Void result) {
                // dismiss the progress spinner
                setPending(false);

            }
        });
    }

    /**
     * binding is null until onCreate inflates it, so these selectors do nothing before then;
     * setting the item fires the selection listener just as a tap does.
     */
    public void selectHomeTab() {
        if (binding == null) {
            return;
        }
        binding.bottomNavigation.setSelectedItemId(ResourceIds.Id.nav_account);
    }

    public void selectBookTab() {
        if (binding == null) {
            return;
        }
        binding.bottomNavigation.setSelectedItemId(ResourceIds.Id.nav_book);
    }

    /**
     * Like openAccount, this assumes onCreate has already set accountFragment.
     */
    public void showHome() {
        selectHomeTab();
        accountFragment.showSpinner();
    }

    public void selectReservationTab() {
        if (binding == null) {
            return;
        }
        binding.bottomNavigation.setSelectedItemId(ResourceIds.Id.nav_reservations);
    }

    /**
     * Null whenever the book fragment is not added.
     */
    @Override
    public CartView getBannerHost() {
        return this.getBookFragment();
    }

    @Override
    public String getScreenName() {
        return "Home";
    }

    /**
     * Valid only after onCreate has set binding.
     */
    @Override
    @NonNull
    protected Toolbar getToolbar() {
        return binding.footerBinding.toolbar;
    }

    /**
     * While the current fragment is attached, it also requires that fragment's shouldRetainState.
     */
    @Override
    public boolean usesToolbarTitle() {
        if (currentFragment != null && currentFragment.isAdded()) {
            return super.usesToolbarTitle() && currentFragment.shouldRetainState();
        } else {
            return super.usesToolbarTitle();
        }
    }

    @Override
    public ListView2 getScreenView() {
        return this.getAccountFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 13 is handled here, forwarded to the account fragment while it is
        // attached; every other code only reaches super.
        switch (requestCode) {
            case 13:
                if (accountFragment != null && accountFragment.isAdded()) {
                    accountFragment.forwardFromActivity(this, resultCode, data);
                }
                break;
        }
    }

    @Override
    public void onBackStackChanged() {
        super.onBackStackChanged();

        // refresh the home button
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(!isNetworkAvailable());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (DeviceSecurity.isCompromised()) {
            finish();
        }

        binding = MainNavBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // retrieve references to the fragments that are already added.
        bookFragment = findSupportFragment(BookNowFragment.class);
        reservationFragment = findSupportFragment(ReservationsTabFragment.class);
        accountFragment = findSupportFragment(MyAccountTabFragment.class);
        infoFragment = findSupportFragment(InfoFragment.class);

        // add the fragments if necessary
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Each missing fragment is created and added to the same container inside the single
        // transaction committed below.
        if (bookFragment == null) {
            bookFragment = new BookNowFragment();
            transaction.add(ResourceIds.Id.fragment_container, bookFragment, bookFragment.getKey());
        }
        if (reservationFragment == null) {
            reservationFragment = new ReservationsTabFragment();
            transaction.add(ResourceIds.Id.fragment_container, reservationFragment, reservationFragment.getKey());
        }
        if (accountFragment == null) {
            accountFragment = new MyAccountTabFragment();
            transaction.add(ResourceIds.Id.fragment_container, accountFragment, accountFragment.getKey());
        }
        if (infoFragment == null) {
            infoFragment = new InfoFragment();
            transaction.add(ResourceIds.Id.fragment_container, infoFragment, infoFragment.getKey());
        }

        // All four fragments sit in the container, with only book visible at start to match
        // currentFragment. A saved tab is applied later in onRestoreInstanceState.
        transaction.show(bookFragment);
        transaction.hide(accountFragment);
        transaction.hide(reservationFragment);
        transaction.hide(infoFragment);
        transaction.commit();

        currentFragment = bookFragment;

        // set the listeners to show the correct page
        binding.bottomNavigation.setOnItemSelectedListener(this::selectTab);
        binding.bottomNavigation.setOnItemReselectedListener(this::handleReselect);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(!isNetworkAvailable());
        }

        bluetoothReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();

                if (action != null) {
                    if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                        // ERROR is the default when the extra is missing, and it also counts as
                        // not on, so it disconnects too.
                        final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                        // any state other than on drops the connection
                        if (state != BluetoothAdapter.STATE_ON) {
                            bluetoothManager.disconnect();
                        }
                    }
                }
            }
        };
        registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));

        // The external link dialog shows only on a fresh start, not when the activity is recreated
        // with saved state.
        if (savedInstanceState == null) {
            this.showDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(bluetoothReceiver);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        // Handles only the home item, and only while isNetworkAvailable is false, which is when
        // the up arrow is shown. The item is delegated to the current fragment. Reservations has
        // no delegate, so in that case the method returns false, as it does for every other item.
        if (item.getItemId() == android.R.id.home) {
            if (!isNetworkAvailable()) {
                if (currentFragment != null && currentFragment.isAdded()) {
                    if (currentFragment == bookFragment) {
                        return bookFragment.onMenuItemSelected(item);
                    } else if (currentFragment == accountFragment) {
                        return accountFragment.onMenuItemSelected(item);
                    } else if (currentFragment == infoFragment) {
                        return infoFragment.onMenuItemSelected(item);
                    }
                }
            }
        }
        return false;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and an empty array from a cancelled request
        // counts as denied. Code 1 refreshes pages and location; code 2 closes the vehicle dialog.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (bookFragment != null) {
                        bookFragment.refreshPagesAndLocation();
                    }
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (bookFragment != null) {
                        bookFragment.closeVehicleDialog();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // 0 means nothing was saved. Otherwise, selecting the saved item goes through selectTab,
        // which can open the login screen if the session has since ended.
        int tabIdToDisplay = savedInstanceState.getInt(SELECTED_TAB_KEY, 0);
        if (tabIdToDisplay != 0) {
            binding.bottomNavigation.setSelectedItemId(tabIdToDisplay);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets the toolbar title again on every resume, using the same rule as selectTab.
        if (currentFragment != null && currentFragment.getContainerId() > 0) {
            setToolbarTitle(currentFragment.getContainerId(), currentFragment.getToolbarConfig());
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the id that onRestoreInstanceState reads back, skipped if the layout was never
        // inflated.
        if (binding != null) {
            outState.putInt(SELECTED_TAB_KEY, binding.bottomNavigation.getSelectedItemId());
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Returns the manager's active reservation id; openReservation treats values of 0 or below as
     * having nothing to open.
     */
    public int getReservationCount() {
        return reservationManager.getActiveReservationId();
    }

    @Override
    public void showMessage(int messageId) {
        if (binding == null) {
            return;
        }
        // The bottom navigation is the snackbar's anchor view, so no message is shown before
        // binding exists.
        super.showSnackbar(messageId, binding.bottomNavigation);
    }

    /**
     * Requires a login and a positive value from getReservationCount. It selects the reservations
     * tab first, then starts ReservationActivity on top of it.
     */
    public void openReservation() {
        int reservationCount = getReservationCount();

        if (!sessionManager.isLoggedIn()) {
            return;
        }

        if (reservationCount <= 0) {
            return;
        }

        this.selectReservationTab();

        // open the reservation activity
        Intent intent = new Intent(this, ReservationActivity.class);
        this.startActivity(intent);
    }

    /**
     * Resets each attached fragment, then returns to the book tab if it is not already current.
     * Posting selectBookTab to the UI thread lets this method be called from any thread.
     */
    @Override
    public void popAllFragments() {
        if (bookFragment != null && bookFragment.isAdded()) {
            bookFragment.clearBookingState();
        }

        if (reservationFragment != null && reservationFragment.isAdded()) {
            reservationFragment.clearAdaptersAsync();
        }

        if (accountFragment != null && accountFragment.isAdded()) {
            accountFragment.refreshAll();
        }

        if (infoFragment != null && infoFragment.isAdded()) {
            infoFragment.popAllFragments();
        }

        if (currentFragment != bookFragment) {
            this.runOnUiThread(this::selectBookTab);
        }
    }
}
