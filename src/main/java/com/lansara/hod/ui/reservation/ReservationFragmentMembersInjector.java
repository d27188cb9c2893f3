/*
 * Fills the injected fields of a ReservationFragment from five Providers. An instance comes from
 * create or the constructor, and injectMembers then sets the four inherited fields through the
 * static setters of AbstractHODFragment_MembersInjector and reservationManager through
 * injectReservationManager, in that order.
 */
package com.lansara.hod.ui.reservation;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the fields of ReservationFragment. A new value is taken from each
 * Provider on every injectMembers call.
 */
@DaggerGenerated
@QualifierMetadata
public final class ReservationFragmentMembersInjector implements dagger.MembersInjector<ReservationFragment> {

    /**
     * Each provider feeds exactly one field, matched by the setter it is passed to, e.g.
     * businessProvider goes to the service session field.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<DialogManager> dialogProvider;
    private final Provider<LocationProvider> locationProvider;
    private final Provider<OrganizationManager> businessProvider;
    private final Provider<ReservationFlow> reservationManagerProvider;

    /**
     * Providers are only stored here; no value is requested until injectMembers runs.
     */
    public ReservationFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
                                              Provider<DialogManager> dialogProvider, Provider<LocationProvider> locationProvider,
                                              Provider<OrganizationManager> businessProvider, Provider<ReservationFlow> reservationManagerProvider) {

        this.analyticsProvider = analyticsProvider;
        this.dialogProvider = dialogProvider;
        this.locationProvider = locationProvider;
        this.businessProvider = businessProvider;
        this.reservationManagerProvider = reservationManagerProvider;
    }

    /**
     * Static factory equal to the constructor, taking the providers in the same order.
     */
    public static dagger.MembersInjector<ReservationFragment> create(Provider<AnalyticsTracker> analyticsProvider,
                                                              Provider<DialogManager> dialogProvider, Provider<LocationProvider> locationProvider,
                                                              Provider<OrganizationManager> businessProvider, Provider<ReservationFlow> reservationManagerProvider) {

        return new ReservationFragmentMembersInjector(analyticsProvider, dialogProvider, locationProvider,
                businessProvider, reservationManagerProvider);
    }

    @InjectedFieldSignature("com.lansara.hod.ui.reservation.ReservationFragment.reservationManager")
    public static void injectReservationManager(ReservationFragment instance, ReservationFlow reservationFlow) {
        instance.reservationManager = reservationFlow;
    }

    @Override
    public void injectMembers(ReservationFragment instance) {
        // Inherited fields are set before the subclass field, and each get() runs right before its
        // setter, so a provider that throws leaves every later field unset.
        AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
        AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogProvider.get());
        AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationProvider.get());
        AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, businessProvider.get());
        injectReservationManager(instance, reservationManagerProvider.get());
    }
}
