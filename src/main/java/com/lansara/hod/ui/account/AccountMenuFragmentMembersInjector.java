/*
 * Dagger members injector for AccountMenuFragment that takes six providers and sets the fragment's
 * injected fields. injectMembers first fills the four common fragment fields through
 * AbstractHODFragment_MembersInjector, then the fragment's own session manager and account manager
 * through the static helpers below. Apart from its final providers it holds no state.
 */
package com.lansara.hod.ui.account;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.CommonAccountManager;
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
public final class AccountMenuFragmentMembersInjector implements MembersInjector<AccountMenuFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<OrganizationManager> accountRepositoryProvider;

  /**
   * Supplies the ReservationViewModel that the fragment reads for the session, customer profile
   * and finalized state.
   */
  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  private final Provider<CommonAccountManager> commonAccountManagerProvider;

  public AccountMenuFragmentMembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<OrganizationManager> accountRepositoryProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider,
      Provider<CommonAccountManager> commonAccountManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.memberSessionManagerProvider = memberSessionManagerProvider;
    this.commonAccountManagerProvider = commonAccountManagerProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor.
   */
  public static MembersInjector<AccountMenuFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<OrganizationManager> accountRepositoryProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider,
      Provider<CommonAccountManager> commonAccountManagerProvider) {
    return new AccountMenuFragmentMembersInjector(analyticsTrackerProvider, dialogManagerProvider, locationProviderProvider, accountRepositoryProvider, memberSessionManagerProvider, commonAccountManagerProvider);
  }

  @Override
  public void injectMembers(AccountMenuFragment instance) {
    // Base-class fields are set first, then the fragment's two own fields; each value comes from a
    // fresh get() on its provider.
    AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsTrackerProvider.get());
    AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationProviderProvider.get());
    AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, accountRepositoryProvider.get());
    injectMemberSessionManager(instance, memberSessionManagerProvider.get());
    injectCommonAccountManager(instance, commonAccountManagerProvider.get());
  }

  /**
   * Writes the package-private memberSessionManager field directly, so it must stay visible to
   * this package.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.account.AccountMenuFragment.memberSessionManager")
  public static void injectMemberSessionManager(AccountMenuFragment instance,
      ReservationViewModel memberSessionManager) {
    instance.memberSessionManager = memberSessionManager;
  }

  /**
   * Writes the package-private commonAccountManager field; public and static so other generated
   * code can call it.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.account.AccountMenuFragment.commonAccountManager")
  public static void injectCommonAccountManager(AccountMenuFragment instance,
      CommonAccountManager commonAccountManager) {
    instance.commonAccountManager = commonAccountManager;
  }
}
