package com.lansara.hod.ui.dialog;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e;
import dagger.internal.r_2;

import javax.inject.Provider;

import com.lansara.hod.analytics.AnalyticsTracker;

@e
@r_2
public final class DialogFragmentMembersInjector implements s4.g_2<HodDialogFragment> {
  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public DialogFragmentMembersInjector(Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Static factory, same as calling the constructor.
   */
  public static s4.g_2<HodDialogFragment> create(
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new DialogFragmentMembersInjector(analyticsManagerProvider, dialogManagerProvider);
  }

  @InjectedFieldSignature("com.lansara.hod.ui.dialog.AbstractHODDialogFragment.mAnalyticsMng")
  public static void injectAnalyticsManager(HodDialogFragment instance,
      AnalyticsTracker analyticsManager) {
    instance.analyticsTracker = analyticsManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.dialog.AbstractHODDialogFragment.mDialogMng")
  public static void injectDialogManager(HodDialogFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  /**
   * Asks each provider once per call. The tracker is set before the dialog manager.
   */
  @Override
  public void injectMembers(HodDialogFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }
}
