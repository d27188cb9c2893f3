/*
 * Sets the injected fields of BookPaymentMethodFragment for Dagger. Four base-class fields go
 * through AbstractHODFragment_MembersInjector and memberSessionManager is assigned directly. The
 * providers are kept from construction and asked for values each time injectMembers runs.
 */
package com.lansara.hod.ui.book;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BookPaymentMethodFragment_MembersInjector implements MembersInjector<BookPaymentMethodFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DialogManager> dialogProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<OrganizationManager> settingsProvider;

  private final Provider<ReservationViewModel> memberSessionProvider;

  /**
   * Only stores one provider per injected field. No provider is asked for a value until
   * injectMembers.
   */
  public BookPaymentMethodFragment_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<DialogManager> dialogProvider, Provider<LocationProvider> locationProvider,
      Provider<OrganizationManager> settingsProvider,
      Provider<ReservationViewModel> memberSessionProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dialogProvider = dialogProvider;
    this.locationProvider = locationProvider;
    this.settingsProvider = settingsProvider;
    this.memberSessionProvider = memberSessionProvider;
  }

  /**
   * Static factory taking the same five providers in the same order as the constructor.
   */
  public static MembersInjector<BookPaymentMethodFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider,
      Provider<LocationProvider> locationProvider,
      Provider<OrganizationManager> settingsProvider,
      Provider<ReservationViewModel> memberSessionProvider) {
    return new BookPaymentMethodFragment_MembersInjector(analyticsProvider, dialogProvider, locationProvider, settingsProvider, memberSessionProvider);
  }

  /**
   * Assigns the package-private field directly, which works because this class is in the
   * fragment's package.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.book.BookPaymentMethodFragment.memberSessionManager")
  public static void injectMemberSessionManager(BookPaymentMethodFragment instance,
      ReservationViewModel memberSessionManager) {
    instance.memberSessionManager = memberSessionManager;
  }

  /**
   * Sets the base-class fields first, then the fragment's own field. Each call asks every provider
   * for a value again, so what gets injected depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(BookPaymentMethodFragment instance) {
    AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
    AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogProvider.get());
    AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationProvider.get());
    AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, settingsProvider.get());
    injectMemberSessionManager(instance, memberSessionProvider.get());
  }
}
