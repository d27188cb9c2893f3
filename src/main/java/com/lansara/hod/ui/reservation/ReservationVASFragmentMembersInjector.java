/*
 * Dagger members injector for BookingVasFragment. It stores one Provider per injected field and
 * fills them in hierarchy order: first the four AbstractHODFragment fields, then the two
 * AbstractVASFragment fields, then the fragment's own reservationManager. Every value comes from a
 * fresh get() on its provider when injectMembers runs. The public static injectReservationManager
 * sets that last field directly.
 */
package com.lansara.hod.ui.reservation;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.common.AbstractVASFragmentMembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated @dagger.internal.QualifierMetadata
public final class ReservationVASFragmentMembersInjector implements dagger.MembersInjector<BookingVasFragment>
{
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<DialogManager> dialogProvider;
    private final Provider<LocationProvider> locationProvider;
    private final Provider<OrganizationManager> businessProvider;
    private final Provider<ReservationViewModel> dealerProvider;
    /**
     * A second OrganizationManager provider, because the base fragment and the VAS fragment each
     * have their own service session field.
     */
    private final Provider<OrganizationManager> businessProvider2;
    private final Provider<ReservationFlow> reservationManagerProvider;

    /**
     * Two parameters share the type OrganizationManager, so their order must match create() and
     * injectMembers. A swap would compile but cross the fields.
     */
    public ReservationVASFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider, Provider<LocationProvider> locationProvider, Provider<OrganizationManager> businessProvider, Provider<ReservationViewModel> dealerProvider, Provider<OrganizationManager> businessProvider2, Provider<ReservationFlow> reservationManagerProvider)
    {
        this.analyticsProvider = analyticsProvider;
        this.dialogProvider = dialogProvider;
        this.locationProvider = locationProvider;
        this.businessProvider = businessProvider;
        this.dealerProvider = dealerProvider;
        this.businessProvider2 = businessProvider2;
        this.reservationManagerProvider = reservationManagerProvider;
    }

    public static dagger.MembersInjector<BookingVasFragment> create(Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider, Provider<LocationProvider> locationProvider, Provider<OrganizationManager> businessProvider, Provider<ReservationViewModel> dealerProvider, Provider<OrganizationManager> businessProvider2, Provider<ReservationFlow> reservationManagerProvider)
    {
        return new ReservationVASFragmentMembersInjector(analyticsProvider, dialogProvider, locationProvider, businessProvider, dealerProvider, businessProvider2, reservationManagerProvider);
    }

    /**
     * Writes the package-visible field on BookingVasFragment; the annotation records which field.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.reservation.BookingVasFragment.reservationManager")
    public static void injectReservationManager(BookingVasFragment instance, ReservationFlow reservationManager)
    {
        instance.reservationManager = reservationManager;
    }

    @Override
    public void injectMembers(BookingVasFragment instance)
    {
        // Base-class fields are injected before subclass fields.
        AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, this.analyticsProvider.get());
        AbstractHODFragment_MembersInjector.injectDialogManager(instance, this.dialogProvider.get());
        AbstractHODFragment_MembersInjector.injectLocationManager(instance, this.locationProvider.get());
        AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, this.businessProvider.get());
        // A ReservationViewModel fills the member session field, and the second
        // OrganizationManager fills the VAS service session field.
        AbstractVASFragmentMembersInjector.injectMemberSessionManager(instance, this.dealerProvider.get());
        AbstractVASFragmentMembersInjector.injectServiceSessionManager(instance, this.businessProvider2.get());
        injectReservationManager(instance, this.reservationManagerProvider.get());
    }
}
