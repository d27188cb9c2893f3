/*
 * Fills an AbstractCheckListActivity's injected fields from providers handed in at construction.
 * injectMembers sets the six shared base-class fields through AbstractHODActivityMembersInjector,
 * then the three check-list fields through this class's static setters, calling each provider's
 * get once. The check-list DialogManager comes from its own provider, separate from the one that
 * feeds the base class's dialog field, so whether both fields hold one instance depends on how the
 * providers are scoped.
 */
package com.lansara.hod.ui.pickup;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ui.common.AbstractHODActivityMembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.ws.WebServiceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AbstractCheckListActivityMembersInjector implements MembersInjector<AbstractCheckListActivity> {
  /**
   * The first six providers feed the base-class fields, in the same order as the base setters are
   * called in injectMembers.
   */
  private final Provider<OrganizationManager> serviceProvider;

  private final Provider<WebServiceClient> webServiceProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DialogManager> dialogProvider;

  private final Provider<PreferencesDataStore> persistenceProvider;

  /**
   * Feeds mBLEManager, which the pickup activity passes to its controller together with mDialogMng
   * and reservationManager.
   */
  private final Provider<BleManager> bleManagerProvider;

  /**
   * Feeds mDialogMng, the check list's own DialogManager field, not the base class's dialog field.
   */
  private final Provider<DialogManager> secondDialogProvider;

  private final Provider<ReservationFlow> reservationProvider;

  public AbstractCheckListActivityMembersInjector(Provider<OrganizationManager> serviceProvider,
      Provider<WebServiceClient> webServiceProvider, Provider<LocationProvider> locationProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider,
      Provider<PreferencesDataStore> persistenceProvider,
      Provider<BleManager> bleManagerProvider, Provider<DialogManager> secondDialogProvider,
      Provider<ReservationFlow> reservationProvider) {
    this.serviceProvider = serviceProvider;
    this.webServiceProvider = webServiceProvider;
    this.locationProvider = locationProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogProvider = dialogProvider;
    this.persistenceProvider = persistenceProvider;
    this.bleManagerProvider = bleManagerProvider;
    this.secondDialogProvider = secondDialogProvider;
    this.reservationProvider = reservationProvider;
  }

  /**
   * Only forwards to the constructor; the two DialogManager providers share a type, so swapping
   * them would still compile but would change which field each one feeds.
   */
  public static MembersInjector<AbstractCheckListActivity> create(
      Provider<OrganizationManager> serviceProvider,
      Provider<WebServiceClient> webServiceProvider, Provider<LocationProvider> locationProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<DialogManager> dialogProvider,
      Provider<PreferencesDataStore> persistenceProvider,
      Provider<BleManager> bleManagerProvider, Provider<DialogManager> secondDialogProvider,
      Provider<ReservationFlow> reservationProvider) {
    return new AbstractCheckListActivityMembersInjector(serviceProvider, webServiceProvider, locationProvider, analyticsProvider, dialogProvider, persistenceProvider, bleManagerProvider, secondDialogProvider, reservationProvider);
  }

  /**
   * Writes the field directly, so mBLEManager must stay visible to this package.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.pickup.AbstractCheckListActivity.mBLEManager")
  public static void injectBleManager(AbstractCheckListActivity instance, BleManager mBLEManager) {
    instance.mBLEManager = mBLEManager;
  }

  /**
   * Has the same name as the base injector's setter but a different target: this one writes
   * mDialogMng.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.pickup.AbstractCheckListActivity.mDialogMng")
  public static void injectDialogManager(AbstractCheckListActivity instance,
      DialogManager mDialogMng) {
    instance.mDialogMng = mDialogMng;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.pickup.AbstractCheckListActivity.reservationManager")
  public static void injectReservationManager(AbstractCheckListActivity instance,
      ReservationFlow reservationManager) {
    instance.reservationManager = reservationManager;
  }

  @Override
  public void injectMembers(AbstractCheckListActivity instance) {
    // Base fields are set first, then the subclass fields.
    AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, serviceProvider.get());
    AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, webServiceProvider.get());
    AbstractHODActivityMembersInjector.injectLocationManager(instance, locationProvider.get());
    AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, analyticsProvider.get());
    AbstractHODActivityMembersInjector.injectDialogManager(instance, dialogProvider.get());
    AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, persistenceProvider.get());
    injectBleManager(instance, bleManagerProvider.get());
    injectDialogManager(instance, secondDialogProvider.get());
    injectReservationManager(instance, reservationProvider.get());
  }
}
