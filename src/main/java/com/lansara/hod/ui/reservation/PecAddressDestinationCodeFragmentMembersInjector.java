/*
 * Fills the injected fields of a PaymentMethodsFragment from six providers. create and the
 * constructor take the same providers in the same order and only store them. injectMembers pulls
 * one value from each provider. It first writes the four fields declared on AbstractHODFragment
 * through that class's injector, then the two fields PaymentMethodsFragment declares itself. The
 * static inject methods assign fields directly, so those fields must stay reachable from this
 * package.
 */
package com.lansara.hod.ui.reservation;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class PecAddressDestinationCodeFragmentMembersInjector implements dagger.MembersInjector<PaymentMethodsFragment> {
  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<DialogManager> dialogManager;

  private final Provider<LocationProvider> locationManager;

  private final Provider<ReservationViewModel> memberSessionManager;

  private final Provider<ReservationFlow> reservationManager;

  private final Provider<OrganizationManager> sessionManager;

  /**
   * Parameter order differs from field order: sessionManager comes fourth, before
   * reservationManager and memberSessionManager, so callers must follow this parameter list, not
   * the field list.
   */
  public PecAddressDestinationCodeFragmentMembersInjector(
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<DialogManager> dialogManager,
      Provider<LocationProvider> locationManager,
      Provider<OrganizationManager> sessionManager,
      Provider<ReservationFlow> reservationManager,
      Provider<ReservationViewModel> memberSessionManager) {
    this.analyticsTracker = analyticsTracker;
    this.dialogManager = dialogManager;
    this.locationManager = locationManager;
    this.sessionManager = sessionManager;
    this.reservationManager = reservationManager;
    this.memberSessionManager = memberSessionManager;
  }

  public static dagger.MembersInjector<PaymentMethodsFragment> create(
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<DialogManager> dialogManager,
      Provider<LocationProvider> locationManager,
      Provider<OrganizationManager> sessionManager,
      Provider<ReservationFlow> reservationManager,
      Provider<ReservationViewModel> memberSessionManager) {
    return new PecAddressDestinationCodeFragmentMembersInjector(analyticsTracker, dialogManager, locationManager, sessionManager, reservationManager, memberSessionManager);
  }

  /**
   * The signature string must name the field the body writes; here memberSessionManager on
   * PaymentMethodsFragment receives a ReservationViewModel.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.PaymentMethodsFragment.memberSessionManager")
  public static void injectMemberSessionManager(PaymentMethodsFragment instance,
      ReservationViewModel memberSessionManager) {
    instance.memberSessionManager = memberSessionManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.reservation.PaymentMethodsFragment.reservationManager")
  public static void injectReservationManager(PaymentMethodsFragment instance,
      ReservationFlow reservationManager) {
    instance.reservationManager = reservationManager;
  }

  @Override
  public void injectMembers(PaymentMethodsFragment instance) {
    // Provider.get runs at injection time, once per field, so each injectMembers call asks the
    // providers again; whether that yields fresh objects depends on how each binding is scoped.
    AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsTracker.get());
    AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogManager.get());
    AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationManager.get());
    AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, sessionManager.get());
    // Superclass fields are written before the subclass's own, so the base fragment's dependencies
    // are already in place when these two are set.
    injectReservationManager(instance, reservationManager.get());
    injectMemberSessionManager(instance, memberSessionManager.get());
  }
}
