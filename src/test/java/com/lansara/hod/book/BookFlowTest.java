package com.lansara.hod.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.SearchManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.Backend;
import com.lansara.hod.AppResources;
import com.lansara.hod.ResourceIds;
import com.squareup.picasso.PicassoProvider;
import com.lansara.hod.model.impl.ReservationPair;
import com.lansara.hod.ui.book.BookNowFragment;
import com.lansara.hod.ui.book.BookPaymentMethodFragment;
import com.lansara.hod.ui.book.VehicleDetailsFragment;
import com.lansara.hod.ui.book.BookSummaryFragment;
import com.lansara.hod.ui.book.BookWelcomeFragment;
import com.lansara.hod.ui.book.BookingVasFragment;
import com.lansara.hod.ui.book.LocationTabsFragment;
import com.lansara.hod.ui.book.MapSearchFragment;
import com.lansara.hod.ui.book.ReservationUsageFragment;
import com.lansara.hod.ui.book.VehicleListFragment;
import com.lansara.hod.model.impl.DateComponents;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.common.webview.WebViewActivity;
import com.lansara.hod.ui.common.map.CarParkDescriptionFragment;
import com.lansara.hod.ui.common.map.LocationMapFragment;
import com.lansara.hod.ui.dialog.BookingDoneDialog;
import com.lansara.hod.ui.dialog.DateSelectionFragment;
import com.lansara.hod.ui.dialog.PaymentConfirmDialog;
import com.lansara.hod.ui.dialog.PaymentMethodPickerDialog;
import com.lansara.hod.ui.dialog.PickupDateWarningDialog;
import com.lansara.hod.ui.login.LoginActivity;
import com.lansara.hod.ui.reservation.DatePickerFragment;
import com.lansara.hod.ui.reservation.TimePickerFragment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

import app.carpark.model.BookCarResponseElement;
import hod.view.Customer;
import hod.view.RentalWindow;
import standin.backend.BackendServer;
import standin.location.ShadowGeocoding;
import standin.location.ShadowLocationServices;
import standin.map.ShadowMaps;

