/*
 * Fills the injected fields of CarParkDescriptionFragment from six providers. injectMembers first
 * sets the four fields of the AbstractHODFragment base through that class's injector. It then sets
 * the two fields declared by the fragment itself. Each provider's get is called once per
 * injection. The static inject methods assign the fields directly, so those fields cannot be
 * private and must be reachable from this package.
 */
package com.lansara.hod.ui.common.map;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.format.CarParkFormatWithDistance;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class CarParkDescriptionFragmentMembersInjector implements MembersInjector<CarParkDescriptionFragment> {
  /**
   * Providers are held rather than their values, so every injectMembers run asks each one for a
   * value again.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DialogManager> dialogProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<OrganizationManager> bookingProvider;

  private final Provider<CarParkFormatWithDistance> formatProvider;

  private final Provider<ReservationViewModel> sessionProvider;

  /**
   * Stores the six providers in the same order the static create method receives them.
   */
  public CarParkDescriptionFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<DialogManager> dialogProvider, Provider<LocationProvider> locationProvider,
      Provider<OrganizationManager> bookingProvider, Provider<CarParkFormatWithDistance> formatProvider,
      Provider<ReservationViewModel> sessionProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dialogProvider = dialogProvider;
    this.locationProvider = locationProvider;
    this.bookingProvider = bookingProvider;
    this.formatProvider = formatProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Factory with the constructor's parameter order; it only wraps the constructor call.
   */
  public static MembersInjector<CarParkDescriptionFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider,
      Provider<LocationProvider> locationProvider, Provider<OrganizationManager> bookingProvider,
      Provider<CarParkFormatWithDistance> formatProvider, Provider<ReservationViewModel> sessionProvider) {
    return new CarParkDescriptionFragmentMembersInjector(analyticsProvider, dialogProvider, locationProvider, bookingProvider, formatProvider, sessionProvider);
  }

  @Override
  public void injectMembers(CarParkDescriptionFragment instance) {
    AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
    AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogProvider.get());
    AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationProvider.get());
    AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, bookingProvider.get());
    injectCarParkFormat(instance, formatProvider.get());
    injectSessionManager(instance, sessionProvider.get());
  }

  /**
   * The annotation names, by fully qualified name, the field this method writes.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.common.map.CarParkDescriptionFragment.carParkFormat")
  public static void injectCarParkFormat(CarParkDescriptionFragment instance,
      CarParkFormatWithDistance carParkFormat) {
    instance.carParkFormat = carParkFormat;
  }

  /**
   * Writes the value into memberSessionManager, which updateActionButton reads to check the login
   * state.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.common.map.CarParkDescriptionFragment.memberSessionManager")
  public static void injectSessionManager(CarParkDescriptionFragment instance,
      ReservationViewModel sessionManager) {
    instance.memberSessionManager = sessionManager;
  }
}
