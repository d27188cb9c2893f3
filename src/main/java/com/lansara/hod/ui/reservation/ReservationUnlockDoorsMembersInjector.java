/*
 * Fills the injected fields of a PinCodeFragment from six providers: four for the
 * AbstractHODFragment base and two for fields PinCodeFragment declares. create forwards to the
 * constructor, which only stores the providers. injectMembers draws one value from each provider,
 * base fields first, then vehicleAccess and reservationRepository.
 */
package com.lansara.hod.ui.reservation;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.InjectedFieldSignature;

import nfc.NfcManager;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class ReservationUnlockDoorsMembersInjector implements dagger.MembersInjector<PinCodeFragment> {
  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<DialogManager> dialogManager;

  private final Provider<LocationProvider> locationManager;

  /**
   * Supplies the value for PinCodeFragment.vehicleAccess, not a field named nfcManager.
   */
  private final Provider<NfcManager> nfcManager;

  private final Provider<ReservationFlow> reservationManager;

  private final Provider<OrganizationManager> sessionManager;

  /**
   * Arguments follow base-then-own order, with nfcManager fifth and reservationManager last, which
   * differs from field declaration order.
   */
  public ReservationUnlockDoorsMembersInjector(Provider<AnalyticsTracker> analyticsTracker,
      Provider<DialogManager> dialogManager, Provider<LocationProvider> locationManager,
      Provider<OrganizationManager> sessionManager, Provider<NfcManager> nfcManager,
      Provider<ReservationFlow> reservationManager) {
    this.analyticsTracker = analyticsTracker;
    this.dialogManager = dialogManager;
    this.locationManager = locationManager;
    this.sessionManager = sessionManager;
    this.nfcManager = nfcManager;
    this.reservationManager = reservationManager;
  }

  public static dagger.MembersInjector<PinCodeFragment> create(
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<DialogManager> dialogManager,
      Provider<LocationProvider> locationManager,
      Provider<OrganizationManager> sessionManager,
      Provider<NfcManager> nfcManager,
      Provider<ReservationFlow> reservationManager) {
    return new ReservationUnlockDoorsMembersInjector(analyticsTracker, dialogManager, locationManager, sessionManager, nfcManager, reservationManager);
  }

  /**
   * Writes vehicleAccess directly. Renaming that field means changing both this assignment and the
   * signature string.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.PinCodeFragment.vehicleAccess")
  public static void injectNfcManager(PinCodeFragment instance, NfcManager nfcManager) {
    instance.vehicleAccess = nfcManager;
  }

  /**
   * This is also a direct assignment, so reservationRepository on PinCodeFragment must remain
   * non-private and the string must match its name.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.PinCodeFragment.reservationRepository")
  public static void injectReservationManager(PinCodeFragment instance,
      ReservationFlow reservationManager) {
    instance.reservationRepository = reservationManager;
  }

  @Override
  public void injectMembers(PinCodeFragment instance) {
    // Provider.get is called at the moment of injection, so a provider that fails throws from here
    // and leaves the later fields unset.
    AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsTracker.get());
    AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogManager.get());
    AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationManager.get());
    AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, sessionManager.get());
    // The NfcManager ends up in vehicleAccess, whose name differs from the provider's.
    injectNfcManager(instance, nfcManager.get());
    injectReservationManager(instance, reservationManager.get());
  }
}
