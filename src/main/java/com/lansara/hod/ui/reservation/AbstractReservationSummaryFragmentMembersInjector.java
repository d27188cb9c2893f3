/*
 * Fills the injectable fields of an AbstractReservationSummaryFragment from eight providers.
 * injectMembers first hands four values to the base fragment's injector and then sets this class's
 * own four fields, calling get on each provider once per injection. The constructor and create
 * only store the providers, so nothing is obtained until injectMembers runs. Each static inject
 * method writes the single field named in its annotation, so it can also be used on its own.
 */
package com.lansara.hod.ui.reservation;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.format.CarParkFormatWithDistance;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AbstractReservationSummaryFragmentMembersInjector implements MembersInjector<AbstractReservationSummaryFragment> {
  /**
   * The first four providers, up to serviceSessionManagerProvider, feed the base fragment's
   * injector.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<LocationProvider> locationManagerProvider;

  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  private final Provider<CarParkFormatWithDistance> carParkFormatProvider;

  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  /**
   * Second OrganizationManager provider, used for the fragment's own serviceSessionManager field,
   * while the first one goes to the base class.
   */
  private final Provider<OrganizationManager> serviceSessionManagerProvider2;

  /**
   * Second DialogManager provider, used for the fragment's own dialogManager field.
   */
  private final Provider<DialogManager> dialogManagerProvider2;

  /**
   * The parameter order must match create and the field order; a swap between the two providers of
   * the same type would still compile.
   */
  public AbstractReservationSummaryFragmentMembersInjector(
      Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<CarParkFormatWithDistance> carParkFormatProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider2,
      Provider<DialogManager> dialogManagerProvider2) {
    this.analyticsProvider = analyticsProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;
    this.carParkFormatProvider = carParkFormatProvider;
    this.memberSessionManagerProvider = memberSessionManagerProvider;
    this.serviceSessionManagerProvider2 = serviceSessionManagerProvider2;
    this.dialogManagerProvider2 = dialogManagerProvider2;
  }

  public static MembersInjector<AbstractReservationSummaryFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<CarParkFormatWithDistance> carParkFormatProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider2,
      Provider<DialogManager> dialogManagerProvider2) {
    return new AbstractReservationSummaryFragmentMembersInjector(analyticsProvider, dialogManagerProvider, locationManagerProvider, serviceSessionManagerProvider, carParkFormatProvider, memberSessionManagerProvider, serviceSessionManagerProvider2, dialogManagerProvider2);
  }

  /**
   * The base-class values come first and this class's fields follow; each get happens during this
   * call.
   */
  @Override
  public void injectMembers(AbstractReservationSummaryFragment instance) {
    AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
    AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
    // These four calls write the fields declared in AbstractReservationSummaryFragment itself.
    injectCarParkFormat(instance, carParkFormatProvider.get());
    injectMemberSessionManager(instance, memberSessionManagerProvider.get());
    injectServiceSessionManager(instance, serviceSessionManagerProvider2.get());
    injectDialogManager(instance, dialogManagerProvider2.get());
  }

  /**
   * Assigns carParkFormat; onViewCreated later configures it.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.AbstractReservationSummaryFragment.carParkFormat")
  public static void injectCarParkFormat(AbstractReservationSummaryFragment instance,
      CarParkFormatWithDistance carParkFormat) {
    instance.carParkFormat = carParkFormat;
  }

  /**
   * Assigns the ReservationViewModel that supplies the distance unit.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.AbstractReservationSummaryFragment.sMemberSessionManager")
  public static void injectMemberSessionManager(AbstractReservationSummaryFragment instance,
      ReservationViewModel sMemberSessionManager) {
    instance.sMemberSessionManager = sMemberSessionManager;
  }

  /**
   * Assigns the OrganizationManager that is looked up by currency in updateSummary.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.AbstractReservationSummaryFragment.serviceSessionManager")
  public static void injectServiceSessionManager(AbstractReservationSummaryFragment instance,
      OrganizationManager serviceSessionManager) {
    instance.serviceSessionManager = serviceSessionManager;
  }

  /**
   * Assigns the DialogManager that showLoadError uses.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.reservation.AbstractReservationSummaryFragment.dialogManager")
  public static void injectDialogManager(AbstractReservationSummaryFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
