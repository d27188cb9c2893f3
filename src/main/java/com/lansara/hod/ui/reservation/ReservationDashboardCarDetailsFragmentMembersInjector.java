/*
 * Dagger members injector for ReservationDashboardCarDetailsFragment. It keeps one Provider per
 * injected field, and injectMembers pulls a value from each and writes it into the fragment.
 * Fields declared higher in the hierarchy are set first through the other injectors' static
 * helpers, then this class's own two fields. The public static inject methods let other code set
 * those two fields directly.
 */
package com.lansara.hod.ui.reservation;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated @dagger.internal.QualifierMetadata
public final class ReservationDashboardCarDetailsFragmentMembersInjector implements dagger.MembersInjector<ReservationDashboardCarDetailsFragment>
{
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<DialogManager> dialogProvider;
    private final Provider<LocationProvider> locationProvider;
    private final Provider<OrganizationManager> businessProvider;
    private final Provider<ReservationFlow> reservationManagerProvider;
    private final Provider<BleManager> bleManagerProvider;
    /**
     * A separate ReservationFlow provider, because two distinct reservationManager fields are
     * filled.
     */
    private final Provider<ReservationFlow> reservationManagerProvider2;

    /**
     * Parameters are positional and two share the type ReservationFlow. Swapping them still
     * compiles but would feed each field from the other's provider.
     */
    public ReservationDashboardCarDetailsFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider, Provider<LocationProvider> locationProvider, Provider<OrganizationManager> businessProvider, Provider<ReservationFlow> reservationManagerProvider, Provider<BleManager> bleManagerProvider, Provider<ReservationFlow> reservationManagerProvider2)
    {
        this.analyticsProvider = analyticsProvider;
        this.dialogProvider = dialogProvider;
        this.locationProvider = locationProvider;
        this.businessProvider = businessProvider;
        this.reservationManagerProvider = reservationManagerProvider;
        this.bleManagerProvider = bleManagerProvider;
        this.reservationManagerProvider2 = reservationManagerProvider2;
    }

    public static dagger.MembersInjector<ReservationDashboardCarDetailsFragment> create(Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider, Provider<LocationProvider> locationProvider, Provider<OrganizationManager> businessProvider, Provider<ReservationFlow> reservationManagerProvider, Provider<BleManager> bleManagerProvider, Provider<ReservationFlow> reservationManagerProvider2)
    {
        return new ReservationDashboardCarDetailsFragmentMembersInjector(analyticsProvider, dialogProvider, locationProvider, businessProvider, reservationManagerProvider, bleManagerProvider, reservationManagerProvider2);
    }

    /**
     * Assigns the package-visible field directly; the annotation names the exact field that gets
     * set.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.reservation.ReservationDashboardCarDetailsFragment.mBLEManager")
    public static void injectMBLEManager(ReservationDashboardCarDetailsFragment instance, BleManager mBLEManager)
    {
        instance.mBLEManager = mBLEManager;
    }

    /**
     * Targets the reservationManager declared on ReservationDashboardCarDetailsFragment itself.
     */
    @InjectedFieldSignature("com.lansara.hod.ui.reservation.ReservationDashboardCarDetailsFragment.reservationManager")
    public static void injectReservationManager(ReservationDashboardCarDetailsFragment instance, ReservationFlow reservationManager)
    {
        instance.reservationManager = reservationManager;
    }

    @Override
    public void injectMembers(ReservationDashboardCarDetailsFragment instance)
    {
        // Each get() runs at injection time, so the binding's scope decides whether instances are
        // shared.
        AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, this.analyticsProvider.get());
        AbstractHODFragment_MembersInjector.injectDialogManager(instance, this.dialogProvider.get());
        AbstractHODFragment_MembersInjector.injectLocationManager(instance, this.locationProvider.get());
        AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, this.businessProvider.get());
        // This call sets the reservationManager handled by ReservationFragmentMembersInjector. The
        // final call sets this class's own field from the second provider.
        ReservationFragmentMembersInjector.injectReservationManager(instance, this.reservationManagerProvider.get());
        injectMBLEManager(instance, this.bleManagerProvider.get());
        injectReservationManager(instance, this.reservationManagerProvider2.get());
    }
}
