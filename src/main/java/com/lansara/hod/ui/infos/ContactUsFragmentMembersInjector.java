/*
 * Dagger members injector for ContactMCCFragment. It holds one Provider per dependency and calls
 * none of them until injectMembers runs. injectMembers passes four of the instances to the base
 * class's static inject helpers and assigns the reservation view model straight to the fragment's
 * package-visible field. The static create factory and the constructor take the same five
 * providers in the same order.
 */
package com.lansara.hod.ui.infos;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class ContactUsFragmentMembersInjector implements dagger.MembersInjector<ContactMCCFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DialogManager> dialogProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<OrganizationManager> configProvider;

  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  /**
   * Only stores the providers; no dependency is obtained until injectMembers is called.
   */
  public ContactUsFragmentMembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DialogManager> dialogProvider,
      Provider<LocationProvider> locationProvider,
      Provider<OrganizationManager> configProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dialogProvider = dialogProvider;
    this.locationProvider = locationProvider;
    this.configProvider = configProvider;
    this.memberSessionManagerProvider = memberSessionManagerProvider;
  }

  public static dagger.MembersInjector<ContactMCCFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider,
      Provider<LocationProvider> locationProvider, Provider<OrganizationManager> configProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider) {
    return new ContactUsFragmentMembersInjector(analyticsProvider, dialogProvider, locationProvider, configProvider, memberSessionManagerProvider);
  }

  /**
   * Base-class fields are set first, then the subclass field. get() is called on each injection,
   * so whether instances are shared depends on each provider's scope.
   */
  @Override
  public void injectMembers(ContactMCCFragment instance) {
    AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
    AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogProvider.get());
    AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationProvider.get());
    AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, configProvider.get());
    injectMemberSessionManager(instance, memberSessionManagerProvider.get());
  }

  /**
   * Assigns the field directly, which needs memberSessionManager to stay non-private and
   * ContactMCCFragment to stay in this package.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.infos.ContactMCCFragment.memberSessionManager")
  public static void injectMemberSessionManager(ContactMCCFragment instance,
      ReservationViewModel memberSessionManager) {
    instance.memberSessionManager = memberSessionManager;
  }
}
