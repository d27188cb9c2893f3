/*
 * Fills the @Inject fields of an AbstractVASFragment from six providers. Each run of injectMembers
 * calls get() on every provider. The first four values go to the fields handled by
 * AbstractHODFragment_MembersInjector, and then the fragment's own sMemberSessionManager and
 * serviceSessionManager are set through the static setters here. Two providers share the type
 * OrganizationManager but fill different fields, so the argument order of create and the
 * constructor matters.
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
public final class AbstractVASFragmentMembersInjector implements MembersInjector<AbstractVASFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<LocationProvider> locationManagerProvider;

  /**
   * Goes to AbstractHODFragment_MembersInjector.injectServiceSessionManager, not to this class's
   * serviceSessionManager field.
   */
  private final Provider<OrganizationManager> userManagerProvider;

  private final Provider<ReservationViewModel> memberSessionManagerProvider;

  /**
   * Feeds the fragment's own protected serviceSessionManager field, separate from the one set
   * through userManagerProvider.
   */
  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  public AbstractVASFragmentMembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<OrganizationManager> userManagerProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.memberSessionManagerProvider = memberSessionManagerProvider;
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;
  }

  public static MembersInjector<AbstractVASFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<OrganizationManager> userManagerProvider,
      Provider<ReservationViewModel> memberSessionManagerProvider,
      Provider<OrganizationManager> serviceSessionManagerProvider) {
    // Forwards the arguments in the same order, so the two OrganizationManager providers keep
    // their roles.
    return new AbstractVASFragmentMembersInjector(analyticsTrackerProvider, dialogManagerProvider, locationManagerProvider, userManagerProvider, memberSessionManagerProvider, serviceSessionManagerProvider);
  }

  /**
   * Writes sMemberSessionManager, which refreshDetails reads to get the distance unit for the
   * price breakdown.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.common.AbstractVASFragment.sMemberSessionManager")
  public static void injectMemberSessionManager(AbstractVASFragment instance,
      ReservationViewModel memberSessionManager) {
    instance.sMemberSessionManager = memberSessionManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.common.AbstractVASFragment.serviceSessionManager")
  public static void injectServiceSessionManager(AbstractVASFragment instance,
      OrganizationManager serviceSessionManager) {
    // Only the field declared in AbstractVASFragment is written here.
    instance.serviceSessionManager = serviceSessionManager;
  }

  @Override
  public void injectMembers(AbstractVASFragment instance) {
    // The base-class fields are set first, then this class's two fields. Every field is
    // overwritten on each call.
    AbstractHODFragment_MembersInjector.injectAnalyticsManager(instance, analyticsTrackerProvider.get());
    AbstractHODFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    AbstractHODFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    AbstractHODFragment_MembersInjector.injectServiceSessionManager(instance, userManagerProvider.get());
    injectMemberSessionManager(instance, memberSessionManagerProvider.get());
    injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
  }
}