/** The booking flow of the Book tab, tried by a logged-in member against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMaps.Availability.class, ShadowMaps.Initializer.class, ShadowMaps.MapFragment.class})
public class BookFlowTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The seed's car parks, where their markers are. */
    private static final Map<String, LatLng> CAR_PARKS = Map.of("CP-PAR-01", new LatLng(48.8443, 2.3744),
            "CP-PAR-02", new LatLng(48.8532, 2.3691), "CP-LYS-01", new LatLng(45.7606, 4.8593),
            "CP-LIL-01", new LatLng(50.6292, 3.0573));

    private MainActivity main;
    private BookNowFragment book;
    private MapSearchFragment page;

    @Test
    public void memberFindsACarParkPicksDatesACarAndBooks() throws Exception {
        // The phone has one calendar, which the app may read and write.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
        RoboCursor calendars = new RoboCursor() {
            @Override
            public void registerDataSetObserver(DataSetObserver observer) {
            }
        };
        calendars.setColumnNames(Arrays.asList(CalendarContract.Calendars._ID, CalendarContract.Calendars.NAME));
        calendars.setResults(new Object[][] {{7L, "Personal"}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);
        openBookTab();
        // Panning the map over Paris searches the region it shows.
        ShadowMaps.pan(map(), new LatLng(48.85, 2.37), 13);
        waitFor(() -> "2".equals(((android.widget.TextView) page.requireView()
                .findViewById(ResourceIds.Id.searchTitleText)).getText().toString()));

        // The date fields open the picker; its Done hands the date back (returnDate).
        pickDates(2, 10, 14);
        RentalWindow window = book.getMapController().getRentalWindow();
        assertEquals(10, window.getStart().getHourOfDay());
        assertEquals(14, window.getEnd().getHourOfDay());

        // Its cars for the dates, returned to the same car park: the Clio and the Zoe.
        RecyclerView list = selectCarPark("CP-PAR-01");
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // A car opens the summary with its quote.
        list.getChildAt(0).performClick();
        waitFor(() -> book.getMapController().getContract() != null);
        BookSummaryFragment summary = find(book.getChildFragmentManager(), BookSummaryFragment.class);
        assertNotNull(summary);

        // Continue: the organisation offers accident insurance, so the options page comes next.
        summary.requireView().findViewById(ResourceIds.Id.E1).performClick();
        waitFor(() -> find(book.getChildFragmentManager(), BookingVasFragment.class) != null);
        View options = find(book.getChildFragmentManager(), BookingVasFragment.class).requireView();
        ((CompoundButton) options.findViewById(com.lansara.hod.R.id.pai_switch)).setChecked(true);
        // The quote for the option unlocks the page: its button leads on.
        waitFor(() -> options.findViewById(com.lansara.hod.R.id.vas_confirm_button).isEnabled());
        assertEquals(Collections.singletonList(4), book.getMapController().getAddOnIds());
        tap(options.findViewById(com.lansara.hod.R.id.vas_confirm_button));

        // The payment page picks the member's default card; confirming books the car.
        waitFor(() -> book.getMapController().getLocationData() != null);
        assertEquals("Visa 4242", book.getMapController().getLocationData().getLabel());
        find(book.getChildFragmentManager(), BookPaymentMethodFragment.class).requireView()
                .findViewById(ResourceIds.Id.formFirstButton).performClick();
        waitFor(() -> find(main.getSupportFragmentManager(), BookingDoneDialog.class) != null);
        BookCarResponseElement booked = (BookCarResponseElement) find(main.getSupportFragmentManager(),
                BookingDoneDialog.class).requireArguments().getSerializable("reservation");
        assertEquals("CP-PAR-01", booked.getPickUpCarPark().getUid());
        assertEquals("CAR-001", booked.getCar().getUid());

        // The confirmation adds the reservation to the calendar, linked back to it.
        ((AlertDialog) find(main.getSupportFragmentManager(), BookingDoneDialog.class).requireDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ContentValues event = shadowOf(main.getContentResolver()).getInsertStatements().stream()
                .filter(i -> i.getUri().equals(CalendarContract.Events.CONTENT_URI)).findFirst().get().getContentValues();
        assertEquals(7L, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        assertEquals("content://com.lansara.hod/reservations/" + booked.getReservation().getReservationId(),
                event.getAsString(CalendarContract.Events.CUSTOM_APP_URI));
    }

    @Test
    public void memberSwitchesThePaymentMethodToAnotherQuotedOne() throws Exception {
        openBookTab();
        pickDates(5, 9, 13);
        RecyclerView list = selectCarPark("CP-PAR-01");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.getChildAt(0).performClick();
        waitFor(() -> book.getMapController().getContract() != null);
        find(book.getChildFragmentManager(), BookSummaryFragment.class).requireView()
                .findViewById(ResourceIds.Id.E1).performClick();
        waitFor(() -> find(book.getChildFragmentManager(), BookingVasFragment.class) != null);
        View options = find(book.getChildFragmentManager(), BookingVasFragment.class).requireView();
        ((CompoundButton) options.findViewById(com.lansara.hod.R.id.pai_switch)).setChecked(true);
        waitFor(() -> options.findViewById(com.lansara.hod.R.id.vas_confirm_button).isEnabled());
        tap(options.findViewById(com.lansara.hod.R.id.vas_confirm_button));
        waitFor(() -> book.getMapController().getLocationData() != null);

        // The picker lists each of the member's methods with its own quote.
        find(book.getChildFragmentManager(), BookPaymentMethodFragment.class).requireView()
                .findViewById(ResourceIds.Id.formSecondButton).performClick();
        waitFor(() -> find(main.getSupportFragmentManager(), PaymentMethodPickerDialog.class) != null);
        ListView methods = find(main.getSupportFragmentManager(), PaymentMethodPickerDialog.class)
                .requireDialog().findViewById(ResourceIds.Id.item_list);
        waitFor(() -> methods.getCount() == 2 && ((ReservationPair) methods.getItemAtPosition(0)).getPricing() != null
                && ((ReservationPair) methods.getItemAtPosition(1)).getPricing() != null);
        int at = "Company account".equals(((ReservationPair) methods.getItemAtPosition(0)).getMember().getLabel()) ? 0 : 1;
        ReservationPair company = (ReservationPair) methods.getItemAtPosition(at);
        assertEquals("Company account", company.getMember().getLabel());

        // Picking it and confirming makes it the booking's method, with its quote.
        methods.performItemClick(null, at, at);
        waitFor(() -> find(main.getSupportFragmentManager(), PaymentConfirmDialog.class) != null);
        ((AlertDialog) find(main.getSupportFragmentManager(), PaymentConfirmDialog.class).requireDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Company account".equals(book.getMapController().getLocationData().getLabel()));
        assertSame(company.getPricing(), book.getMapController().getContract());

        // The car header's button opens the car's details, with no fuel button, and books nothing.
        tap(find(book.getChildFragmentManager(), BookPaymentMethodFragment.class).requireView()
                .findViewById(ResourceIds.Id.formHeaderSection).findViewById(ResourceIds.Id.e2));
        waitFor(() -> find(book.getChildFragmentManager(), VehicleDetailsFragment.class) != null);
        assertFalse(find(book.getChildFragmentManager(), VehicleDetailsFragment.class).requireView()
                .findViewById(ResourceIds.Id.secondaryButton).isShown());
        assertNull(find(main.getSupportFragmentManager(), BookingDoneDialog.class));
    }

    @Test
    public void aPickupPickedAtHalfPastTenStaysAtHalfPastTen() {
        openBookTab();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        pickDate(false, new DateComponents(day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                day.get(Calendar.DAY_OF_MONTH), 10, 30));
        DateComponents start = book.getMapController().getRentalWindow().getStart();
        assertEquals(10, start.getHourOfDay());
        assertEquals(30, start.getMinute());
        assertNull(find(main.getSupportFragmentManager(), DateSelectionFragment.class));
    }

    @Test
    public void memberOfAnOrganisationAskingTheUsageBooksACarWithAnOptionForWork() throws Exception {
        // hugo's organisation, ProDrive, asks what each booking is for.
        openBookTabAs("hugo@example.org", "hugo-pass-9");
        pickDates(6, 9, 12);
        RecyclerView list = selectCarPark("CP-PAR-01");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        tap(list.getChildAt(0));
        waitFor(() -> book.getMapController().getContract() != null);
        tap(find(book.getChildFragmentManager(), BookSummaryFragment.class).requireView()
                .findViewById(ResourceIds.Id.E1));
        waitFor(() -> find(book.getChildFragmentManager(), BookingVasFragment.class) != null);
        View options = find(book.getChildFragmentManager(), BookingVasFragment.class).requireView();
        ((CompoundButton) options.findViewById(com.lansara.hod.R.id.pai_switch)).setChecked(true);
        waitFor(() -> options.findViewById(com.lansara.hod.R.id.vas_confirm_button).isEnabled());
        tap(options.findViewById(com.lansara.hod.R.id.vas_confirm_button));

        // The usage page: the trip is for work.
        waitFor(() -> find(book.getChildFragmentManager(), ReservationUsageFragment.class) != null);
        View usage = find(book.getChildFragmentManager(), ReservationUsageFragment.class).requireView();
        Spinner type = usage.findViewById(com.lansara.hod.R.id.spinner_form_spinner);
        assertTrue(type.isShown());
        type.setSelection(1);
        idle();
        tap(usage.findViewById(com.lansara.hod.R.id.spinner_form_button));
        waitFor(() -> find(book.getChildFragmentManager(), BookPaymentMethodFragment.class) != null);
        View confirm = find(book.getChildFragmentManager(), BookPaymentMethodFragment.class).requireView()
                .findViewById(ResourceIds.Id.formFirstButton);
        waitFor(confirm::isEnabled);
        tap(confirm);
        waitFor(() -> find(main.getSupportFragmentManager(), BookingDoneDialog.class) != null);
        BookCarResponseElement booked = (BookCarResponseElement) find(main.getSupportFragmentManager(),
                BookingDoneDialog.class).requireArguments().getSerializable("reservation");
        assertEquals("PROFESSIONAL", booked.getReservationUsageType().getName().name());
    }

    @Test
    public void visitorSeesACarsPriceAndTheTermsOfItsOrganisation() throws Exception {
        openBookTabAs(null, null);
        pickDates(7, 10, 12);
        RecyclerView list = selectCarPark("CP-PAR-01");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The summary prices the Clio on CityCars' default plan, as the list does: two hours at €6.
        tap(list.getChildAt(0));
        waitFor(() -> "€12.00".equals(summaryPrice()));
        // Continuing asks the visitor to log in, where the terms are CityCars' own page.
        assertEquals(server.baseUrl() + "/organisations/citycars/legal/termsandconditions", loginTerms());

        // The Lille store's organisation has no page of its own: the terms are its country's.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        RecyclerView store = selectCarPark("CP-LIL-01");
        waitFor(() -> store.getAdapter().getItemCount() == 1);
        tap(store.getChildAt(0));
        // The van, two hours at €12 on the store's day plan.
        waitFor(() -> "€24.00".equals(summaryPrice()));
        assertEquals(server.baseUrl() + "/fr/fr-fr/legal/termsandconditions", loginTerms());
    }

    /** The car's price on the booking summary, once it shows. */
    private String summaryPrice() {
        BookSummaryFragment summary = find(book.getChildFragmentManager(), BookSummaryFragment.class);
        return summary == null ? null
                : ((TextView) summary.requireView().findViewById(ResourceIds.Id.M2)).getText().toString();
    }

    /** Continue on the summary opens the login screen; the address of the page its terms button opens. */
    private String loginTerms() {
        tap(find(book.getChildFragmentManager(), BookSummaryFragment.class).requireView().findViewById(ResourceIds.Id.E1));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        tap(login.findViewById(ResourceIds.Id.card_terms_button));
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        return page.getStringExtra("url");
    }

    @Test
    public void refusesAClosedCarParkAPickupInThePastAndAnUnknownPromotionCode() throws Exception {
        openBookTab();
        // Bastille is closed on Sundays.
        int days = 2;
        Calendar sunday = Calendar.getInstance();
        sunday.add(Calendar.DAY_OF_MONTH, days);
        for (; sunday.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY; days++) {
            sunday.add(Calendar.DAY_OF_MONTH, 1);
        }
        pickDates(days, 10, 14);
        selectCarPark("CP-PAR-02");
        assertNull(book.getSelectedDate(false));

        // A pickup two hours ago is refused: the warning offers the earliest start instead.
        Calendar past = Calendar.getInstance();
        past.add(Calendar.HOUR_OF_DAY, -2);
        pickDate(false, new DateComponents(past));
        selectCarPark("CP-PAR-01");
        assertNull(book.getSelectedDate(false));
        assertNotNull(find(main.getSupportFragmentManager(), PickupDateWarningDialog.class));

        // An unknown promotion code is shown as an error on the summary.
        pickDates(3, 15, 17);
        RecyclerView list = selectCarPark("CP-PAR-01");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.getChildAt(0).performClick();
        waitFor(() -> book.getMapController().getContract() != null);
        View summary = find(book.getChildFragmentManager(), BookSummaryFragment.class).requireView();
        ((EditText) summary.findViewById(ResourceIds.Id.C1)).setText("BOGUS");
        summary.findViewById(ResourceIds.Id.B1).performClick();
        TextInputLayout promo = summary.findViewById(ResourceIds.Id.D1);
        waitFor(() -> promo.getError() != null);
        assertEquals(main.getString(AppResources.StringIds.promo_code_error), promo.getError().toString());
    }

    @Test
    public void refusesAReturnBeforeThePickupAndACarThatIsNotFree() throws Exception {
        openBookTab();
        // The return picker refuses 10:00 for a pickup at 14:00 that day, with the app's message.
        pickDates(2, 14, 16);
        page.requireView().findViewById(ResourceIds.Id.end_date_time).performClick();
        idle();
        DateSelectionFragment picker = find(main.getSupportFragmentManager(), DateSelectionFragment.class);
        TabLayout pages = picker.requireView().findViewById(com.lansara.hod.R.id.tab_pager_tabs);
        pages.selectTab(pages.getTabAt(1));
        waitFor(() -> find(picker.getChildFragmentManager(), TimePickerFragment.class) != null);
        ((TimePicker) find(picker.getChildFragmentManager(), TimePickerFragment.class).requireView()).setHour(10);
        picker.requireView().findViewById(com.lansara.hod.R.id.tab_pager_button).performClick();
        idle();
        assertEquals(main.getString(AppResources.StringIds.dropOffDateError),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(16, book.getMapController().getRentalWindow().getEnd().getHourOfDay());
        picker.dismiss();

        // Lyon's only car is out for the next hours: it is listed but cannot be chosen.
        Calendar start = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris"));
        start.add(Calendar.HOUR_OF_DAY, 1);
        pickDate(false, new DateComponents(start));
        start.add(Calendar.HOUR_OF_DAY, 2);
        pickDate(true, new DateComponents(start));
        RecyclerView list = selectCarPark("CP-LYS-01");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(list.getChildAt(0).isEnabled());
        list.getChildAt(0).performClick();
        idle();
        assertNull(book.getMapController().getContract());
    }

    @Test
    public void memberRemovesAFavouriteCarParkAndAddsItAgain() throws Exception {
        // anna's favourite, Gare de Lyon, is known from her login on.
        openBookTab();
        pickDates(4, 10, 12);
        selectCarPark("CP-PAR-01");
        Customer carPark = book.getSelectedDate(false);
        waitFor(() -> book.isDateAvailable(carPark));
        TextView button = favouriteButton();
        assertEquals(main.getString(com.lansara.hod.R.string.car_park_action_selected), button.getText().toString());
        tap(button);
        waitFor(() -> !book.isDateAvailable(carPark));

        // Its details again: the button adds it back.
        selectCarPark("CP-PAR-01");
        TextView again = favouriteButton();
        assertEquals(main.getString(com.lansara.hod.R.string.car_park_action_select), again.getText().toString());
        tap(again);
        waitFor(() -> book.isDateAvailable(carPark));
    }

    /** The favourite button on the details tab of the open car park. */
    private TextView favouriteButton() {
        TabLayout tabs = find(page.getChildFragmentManager(), LocationTabsFragment.class).requireView()
                .findViewById(ResourceIds.Id.tabs);
        tabs.selectTab(tabs.getTabAt(0));
        waitFor(() -> find(page.getChildFragmentManager(), CarParkDescriptionFragment.class) != null);
        return find(page.getChildFragmentManager(), CarParkDescriptionFragment.class).requireView()
                .findViewById(com.lansara.hod.R.id.loading_content_button);
    }

    @Test
    @Config(shadows = ShadowLocationServices.class)
    public void carParkDetailsShowTheDistanceFromTheMembersPosition() throws Exception {
        // The member stands 499 m east of Gare de Lyon; the fused location stand-in reads the device.
        standAt(48.8443, 2.3812);
        openBookTab();
        pickDates(4, 10, 12);
        selectCarPark("CP-PAR-01");
        TabLayout tabs = find(page.getChildFragmentManager(), LocationTabsFragment.class).requireView()
                .findViewById(ResourceIds.Id.tabs);
        tabs.selectTab(tabs.getTabAt(0));
        waitFor(() -> find(page.getChildFragmentManager(), CarParkDescriptionFragment.class) != null);
        android.widget.TextView distance = find(page.getChildFragmentManager(), CarParkDescriptionFragment.class)
                .requireView().findViewById(ResourceIds.Id.carParkTitleText);
        waitFor(() -> !distance.getText().toString().startsWith("Distance"));
        assertTrue(distance.getText().toString().startsWith("499 "));
    }

    @Test
    @Config(shadows = ShadowGeocoding.class)
    public void anAddressTypedInTheSearchBoxMovesTheMapThereAndSearches() throws Exception {
        // The phone's geocoder knows the address in Lyon.
        Address partDieu = new Address(Locale.FRANCE);
        partDieu.setAddressLine(0, "5 place Charles Béraudier, 69003 Lyon, France");
        partDieu.setLatitude(45.7604);
        partDieu.setLongitude(4.8596);
        ShadowGeocoding.know(partDieu);
        openBookTab();
        AutoCompleteTextView box = page.requireView().findViewById(androidx.appcompat.R.id.search_src_text);
        box.setText("place Charles Béraudier");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> ShadowMaps.shows(map(), CAR_PARKS.get("CP-LYS-01")));
        assertEquals("1", ((TextView) page.requireView().findViewById(ResourceIds.Id.searchTitleText)).getText().toString());
    }

    @Test
    public void memberChoosesARecentCarParkAmongTheSearchSuggestions() throws Exception {
        openBookTab();
        // A search over Paris hands its car parks to the search box's suggestions.
        ShadowMaps.pan(map(), new LatLng(48.85, 2.37), 11);
        waitFor(() -> "2".equals(((TextView) page.requireView().findViewById(ResourceIds.Id.searchTitleText))
                .getText().toString()));
        AutoCompleteTextView box = page.requireView().findViewById(androidx.appcompat.R.id.search_src_text);
        box.requestFocus();
        box.setText("Ba");
        // The suggestions list the car parks. Robolectric's window stays hidden to the text field,
        // which so shows no drop-down: the row is tapped through the listener its list hands taps to.
        ListAdapter rows = box.getAdapter();
        waitFor(() -> rowOf(rows, "Paris Bastille") >= 0);
        int at = rowOf(rows, "Paris Bastille");
        assertTrue(rows.isEnabled(at));
        box.getOnItemClickListener().onItemClick(null, null, at, rows.getItemId(at));

        // The map moves to the car park, which it then shows.
        LatLng bastille = CAR_PARKS.get("CP-PAR-02");
        waitFor(() -> page.getCameraPosition().target.equals(bastille));
        waitFor(() -> ShadowMaps.shows(map(), bastille));
    }

    @Test
    @Config(shadows = ShadowLocationServices.class)
    public void theMyLocationButtonTakesTheMapBackToTheMemberAndSearchesThere() throws Exception {
        // The member stands in Lyon, next to Part-Dieu.
        standAt(45.7610, 4.8590);
        openBookTab();
        ShadowMaps.pan(map(), new LatLng(48.85, 2.37), 13);
        TextView found = page.requireView().findViewById(ResourceIds.Id.searchTitleText);
        waitFor(() -> "2".equals(found.getText().toString()));

        View button = ((ViewGroup) map().requireView()).getChildAt(0);
        assertEquals("My location", ((TextView) button).getText().toString());
        assertTrue(button.isShown() && button.isEnabled());
        button.performClick();
        waitFor(() -> "1".equals(found.getText().toString()));
        waitFor(() -> ShadowMaps.shows(map(), CAR_PARKS.get("CP-LYS-01")));
    }

    private static int rowOf(ListAdapter rows, String title) {
        for (int at = 0; at < rows.getCount(); at++) {
            Cursor row = (Cursor) rows.getItem(at);
            if (title.equals(row.getString(row.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)))) {
                return at;
            }
        }
        return -1;
    }

    private void openBookTab() {
        openBookTabAs("anna@example.org", "anna-pass-1");
    }

    /**
     * The Book tab for that member, who logs in on its welcome card, or for a visitor (null) who
     * goes on without an account.
     */
    private void openBookTabAs(String email, String password) {
        // Android creates the manifest's providers at start, Robolectric only on demand.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.lansara.hod.com.squareup.picasso");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        book = (BookNowFragment) main.getSupportFragmentManager().findFragmentByTag(new BookNowFragment().getKey());
        View card = find(book.getChildFragmentManager(), BookWelcomeFragment.class).requireView();
        if (email == null) {
            tap(card.findViewById(ResourceIds.Id.scroll_form_clear));
        } else {
            // A user types after the screen's start sync, whose late answer would replace the member's session.
            waitFor(() -> !main.isLoginSyncing());
            ((EditText) card.findViewById(ResourceIds.Id.scroll_form_first_input)).setText(email);
            ((EditText) card.findViewById(ResourceIds.Id.scroll_form_second_input)).setText(password);
            tap(card.findViewById(ResourceIds.Id.scroll_form_submit));
            // The profile (organisation, payment methods, favourites) loads with the login.
            waitFor(() -> main.sessionManager.getSessionState().getMemberInformations() != null);
        }
        waitFor(() -> find(book.getChildFragmentManager(), MapSearchFragment.class) != null);
        page = find(book.getChildFragmentManager(), MapSearchFragment.class);
    }

    /** The member lets the app read the phone's position, which the device reports there. */
    private static void standAt(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
    }

    /** Pickup and return that many days ahead, at those hours. */
    private void pickDates(int days, int pickupHour, int returnHour) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        pickDate(false, new DateComponents(day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                day.get(Calendar.DAY_OF_MONTH), pickupHour, 0));
        pickDate(true, new DateComponents(day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                day.get(Calendar.DAY_OF_MONTH), returnHour, 0));
    }

    /**
     * The member pans the map over the car park and taps its marker, which opens its details; then
     * back to the same car park. Null when the car park was refused.
     */
    private RecyclerView selectCarPark(String uid) throws Exception {
        LatLng place = CAR_PARKS.get(uid);
        ShadowMaps.pan(map(), place, 14);
        waitFor(() -> ShadowMaps.shows(map(), place));
        ShadowMaps.tap(map(), place);
        idle();
        if (book.getSelectedDate(false) == null) {
            return null;
        }
        VehicleListFragment vehicles = find(page.getChildFragmentManager(), VehicleListFragment.class);
        vehicles.requireView().findViewById(ResourceIds.Id.cancelButton).performClick();
        idle();
        return vehicles.requireView().findViewById(ResourceIds.Id.recyclerView);
    }

    private LocationMapFragment map() {
        return find(page.getChildFragmentManager(), LocationMapFragment.class);
    }

    /**
     * The date field opens the picker on its date page: the day is picked there and Done leads to
     * the time page, where the hour and the quarter on the minute wheel are picked and Done hands
     * them back.
     */
    private void pickDate(boolean isDropOff, DateComponents date) {
        tap(page.requireView().findViewById(isDropOff ? ResourceIds.Id.end_date_time
                : ResourceIds.Id.start_date_time));
        DateSelectionFragment picker = find(main.getSupportFragmentManager(), DateSelectionFragment.class);
        waitFor(() -> find(picker.getChildFragmentManager(), DatePickerFragment.class) != null);
        ((DatePicker) find(picker.getChildFragmentManager(), DatePickerFragment.class).requireView())
                .updateDate(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
        View done = picker.requireView().findViewById(com.lansara.hod.R.id.tab_pager_button);
        tap(done);
        ViewPager2 pager = picker.requireView().findViewById(com.lansara.hod.R.id.tab_pager_pager);
        if (pager.getCurrentItem() == 0) {
            // The day with the time still shown is out of range: the user closes the message and
            // opens the time page.
            ShadowDialog.getLatestDialog().dismiss();
            TabLayout pages = picker.requireView().findViewById(com.lansara.hod.R.id.tab_pager_tabs);
            pages.selectTab(pages.getTabAt(1));
            idle();
        }
        assertEquals(1, pager.getCurrentItem());
        TimePicker time = (TimePicker) find(picker.getChildFragmentManager(), TimePickerFragment.class).requireView();
        time.setHour(date.getHourOfDay());
        NumberPicker minutes = time.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
        minutes.setValue(Arrays.asList(minutes.getDisplayedValues())
                .indexOf(String.format("%02d", date.getMinute() / 15 * 15)));
        tap(done);
    }

    /** Taps a view as a user can: only while it is shown and enabled. */
    static void tap(View view) {
        assertTrue("not shown", view.isShown());
        assertTrue("not enabled", view.isEnabled());
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
