/*
 * Dagger members injector for PaymentMethodListFragment that takes five providers and fills the
 * fragment's injected fields. injectMembers sets the four common fragment fields through
 * AbstractHODFragment_MembersInjector, then the fragment's own session view model through the
 * static helper. It holds no state besides its final providers.
 */
package com.lansara.hod.ui.account;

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
public final class PaymentMethodListFragmentMembersInjector implements MembersInjector<PaymentMethodListFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<OrganizationManager> accountRepositoryProvider;

  /**
   * Supplies the view model the fragment reads for the manager, technical and business account
   * checks.
   */
  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  public PaymentMethodListFragmentMembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<OrganizationManager> accountRepositoryProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.memberSessionManagerProvider = memberSessionManagerProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor.
   */
  public static MembersInjector<PaymentMethodListFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<OrganizationManager> accountRepositoryProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider) {
    return new PaymentMethodListFragmentMembersInjector(analyticsTrackerProvider, dialogManagerProvider, locationProviderProvider, accountRepositoryProvider, memberSessionManagerProvider);
  }

  /**
   * Base-class fields first, then the fragment's own field, each from a fresh get() on its
   * provider.
   */
  @Override
  public void injectMembers(PaymentMethodListFragment instance) {
    AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsTrackerProvider.get());
    AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationProviderProvider.get());
    AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, accountRepositoryProvider.get());
    injectMemberSessionManager(instance, memberSessionManagerProvider.get());
  }

  /**
   * Writes the package-private memberSessionManager field directly; public and static so other
   * generated code can call it.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.account.PaymentMethodListFragment.memberSessionManager")
  public static void injectMemberSessionManager(PaymentMethodListFragment instance,
      ReservationViewModel memberSessionManager) {
    instance.memberSessionManager = memberSessionManager;
  }
}
