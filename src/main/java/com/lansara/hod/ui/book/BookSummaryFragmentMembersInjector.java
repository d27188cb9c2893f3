/*
 * Dagger members injector that fills every injected field of BookSummaryFragment, including those
 * declared in its base classes. It is built with ten providers, through the constructor or create.
 * On each injectMembers call it takes one value from every provider. It hands those values to the
 * field setters of AbstractHODFragment and AbstractReservationSummaryFragment, and then to its own
 * two setters. The setters write fields directly, so it must live in the fragment's package.
 */
package com.lansara.hod.ui.book;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.BookingManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.format.CarParkFormatWithDistance;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.ui.reservation.AbstractReservationSummaryFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BookSummaryFragmentMembersInjector implements MembersInjector<BookSummaryFragment> {
    /**
     * OrganizationManager has three providers and DialogManager two, because each declaring class
     * has its own field of that type. Each provider feeds exactly one field.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<DialogManager> dialogProvider;
    private final Provider<LocationProvider> locationProvider;
    private final Provider<OrganizationManager> serviceSessionProvider;
    private final Provider<CarParkFormatWithDistance> formatProvider;
    private final Provider<ReservationViewModel> businessProvider;
    private final Provider<OrganizationManager> serviceSessionProvider2;
    private final Provider<DialogManager> dialogProvider2;
    private final Provider<BookingManager> bookManagerProvider;
    private final Provider<OrganizationManager> serviceSessionProvider3;

    /**
     * Parameters are positional; their order must match create and the field each provider is
     * later paired with in injectMembers.
     */
    public BookSummaryFragmentMembersInjector(
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<DialogManager> dialogProvider,
            Provider<LocationProvider> locationProvider,
            Provider<OrganizationManager> serviceSessionProvider,
            Provider<CarParkFormatWithDistance> formatProvider,
            Provider<ReservationViewModel> businessProvider,
            Provider<OrganizationManager> serviceSessionProvider2,
            Provider<DialogManager> dialogProvider2,
            Provider<BookingManager> bookManagerProvider,
            Provider<OrganizationManager> serviceSessionProvider3) {
        this.analyticsProvider = analyticsProvider;
        this.dialogProvider = dialogProvider;
        this.locationProvider = locationProvider;
        this.serviceSessionProvider = serviceSessionProvider;
        this.formatProvider = formatProvider;
        this.businessProvider = businessProvider;
        this.serviceSessionProvider2 = serviceSessionProvider2;
        this.dialogProvider2 = dialogProvider2;
        this.bookManagerProvider = bookManagerProvider;
        this.serviceSessionProvider3 = serviceSessionProvider3;
    }

    /**
     * Static factory that just forwards the providers to the constructor in the same order.
     */
    public static MembersInjector<BookSummaryFragment> create(
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<DialogManager> dialogProvider,
            Provider<LocationProvider> locationProvider,
            Provider<OrganizationManager> serviceSessionProvider,
            Provider<CarParkFormatWithDistance> formatProvider,
            Provider<ReservationViewModel> businessProvider,
            Provider<OrganizationManager> serviceSessionProvider2,
            Provider<DialogManager> dialogProvider2,
            Provider<BookingManager> bookManagerProvider,
            Provider<OrganizationManager> serviceSessionProvider3) {
        return new BookSummaryFragmentMembersInjector(
                analyticsProvider,
                dialogProvider,
                locationProvider,
                serviceSessionProvider,
                formatProvider,
                businessProvider,
                serviceSessionProvider2,
                dialogProvider2,
                bookManagerProvider,
                serviceSessionProvider3);
    }

    /**
     * The signature names the target field. The assignment is direct, so the field must stay
     * non-private.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.book.BookSummaryFragment.bookManager")
    public static void injectBookManager(BookSummaryFragment instance, BookingManager bookManager) {
        instance.bookManager = bookManager;
    }

    /**
     * Fills this class's own OrganizationManager field, which is separate from the two base-class
     * fields of the same type.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.book.BookSummaryFragment.serviceSessionManager")
    public static void injectServiceSessionManager(BookSummaryFragment instance, OrganizationManager serviceSessionManager) {
        instance.serviceSessionManager = serviceSessionManager;
    }

    /**
     * Base-class fields are set before this class's own; provider get is called once per field on
     * every injection.
     */
    @Override
    public void injectMembers(BookSummaryFragment instance) {
        AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
        AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogProvider.get());
        AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationProvider.get());
        AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, serviceSessionProvider.get());
        AbstractReservationSummaryFragmentMembersInjector.injectCarParkFormat(instance, formatProvider.get());
        AbstractReservationSummaryFragmentMembersInjector.injectMemberSessionManager(instance, businessProvider.get());
        AbstractReservationSummaryFragmentMembersInjector.injectServiceSessionManager(instance, serviceSessionProvider2.get());
        AbstractReservationSummaryFragmentMembersInjector.injectDialogManager(instance, dialogProvider2.get());
        injectBookManager(instance, bookManagerProvider.get());
        injectServiceSessionManager(instance, serviceSessionProvider3.get());
    }
}
