/*
 * Holds one provider per injected field of BookNowFragment and reads none of them until
 * injectMembers is called with a fragment. Each fetched value is passed to a one-line setter,
 * either a superclass setter in AbstractHODFragment_MembersInjector or one of the public static
 * setters here that assign package-visible fields directly. Several setter names differ from the
 * fields they write; for example, injectDatesManager sets availabilityChecker and
 * injectCalendarManager sets calendarSync. The InjectedFieldSignature annotation on each setter is
 * therefore the reliable map from setter to field.
 */
package com.lansara.hod.ui.book;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.BookingManager;
import com.lansara.hod.business.DatesManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.calendar.CalendarManager;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.util.ActivityHelper;
import com.lansara.hod.ws.WebServiceClient;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills BookNowFragment's fields from ten providers. The four AbstractHODFragment setters run
 * first, then six fields declared on BookNowFragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class BookMainFragmentMembersInjector
        implements MembersInjector<BookNowFragment> {

    /**
     * Goes to the AbstractHODFragment analytics setter; none of the BookNowFragment fields set
     * here takes an AnalyticsTracker.
     */
    private final Provider<AnalyticsTracker> analyticsManagerProvider;

    /**
     * Its value is written by AbstractHODFragment_MembersInjector.injectDialogManager.
     */
    private final Provider<DialogManager> dialogManagerProvider;

    /**
     * Supplies a LocationProvider to the superclass injectLocationManager setter.
     */
    private final Provider<LocationProvider> locationManagerProvider;

    /**
     * Typed OrganizationManager and sent to the superclass injectServiceSessionManager setter.
     */
    private final Provider<OrganizationManager> searchManagerProvider;

    /**
     * Feeds apiService through injectWebserviceManager.
     */
    private final Provider<WebServiceClient> webserviceProvider;

    /**
     * Its value is written to bookingManager, which injectMembers sets right after apiService.
     */
    private final Provider<BookingManager> bookManagerProvider;

    /**
     * The ActivityHelper from this provider is stored in activityHelper.
     */
    private final Provider<ActivityHelper> appRatingProvider;

    /**
     * Supplies the ReservationViewModel stored in memberService.
     */
    private final Provider<ReservationViewModel> memberSessionProvider;

    /**
     * Supplies calendarSync through injectCalendarManager.
     */
    private final Provider<CalendarManager> calendarProvider;

    /**
     * Supplies availabilityChecker through injectDatesManager, and it is the last provider read in
     * injectMembers.
     */
    private final Provider<DatesManager> datesProvider;

    /**
     * Keeps the ten providers without calling any of them; all ten have distinct generic types, so
     * the compiler rejects any swapped pair of arguments.
     */
    public BookMainFragmentMembersInjector(
            Provider<AnalyticsTracker> analyticsManagerProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<LocationProvider> locationManagerProvider,
            Provider<OrganizationManager> searchManagerProvider,
            Provider<WebServiceClient> webserviceProvider,
            Provider<BookingManager> bookManagerProvider,
            Provider<ActivityHelper> appRatingProvider,
            Provider<ReservationViewModel> memberSessionProvider,
            Provider<CalendarManager> calendarProvider, Provider<DatesManager> datesProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.searchManagerProvider = searchManagerProvider;
        this.webserviceProvider = webserviceProvider;
        this.bookManagerProvider = bookManagerProvider;
        this.appRatingProvider = appRatingProvider;
        this.memberSessionProvider = memberSessionProvider;
        this.calendarProvider = calendarProvider;
        this.datesProvider = datesProvider;
    }

    /**
     * Static factory that returns the MembersInjector interface and passes its arguments through
     * to the constructor in the same order.
     */
    public static MembersInjector<BookNowFragment> create(
            Provider<AnalyticsTracker> analyticsManagerProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<LocationProvider> locationManagerProvider,
            Provider<OrganizationManager> searchManagerProvider,
            Provider<WebServiceClient> webserviceProvider,
            Provider<BookingManager> bookManagerProvider,
            Provider<ActivityHelper> appRatingProvider,
            Provider<ReservationViewModel> memberSessionProvider,
            Provider<CalendarManager> calendarProvider, Provider<DatesManager> datesProvider) {
        return new BookMainFragmentMembersInjector(
                analyticsManagerProvider,
                dialogManagerProvider,
                locationManagerProvider,
                searchManagerProvider,
                webserviceProvider,
                bookManagerProvider,
                appRatingProvider,
                memberSessionProvider,
                calendarProvider,
                datesProvider);
    }

    /**
     * Writes bookingManager; the setter name says bookManager, and the annotation gives the real
     * field.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.book.BookNowFragment.bookingManager")
    public static void injectBookManager(BookNowFragment instance, BookingManager bookManager) {
        instance.bookingManager = bookManager;
    }

    /**
     * Assigns the CalendarManager to calendarSync as given, with no null check.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.book.BookNowFragment.calendarSync")
    public static void injectCalendarManager(BookNowFragment instance, CalendarManager calendarManager) {
        instance.calendarSync = calendarManager;
    }

    /**
     * Assigns the DatesManager to availabilityChecker; a later call overwrites the earlier value.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.book.BookNowFragment.availabilityChecker")
    public static void injectDatesManager(BookNowFragment instance, DatesManager datesManager) {
        instance.availabilityChecker = datesManager;
    }

    /**
     * The field is activityHelper, while the setter and parameter say appRatingManager. The
     * annotation holds the real field name.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.book.BookNowFragment.activityHelper")
    public static void injectAppRatingManager(BookNowFragment instance,
                                              ActivityHelper appRatingManager) {
        instance.activityHelper = appRatingManager;
    }

    /**
     * The field is apiService. The setter name does not match it, so search by the annotation.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.book.BookNowFragment.apiService")
    public static void injectWebserviceManager(BookNowFragment instance,
                                               WebServiceClient webserviceManager) {
        instance.apiService = webserviceManager;
    }

    /**
     * Writes memberService, though the setter and its parameter say memberSessionManager.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.book.BookNowFragment.memberService")
    public static void injectMemberSessionManager(BookNowFragment instance,
                                                  ReservationViewModel memberSessionManager) {
        instance.memberService = memberSessionManager;
    }

    /**
     * A provider that throws stops the method at that point: fields already set keep their new
     * values, and the ones after it are left as they were.
     */
    @Override
    public void injectMembers(BookNowFragment instance) {
        // Inherited fields are set before BookNowFragment's own. Each provider's get() runs
        // exactly once per call.
        AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, this.analyticsManagerProvider.get());
        AbstractHODFragment_MembersInjector.injectDialogManager(instance, this.dialogManagerProvider.get());
        AbstractHODFragment_MembersInjector.injectLocationManager(instance, this.locationManagerProvider.get());
        AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, this.searchManagerProvider.get());
        // The fragment's own fields follow in this order: apiService, bookingManager,
        // activityHelper, memberService, calendarSync, availabilityChecker.
        injectWebserviceManager(instance, this.webserviceProvider.get());
        injectBookManager(instance, this.bookManagerProvider.get());
        injectAppRatingManager(instance, this.appRatingProvider.get());
        injectMemberSessionManager(instance, this.memberSessionProvider.get());
        injectCalendarManager(instance, this.calendarProvider.get());
        // This is the last lookup, so if it throws, every other field has already been set.
        injectDatesManager(instance, this.datesProvider.get());
    }
}
