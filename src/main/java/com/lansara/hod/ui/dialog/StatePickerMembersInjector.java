/*
 * Fills the injected fields of an AbstractTextInputDialogFragment from three providers, one value
 * each. injectMembers passes the first two values to static helpers in
 * DialogFragmentMembersInjector and assigns the OrganizationManager itself through
 * injectServiceSessionManager. create is a static factory that does the same as the constructor.
 */
package com.lansara.hod.ui.dialog;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger members injector for AbstractTextInputDialogFragment. It sets two fields through
 * DialogFragmentMembersInjector and sets the session manager field directly.
 */
@QualifierMetadata
@DaggerGenerated
public final class StatePickerMembersInjector implements MembersInjector<AbstractTextInputDialogFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the DialogManager that goes to injectDialogManager.
   */
  private final Provider<DialogManager> dataProvider;

  /**
   * Supplies the OrganizationManager stored in the repository field.
   */
  private final Provider<OrganizationManager> businessProvider;

  public StatePickerMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<DialogManager> dataProvider, Provider<OrganizationManager> businessProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dataProvider = dataProvider;
    this.businessProvider = businessProvider;
  }

  public static MembersInjector<AbstractTextInputDialogFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dataProvider,
      Provider<OrganizationManager> businessProvider) {
    return new StatePickerMembersInjector(analyticsProvider, dataProvider, businessProvider);
  }

  /**
   * Every call asks each provider for a fresh get(), so a provider that creates new instances
   * gives each fragment its own. The values are assigned in the order analytics, dialog manager,
   * organization manager.
   */
  @Override
  public void injectMembers(AbstractTextInputDialogFragment instance) {
    DialogFragmentMembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
    DialogFragmentMembersInjector.injectDialogManager(instance, dataProvider.get());
    injectServiceSessionManager(instance, businessProvider.get());
  }

  /**
   * Assigns the field directly, so repository must stay visible to this package and
   * keep this name.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.dialog.AbstractTextInputDialogFragment.repository")
  public static void injectServiceSessionManager(AbstractTextInputDialogFragment instance,
      OrganizationManager serviceSessionManager) {
    // The parameter is named serviceSessionManager but holds the OrganizationManager. It is
    // written with no check, so a null passes straight through.
    instance.repository = serviceSessionManager;
  }
}
