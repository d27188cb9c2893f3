/*
 * Keeps seven providers and reads them only when injectMembers is called with a
 * BookingVasFragment. Values pass through setters at three levels:
 * AbstractHODFragment_MembersInjector, AbstractVASFragmentMembersInjector, and the one static
 * setter here for bookingRepository. Two providers share the OrganizationManager type, and each
 * feeds a different injectServiceSessionManager setter, one per superclass.
 */
package com.lansara.hod.ui.book;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.BookingManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.common.AbstractVASFragmentMembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills BookingVasFragment's fields from seven providers. Fields of AbstractHODFragment come first,
 * then AbstractVASFragment's, then the fragment's own bookingRepository.
 */
@DaggerGenerated
@QualifierMetadata
public final class BookVasFragmentMembersInjector implements MembersInjector<BookingVasFragment> {
    private final Provider<AnalyticsTracker> analyticsManagerProvider;

    private final Provider<DialogManager> dialogManagerProvider;

    private final Provider<LocationProvider> locationManagerProvider;

    private final Provider<OrganizationManager> searchManagerProvider;

    /**
     * The second OrganizationManager provider is read separately from searchManagerProvider and
     * sent to the AbstractVASFragment setter, so the two lookups may give different instances.
     */
    private final Provider<OrganizationManager> searchManagerProvider2;

    /**
     * Its ReservationViewModel goes to AbstractVASFragment's injectMemberSessionManager.
     */
    private final Provider<ReservationViewModel> memberSessionProvider;

    private final Provider<BookingManager> bookManagerProvider;

    /**
     * Parameters take memberSessionProvider before searchManagerProvider2, unlike the field order;
     * since searchManagerProvider and searchManagerProvider2 share a type, swapping those two
     * still compiles and exchanges which superclass setter gets which value.
     */
    public BookVasFragmentMembersInjector(Provider<AnalyticsTracker> analyticsManagerProvider, Provider<DialogManager> dialogManagerProvider, Provider<LocationProvider> locationManagerProvider, Provider<OrganizationManager> searchManagerProvider, Provider<ReservationViewModel> memberSessionProvider, Provider<OrganizationManager> searchManagerProvider2, Provider<BookingManager> bookManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.searchManagerProvider = searchManagerProvider;
        this.memberSessionProvider = memberSessionProvider;
        this.searchManagerProvider2 = searchManagerProvider2;
        this.bookManagerProvider = bookManagerProvider;
    }

    /**
     * Forwards arguments in the constructor's order, so callers must use that order too.
     */
    public static MembersInjector<BookingVasFragment> create(Provider<AnalyticsTracker> analyticsManagerProvider, Provider<DialogManager> dialogManagerProvider, Provider<LocationProvider> locationManagerProvider, Provider<OrganizationManager> searchManagerProvider, Provider<ReservationViewModel> memberSessionProvider, Provider<OrganizationManager> searchManagerProvider2, Provider<BookingManager> bookManagerProvider) {
        return new BookVasFragmentMembersInjector(analyticsManagerProvider, dialogManagerProvider, locationManagerProvider, searchManagerProvider, memberSessionProvider, searchManagerProvider2, bookManagerProvider);
    }

    /**
     * Writes bookingRepository, although the setter name says bookManager.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.book.BookingVasFragment.bookingRepository")
    public static void injectBookManager(BookingVasFragment instance, BookingManager bookManager) {
        instance.bookingRepository = bookManager;
    }

    @Override
    public void injectMembers(BookingVasFragment instance) {
        // AbstractHODFragment fields come first, with searchManagerProvider feeding its service
        // session setter.
        AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, this.analyticsManagerProvider.get());
        AbstractHODFragment_MembersInjector.injectDialogManager(instance, this.dialogManagerProvider.get());
        AbstractHODFragment_MembersInjector.injectLocationManager(instance, this.locationManagerProvider.get());
        AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, this.searchManagerProvider.get());
        // AbstractVASFragment fields come next; its service session setter gets
        // searchManagerProvider2, a separate lookup from the one above.
        AbstractVASFragmentMembersInjector.injectMemberSessionManager(instance, this.memberSessionProvider.get());
        AbstractVASFragmentMembersInjector.injectServiceSessionManager(instance, this.searchManagerProvider2.get());
        // Last comes the only field declared on BookingVasFragment itself, so a provider that
        // throws above leaves it unset.
        injectBookManager(instance, this.bookManagerProvider.get());
    }
}
