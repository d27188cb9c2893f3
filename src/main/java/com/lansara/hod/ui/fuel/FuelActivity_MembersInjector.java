/*
 * Fills every injected field of a FuelActivity from nine providers. Six providers feed fields
 * declared in AbstractHODActivity, which are set through AbstractHODActivityMembersInjector's
 * static setters. The remaining three feed FuelActivity's own fields through the static setters
 * here. The constructor and create only store the providers. Nothing is fetched until
 * injectMembers runs, and each call to it fetches every provider once, in a fixed order.
 */
package com.lansara.hod.ui.fuel;

import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ui.common.AbstractHODActivityMembersInjector;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.ws.WebServiceClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FuelActivity_MembersInjector implements MembersInjector<FuelActivity> {
  /**
   * Feeds the OrganizationManager field declared in the base activity class.
   */
  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  private final Provider<WebServiceClient> webServiceManagerProvider;

  private final Provider<LocationProvider> locationManagerProvider;

  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PreferencesDataStore> preferencesDataStoreProvider;

  private final Provider<ReservationFlow> reservationManagerProvider;

  /**
   * Second OrganizationManager provider. It fills FuelActivity.mServiceSessionManager, while
   * serviceSessionManagerProvider fills the base class's field, so the two can be bound
   * independently.
   */
  private final Provider<OrganizationManager> fuelServiceSessionManagerProvider;

  private final Provider<BleManager> bleManagerProvider;

  public FuelActivity_MembersInjector(Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<WebServiceClient> webServiceManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<PreferencesDataStore> preferencesDataStoreProvider,
      Provider<ReservationFlow> reservationManagerProvider,
      Provider<OrganizationManager> fuelServiceSessionManagerProvider,
      Provider<BleManager> bleManagerProvider) {
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;
    this.webServiceManagerProvider = webServiceManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
    this.reservationManagerProvider = reservationManagerProvider;
    this.fuelServiceSessionManagerProvider = fuelServiceSessionManagerProvider;
    this.bleManagerProvider = bleManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the arguments in the same order.
   */
  public static MembersInjector<FuelActivity> create(
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<WebServiceClient> webServiceManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<PreferencesDataStore> preferencesDataStoreProvider,
      Provider<ReservationFlow> reservationManagerProvider,
      Provider<OrganizationManager> fuelServiceSessionManagerProvider,
      Provider<BleManager> bleManagerProvider) {
    return new FuelActivity_MembersInjector(serviceSessionManagerProvider, webServiceManagerProvider, locationManagerProvider, analyticsManagerProvider, dialogManagerProvider, preferencesDataStoreProvider, reservationManagerProvider, fuelServiceSessionManagerProvider, bleManagerProvider);
  }

  /**
   * Base-class fields are written first and FuelActivity's fields last. get() is called on each
   * provider once per call, so every field gets the value returned at that moment.
   */
  @Override
  public void injectMembers(FuelActivity instance) {
    AbstractHODActivityMembersInjector.injectServiceSessionManager(instance, serviceSessionManagerProvider.get());
    AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(instance, webServiceManagerProvider.get());
    AbstractHODActivityMembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    AbstractHODActivityMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    AbstractHODActivityMembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    AbstractHODActivityMembersInjector.injectPreferencesDataStore(instance, preferencesDataStoreProvider.get());
    injectReservationManager(instance, reservationManagerProvider.get());
    injectServiceSessionManager(instance, fuelServiceSessionManagerProvider.get());
    injectBleManager(instance, bleManagerProvider.get());
  }

  /**
   * These static setters assign the package-private fields directly, so those fields cannot become
   * private without breaking this class. The annotation names the exact field each setter targets.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.fuel.FuelActivity.mBLEManager")
  public static void injectBleManager(FuelActivity instance, BleManager bleManager) {
    instance.mBLEManager = bleManager;
  }

  /**
   * Shares its name with AbstractHODActivityMembersInjector.injectServiceSessionManager, but
   * writes FuelActivity's own field.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.fuel.FuelActivity.mServiceSessionManager")
  public static void injectServiceSessionManager(FuelActivity instance,
      OrganizationManager serviceSessionManager) {
    instance.mServiceSessionManager = serviceSessionManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.fuel.FuelActivity.reservationManager")
  public static void injectReservationManager(FuelActivity instance,
      ReservationFlow reservationManager) {
    instance.reservationManager = reservationManager;
  }
}
