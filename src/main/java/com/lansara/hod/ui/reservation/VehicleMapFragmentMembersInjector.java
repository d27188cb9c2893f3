/*
 * Fills the injectable fields of a VehicleMapFragment from five stored providers. injectMembers
 * requests one value from each provider per call, writes the four base-class fields through
 * AbstractHODFragment_MembersInjector, then writes reservationManager through the static setter
 * here.
 */
package com.lansara.hod.ui.reservation;

import dagger.MembersInjector;
import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VehicleMapFragmentMembersInjector implements MembersInjector<VehicleMapFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DialogManager> dialogProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<OrganizationManager> businessManagerProvider;

  /**
   * Source of the ReservationFlow that VehicleMapFragment reads the current reservation from in
   * onViewCreated.
   */
  private final Provider<ReservationFlow> reservationManagerProvider;

  public VehicleMapFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<DialogManager> dialogProvider, Provider<LocationProvider> locationProvider,
      Provider<OrganizationManager> businessManagerProvider,
      Provider<ReservationFlow> reservationManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dialogProvider = dialogProvider;
    this.locationProvider = locationProvider;
    this.businessManagerProvider = businessManagerProvider;
    this.reservationManagerProvider = reservationManagerProvider;
  }

  /**
   * Returns a new injector on every call, holding the five providers it was given.
   */
  public static MembersInjector<VehicleMapFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider,
      Provider<LocationProvider> locationProvider,
      Provider<OrganizationManager> businessManagerProvider,
      Provider<ReservationFlow> reservationManagerProvider) {
    return new VehicleMapFragmentMembersInjector(analyticsProvider, dialogProvider, locationProvider, businessManagerProvider, reservationManagerProvider);
  }

  @Override
  public void injectMembers(VehicleMapFragment instance) {
    AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
    AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogProvider.get());
    AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationProvider.get());
    // Base-class fields are written before reservationManager; if any get call throws, the fields
    // after it stay unset.
    AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, businessManagerProvider.get());
    injectReservationManager(instance, reservationManagerProvider.get());
  }

  @InjectedFieldSignature("com.lansara.hod.ui.reservation.VehicleMapFragment.reservationManager")
  public static void injectReservationManager(VehicleMapFragment instance,
      ReservationFlow reservationManager) {
    // Writes the field directly, so reservationManager must stay visible within this package and
    // not be private; the annotation records which field this is.
    instance.reservationManager = reservationManager;
  }
}
