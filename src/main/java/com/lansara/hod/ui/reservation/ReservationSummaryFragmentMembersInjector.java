/*
 * Fills every injected field of a ReservationDetailFragment from ten providers, walking the class
 * chain from AbstractHODFragment through AbstractReservationSummaryFragment down to
 * ReservationDetailFragment. Each level gets its own providers even when a type repeats: two
 * supply DialogManager, two supply OrganizationManager and two supply ReservationViewModel, one
 * for each declaring class. create only forwards to the constructor, which stores the providers.
 * injectMembers then takes one value from each provider and assigns it through the matching static
 * setter.
 */
package com.lansara.hod.ui.reservation;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.format.CarParkFormatWithDistance;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class ReservationSummaryFragmentMembersInjector implements dagger.MembersInjector<ReservationDetailFragment> {
  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<DialogManager> dialogManager;

  private final Provider<LocationProvider> locationManager;

  private final Provider<CarParkFormatWithDistance> formatHelper;

  private final Provider<ReservationViewModel> memberSessionHelper;

  private final Provider<ReservationViewModel> memberSessionManager;

  private final Provider<DialogManager> secondaryDialogManager;

  private final Provider<OrganizationManager> secondarySessionManager;

  private final Provider<OrganizationManager> sessionManager;

  private final Provider<ReservationFlow> reservationManager;

  /**
   * The ten parameters are grouped by declaring class: four for AbstractHODFragment, four for
   * AbstractReservationSummaryFragment, then two for ReservationDetailFragment. Field order above
   * differs, so match arguments to this list.
   */
  public ReservationSummaryFragmentMembersInjector(
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<DialogManager> dialogManager,
      Provider<LocationProvider> locationManager,
      Provider<OrganizationManager> sessionManager,
      Provider<CarParkFormatWithDistance> formatHelper,
      Provider<ReservationViewModel> memberSessionHelper,
      Provider<OrganizationManager> secondarySessionManager,
      Provider<DialogManager> secondaryDialogManager,
      Provider<ReservationViewModel> memberSessionManager,
      Provider<ReservationFlow> reservationManager) {
    this.analyticsTracker = analyticsTracker;
    this.dialogManager = dialogManager;
    this.locationManager = locationManager;
    this.sessionManager = sessionManager;
    this.formatHelper = formatHelper;
    this.memberSessionHelper = memberSessionHelper;
    this.secondarySessionManager = secondarySessionManager;
    this.secondaryDialogManager = secondaryDialogManager;
    this.memberSessionManager = memberSessionManager;
    this.reservationManager = reservationManager;
  }

  public static dagger.MembersInjector<ReservationDetailFragment> create(
      Provider<AnalyticsTracker> analyticsTracker,
      Provider<DialogManager> dialogManager,
      Provider<LocationProvider> locationManager,
      Provider<OrganizationManager> sessionManager,
      Provider<CarParkFormatWithDistance> formatHelper,
      Provider<ReservationViewModel> memberSessionHelper,
      Provider<OrganizationManager> secondarySessionManager,
      Provider<DialogManager> secondaryDialogManager,
      Provider<ReservationViewModel> memberSessionManager,
      Provider<ReservationFlow> reservationManager) {
    // Equivalent to calling the constructor; the arguments pass through in unchanged order.
    return new ReservationSummaryFragmentMembersInjector(analyticsTracker, dialogManager, locationManager, sessionManager, formatHelper, memberSessionHelper, secondarySessionManager, secondaryDialogManager, memberSessionManager, reservationManager);
  }

  /**
   * Targets the bookingService field declared on ReservationDetailFragment. This is not the
   * superclass field filled through AbstractReservationSummaryFragmentMembersInjector.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.ReservationDetailFragment.bookingService")
  public static void injectMemberSessionManager(ReservationDetailFragment instance,
      ReservationViewModel memberSessionManager) {
    instance.bookingService = memberSessionManager;
  }

  /**
   * Assigns reservationRepository, another field of ReservationDetailFragment itself, and the
   * signature string must track that field's name.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.ReservationDetailFragment.reservationRepository")
  public static void injectReservationManager(ReservationDetailFragment instance,
      ReservationFlow reservationManager) {
    instance.reservationRepository = reservationManager;
  }

  @Override
  public void injectMembers(ReservationDetailFragment instance) {
    // Base-class fields go first: analyticsTracker, dialogManager, locationManager and
    // sessionManager feed AbstractHODFragment's four setters.
    AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsTracker.get());
    AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogManager.get());
    AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationManager.get());
    AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, sessionManager.get());
    // The summary level takes its own DialogManager and OrganizationManager from
    // secondaryDialogManager and secondarySessionManager. These are separate get calls from the
    // ones above, so unscoped bindings give this level different instances.
    AbstractReservationSummaryFragmentMembersInjector.injectCarParkFormat(instance, formatHelper.get());
    AbstractReservationSummaryFragmentMembersInjector.injectMemberSessionManager(instance, memberSessionHelper.get());
    AbstractReservationSummaryFragmentMembersInjector.injectServiceSessionManager(instance, secondarySessionManager.get());
    AbstractReservationSummaryFragmentMembersInjector.injectDialogManager(instance, secondaryDialogManager.get());
    // Own fields come last. memberSessionManager here is a ReservationViewModel provider distinct
    // from memberSessionHelper, and its value lands in bookingService.
    injectMemberSessionManager(instance, memberSessionManager.get());
    injectReservationManager(instance, reservationManager.get());
  }
}
