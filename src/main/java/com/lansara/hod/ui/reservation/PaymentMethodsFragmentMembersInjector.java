package com.lansara.hod.ui.reservation;

import dagger.MembersInjector;
import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills AbstractHODFragment's fields first, then PaymentMethodsFragment's reservationManager and
 * memberSessionManager.
 */
@DaggerGenerated
@QualifierMetadata
public final class PaymentMethodsFragmentMembersInjector implements MembersInjector<PaymentMethodsFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DialogManager> dialogProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<OrganizationManager> businessManagerProvider;

  private final Provider<ReservationFlow> reservationManagerProvider;

  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  public PaymentMethodsFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<DialogManager> dialogProvider, Provider<LocationProvider> locationProvider,
      Provider<OrganizationManager> businessManagerProvider,
      Provider<ReservationFlow> reservationManagerProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dialogProvider = dialogProvider;
    this.locationProvider = locationProvider;
    this.businessManagerProvider = businessManagerProvider;
    this.reservationManagerProvider = reservationManagerProvider;
    this.memberSessionManagerProvider = memberSessionManagerProvider;
  }

  public static MembersInjector<PaymentMethodsFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider,
      Provider<LocationProvider> locationProvider,
      Provider<OrganizationManager> businessManagerProvider,
      Provider<ReservationFlow> reservationManagerProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider) {
    return new PaymentMethodsFragmentMembersInjector(analyticsProvider, dialogProvider, locationProvider, businessManagerProvider, reservationManagerProvider, memberSessionManagerProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsFragment instance) {
    AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
    AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogProvider.get());
    AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationProvider.get());
    AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, businessManagerProvider.get());
    injectReservationManager(instance, reservationManagerProvider.get());
    injectMemberSessionManager(instance, memberSessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.lansara.hod.ui.reservation.PaymentMethodsFragment.reservationManager")
  public static void injectReservationManager(PaymentMethodsFragment instance,
      ReservationFlow reservationManager) {
    instance.reservationManager = reservationManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.reservation.PaymentMethodsFragment.memberSessionManager")
  public static void injectMemberSessionManager(PaymentMethodsFragment instance,
      ReservationViewModel memberSessionManager) {
    instance.memberSessionManager = memberSessionManager;
  }
}
