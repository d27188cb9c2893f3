package com.lansara.hod.ui.reservation;

import dagger.MembersInjector;
import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.format.CarParkFormatWithDistance;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the fields of AbstractHODFragment and AbstractReservationSummaryFragment first, then
 * ReservationDetailFragment's reservationRepository and bookingService.
 */
@DaggerGenerated
@QualifierMetadata
public final class ReservationDetailFragmentMembersInjector implements MembersInjector<ReservationDetailFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DialogManager> dialogProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<OrganizationManager> businessManagerProvider;

  private final Provider<CarParkFormatWithDistance> carParkFormatProvider;

  private final Provider<ReservationFlow> reservationRepositoryProvider;

  private final Provider<ReservationViewModel> bookingServiceProvider;

  public ReservationDetailFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<DialogManager> dialogProvider, Provider<LocationProvider> locationProvider,
      Provider<OrganizationManager> businessManagerProvider,
      Provider<CarParkFormatWithDistance> carParkFormatProvider,
      Provider<ReservationFlow> reservationRepositoryProvider,
      Provider<ReservationViewModel> bookingServiceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dialogProvider = dialogProvider;
    this.locationProvider = locationProvider;
    this.businessManagerProvider = businessManagerProvider;
    this.carParkFormatProvider = carParkFormatProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.bookingServiceProvider = bookingServiceProvider;
  }

  public static MembersInjector<ReservationDetailFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider,
      Provider<LocationProvider> locationProvider,
      Provider<OrganizationManager> businessManagerProvider,
      Provider<CarParkFormatWithDistance> carParkFormatProvider,
      Provider<ReservationFlow> reservationRepositoryProvider,
      Provider<ReservationViewModel> bookingServiceProvider) {
    return new ReservationDetailFragmentMembersInjector(analyticsProvider, dialogProvider, locationProvider, businessManagerProvider, carParkFormatProvider, reservationRepositoryProvider, bookingServiceProvider);
  }

  @Override
  public void injectMembers(ReservationDetailFragment instance) {
    AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
    AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogProvider.get());
    AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationProvider.get());
    AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, businessManagerProvider.get());
    AbstractReservationSummaryFragmentMembersInjector.injectCarParkFormat(instance, carParkFormatProvider.get());
    AbstractReservationSummaryFragmentMembersInjector.injectMemberSessionManager(instance, bookingServiceProvider.get());
    AbstractReservationSummaryFragmentMembersInjector.injectServiceSessionManager(instance, businessManagerProvider.get());
    AbstractReservationSummaryFragmentMembersInjector.injectDialogManager(instance, dialogProvider.get());
    injectReservationRepository(instance, reservationRepositoryProvider.get());
    injectBookingService(instance, bookingServiceProvider.get());
  }

  @InjectedFieldSignature("com.lansara.hod.ui.reservation.ReservationDetailFragment.reservationRepository")
  public static void injectReservationRepository(ReservationDetailFragment instance,
      ReservationFlow reservationRepository) {
    instance.reservationRepository = reservationRepository;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.reservation.ReservationDetailFragment.bookingService")
  public static void injectBookingService(ReservationDetailFragment instance,
      ReservationViewModel bookingService) {
    instance.bookingService = bookingService;
  }
}
