package com.lansara.hod.ui.reservation;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationManager;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the fragment's injected fields from providers. Base-class fields are set through
 * AbstractHODFragment_MembersInjector, then the two fields the fragment declares itself.
 */
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class UnlockDoorsFragmentMembersInjector implements dagger.MembersInjector<ReservationUnlockDoorsViaBLEFragment> {
    /**
     * The first four providers feed fields set through AbstractHODFragment_MembersInjector. Only
     * the last two feed fields of ReservationUnlockDoorsViaBLEFragment.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<DialogManager> dialogManagerProvider;
    private final Provider<LocationProvider> locationProvider;
    private final Provider<OrganizationManager> serviceProvider;
    private final Provider<BleManager> bleManagerProvider;
    private final Provider<ReservationManager> reservationManagerProvider;

    /**
     * Arguments must arrive in the same order create passes them: analytics, dialog, location,
     * service, BLE, reservation.
     */
    public UnlockDoorsFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
                                          Provider<DialogManager> dialogManagerProvider,
                                          Provider<LocationProvider> locationProvider,
                                          Provider<OrganizationManager> serviceProvider,
                                          Provider<BleManager> bleManagerProvider,
                                          Provider<ReservationManager> reservationManagerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.locationProvider = locationProvider;
        this.serviceProvider = serviceProvider;
        this.bleManagerProvider = bleManagerProvider;
        this.reservationManagerProvider = reservationManagerProvider;
    }

    public static dagger.MembersInjector<ReservationUnlockDoorsViaBLEFragment> create(
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<LocationProvider> locationProvider,
            Provider<OrganizationManager> serviceProvider,
            Provider<BleManager> bleManagerProvider,
            Provider<ReservationManager> reservationManagerProvider) {
        return new UnlockDoorsFragmentMembersInjector(
                analyticsProvider, dialogManagerProvider, locationProvider, serviceProvider, bleManagerProvider, reservationManagerProvider);
    }

    @InjectedFieldSignature(
            value = "com.lansara.hod.ui.reservation.ReservationUnlockDoorsViaBLEFragment.mBleManager")
    public static void injectBleManager(
            ReservationUnlockDoorsViaBLEFragment instance, BleManager bleManager) {
        // Writes the field directly, which is why the fragment's injected fields cannot be
        // private.
        instance.bleManager = bleManager;
    }

    @InjectedFieldSignature(
            value = "com.lansara.hod.ui.reservation.ReservationUnlockDoorsViaBLEFragment.reservationManager")
    public static void injectReservationManager(
            ReservationUnlockDoorsViaBLEFragment instance, ReservationManager reservationManager) {
        instance.reservationManager = reservationManager;
    }

    /**
     * Each provider's get() is called once per injection, so whether instances are shared is
     * decided by the providers.
     */
    @Override
    public void injectMembers(
            ReservationUnlockDoorsViaBLEFragment instance) {
        // Base-class fields are set before the fragment's own fields.
        AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
        AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
        AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationProvider.get());
        AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, serviceProvider.get());
        injectBleManager(instance, bleManagerProvider.get());
        injectReservationManager(instance, reservationManagerProvider.get());
    }
}
