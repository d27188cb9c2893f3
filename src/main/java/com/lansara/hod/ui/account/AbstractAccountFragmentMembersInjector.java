/*
 * Dagger members injector that fills the injected fields of a BaseValidatedFragment from five
 * providers handed to its constructor or to create(). injectMembers first sets the four fields
 * shared by every such fragment through AbstractHODFragment_MembersInjector, then sets the account
 * manager field through this class's own static helper. The injector keeps no state besides its
 * final providers, so one instance can inject any number of fragments.
 */
package com.lansara.hod.ui.account;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.CommonAccountManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.common.AbstractHODFragment_MembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class AbstractAccountFragmentMembersInjector implements MembersInjector<BaseValidatedFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call, so the scope of the binding
   * behind it decides whether fragments share one instance.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<OrganizationManager> accountRepositoryProvider;

  private final Provider<CommonAccountManager> commonAccountManagerProvider;

  public AbstractAccountFragmentMembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<OrganizationManager> accountRepositoryProvider,
      Provider<CommonAccountManager> commonAccountManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.commonAccountManagerProvider = commonAccountManagerProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor.
   */
  public static MembersInjector<BaseValidatedFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<LocationProvider> locationProviderProvider,
      Provider<OrganizationManager> accountRepositoryProvider,
      Provider<CommonAccountManager> commonAccountManagerProvider) {
    return new AbstractAccountFragmentMembersInjector(analyticsTrackerProvider, dialogManagerProvider, locationProviderProvider, accountRepositoryProvider, commonAccountManagerProvider);
  }

  /**
   * The order is base-class fields first, then the subclass field, so the common fragment services
   * are already set when the account manager is assigned.
   */
  @Override
  public void injectMembers(BaseValidatedFragment instance) {
    AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsTrackerProvider.get());
    AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationProviderProvider.get());
    AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, accountRepositoryProvider.get());
    injectCommonAccountManager(instance, commonAccountManagerProvider.get());
  }

  /**
   * Public and static so that injectors of subclasses can reuse it; it writes the supplied manager
   * into the fragment's dataService field.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.account.AbstractAccountFragment.commonAccountManager")
  public static void injectCommonAccountManager(BaseValidatedFragment instance,
      CommonAccountManager commonAccountManager) {
    instance.dataService = commonAccountManager;
  }
}
