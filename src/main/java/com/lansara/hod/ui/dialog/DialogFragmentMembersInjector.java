/*
 * Injects the analytics tracker and the dialog manager into a HodDialogFragment through Dagger's
 * members-injector contract. The two providers are held from construction onward, and create is
 * only a static factory for them. On each injectMembers call, each provider is asked for a value
 * once, and the value is written straight into the fragment's field. The static inject methods let
 * either field be set alone with a value that is already in hand.
 */
package com.lansara.hod.ui.dialog;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.lansara.hod.analytics.AnalyticsTracker;

@DaggerGenerated
@QualifierMetadata
public final class DialogFragmentMembersInjector implements dagger.MembersInjector<HodDialogFragment> {
  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public DialogFragmentMembersInjector(Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static dagger.MembersInjector<HodDialogFragment> create(
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new DialogFragmentMembersInjector(analyticsManagerProvider, dialogManagerProvider);
  }

  @InjectedFieldSignature("com.lansara.hod.ui.dialog.AbstractHODDialogFragment.mAnalyticsMng")
  public static void injectAnalyticsManager(HodDialogFragment instance,
      AnalyticsTracker analyticsManager) {
    // The assignment goes directly to the field, so the field must stay visible to this package.
    instance.analyticsTracker = analyticsManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.dialog.AbstractHODDialogFragment.mDialogMng")
  public static void injectDialogManager(HodDialogFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  @Override
  public void injectMembers(HodDialogFragment instance) {
    // The tracker is set before the dialog manager.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }
}
