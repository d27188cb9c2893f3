/*
 * Dagger members injector that fills an EndReservationDialog's injected fields from five
 * providers. injectMembers first sets the two fields the dialog inherits from its base, through
 * DialogFragmentMembersInjector. It then sets the dialog's own BleManager, ReservationFlow and
 * OrganizationManager fields through the static setters below. Each provider's get() is called
 * once per injectMembers call, so whether instances are shared depends on the providers, not on
 * this class.
 */
package com.lansara.hod.ui.dropoff;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.ui.dialog.DialogFragmentMembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EndReservationDialog_MembersInjector implements MembersInjector<EndReservationDialog> {
  /**
   * Provides the analytics field that the dialog inherits; dialogProvider does the same for the
   * inherited dialog manager.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DialogManager> dialogProvider;

  private final Provider<BleManager> bleManagerProvider;

  private final Provider<ReservationFlow> reservationManagerProvider;

  /**
   * Provides the OrganizationManager that is stored in the dialog's mServiceSessionManager field.
   */
  private final Provider<OrganizationManager> sessionManagerProvider;

  public EndReservationDialog_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<DialogManager> dialogProvider, Provider<BleManager> bleManagerProvider,
      Provider<ReservationFlow> reservationManagerProvider,
      Provider<OrganizationManager> sessionManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dialogProvider = dialogProvider;
    this.bleManagerProvider = bleManagerProvider;
    this.reservationManagerProvider = reservationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor.
   */
  public static MembersInjector<EndReservationDialog> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider,
      Provider<BleManager> bleManagerProvider, Provider<ReservationFlow> reservationManagerProvider,
      Provider<OrganizationManager> sessionManagerProvider) {
    return new EndReservationDialog_MembersInjector(analyticsProvider, dialogProvider,
        bleManagerProvider, reservationManagerProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(EndReservationDialog instance) {
    DialogFragmentMembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
    DialogFragmentMembersInjector.injectDialogManager(instance, dialogProvider.get());
    injectBleManager(instance, bleManagerProvider.get());
    injectReservationManager(instance, reservationManagerProvider.get());
    injectServiceSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Each setter names its target field in the annotation and writes that package-private field
   * directly, so this class must stay in the dialog's package.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.dropoff.EndReservationDialog.bleManager")
  public static void injectBleManager(EndReservationDialog instance, BleManager bleManager) {
    instance.bleManager = bleManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.dropoff.EndReservationDialog.mServiceSessionManager")
  public static void injectServiceSessionManager(EndReservationDialog instance,
      OrganizationManager serviceSessionManager) {
    instance.mServiceSessionManager = serviceSessionManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.dropoff.EndReservationDialog.reservationManager")
  public static void injectReservationManager(EndReservationDialog instance,
      ReservationFlow reservationManager) {
    instance.reservationManager = reservationManager;
  }
}
