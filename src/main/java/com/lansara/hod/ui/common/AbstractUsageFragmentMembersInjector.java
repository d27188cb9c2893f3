/*
 * Fills the @Inject fields of an AbstractUsageFragment from five providers. Each run of
 * injectMembers calls get() on every provider. It first hands four values to
 * AbstractHODFragment_MembersInjector's setters, then sets the fragment's own memberSessionManager
 * through the static setter here.
 */
package com.lansara.hod.ui.common;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AbstractUsageFragmentMembersInjector implements MembersInjector<AbstractUsageFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<LocationProvider> locationManagerProvider;

  /**
   * Its value goes to AbstractHODFragment_MembersInjector.injectServiceSessionManager, not to a
   * field declared in AbstractUsageFragment.
   */
  private final Provider<OrganizationManager> userManagerProvider;

  /**
   * Supplies the ReservationViewModel that onCreateView queries for the in-progress and
   * active-reservation flags.
   */
  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  public AbstractUsageFragmentMembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<OrganizationManager> userManagerProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.memberSessionManagerProvider = memberSessionManagerProvider;
  }

  public static MembersInjector<AbstractUsageFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<OrganizationManager> userManagerProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider) {
    return new AbstractUsageFragmentMembersInjector(analyticsTrackerProvider, dialogManagerProvider, locationManagerProvider, userManagerProvider, memberSessionManagerProvider);
  }

  /**
   * Writes the package-visible field directly, so it can be used without an injector instance.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.common.AbstractUsageFragment.memberSessionManager")
  public static void injectMemberSessionManager(AbstractUsageFragment instance,
      ReservationViewModel memberSessionManager) {
    instance.memberSessionManager = memberSessionManager;
  }

  @Override
  public void injectMembers(AbstractUsageFragment instance) {
    // The fields handled by AbstractHODFragment_MembersInjector are set before the subclass field;
    // every field is overwritten on each call.
    AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsTrackerProvider.get());
    AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, userManagerProvider.get());
    injectMemberSessionManager(instance, memberSessionManagerProvider.get());
  }
}
