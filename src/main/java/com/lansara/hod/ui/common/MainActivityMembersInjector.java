/*
 * Fills every injected field of a MainActivity, including the fields it inherits. The constructor
 * stores fifteen providers, and injectMembers asks each one once. It writes the results in three
 * groups: the six AbstractHODActivity fields through AbstractHODActivityMembersInjector's static
 * setters, six more through AbstractBaseMemberActivityMembersInjector, and then the three fields
 * declared on MainActivity through this class's own setters. Because it calls the parent
 * injectors' setters, MainActivity must remain a subtype of AbstractHODActivity and of the type
 * the middle group accepts.
 */
package com.lansara.hod.ui.common;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.MemberAccountManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.business.ReservationsListManager;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.ws.WebServiceClient;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.provision.NetworkManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * These first six providers feed the AbstractHODActivity fields, in the same order as
   * AbstractHODActivityMembersInjector.
   */
  private final Provider<OrganizationManager> serviceSessionManagerProvider;

  private final Provider<WebServiceClient> webServiceManagerProvider;

  private final Provider<LocationProvider> locationManagerProvider;

  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<PreferencesDataStore> preferencesDataStoreProvider;

  /**
   * businessManagerProvider supplies the ReservationViewModel passed to
   * injectMemberSessionManager, the first of the middle group.
   */
  private final Provider<ReservationViewModel> businessManagerProvider;

  private final Provider<ReservationsListManager> accountServiceProvider;

  private final Provider<ReservationFlow> reservationServiceProvider;

  /**
   * This is a second WebServiceClient provider, separate from webServiceManagerProvider. It feeds
   * injectWebserviceManager, not the webService field of AbstractHODActivity.
   */
  private final Provider<WebServiceClient> webServiceManagerProvider2;

  /**
   * This second PreferencesDataStore provider goes to injectSharedPrefs, not to the localStore
   * field.
   */
  private final Provider<PreferencesDataStore> persistenceProvider;

  /**
   * There are two BleManager providers. This one goes to
   * AbstractBaseMemberActivityMembersInjector.injectBleManager, while bleManagerProvider2 goes to
   * MainActivity's own bluetoothManager field.
   */
  private final Provider<BleManager> bleManagerProvider;

  private final Provider<MemberAccountManager> accountManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<BleManager> bleManagerProvider2;

  /**
   * The parameters are positional, and several share a type: two WebServiceClient, two
   * PreferencesDataStore and two BleManager providers. Swapping two of the same type would still
   * compile but would send each instance to the other field, so create must keep exactly this
   * order.
   */
  public MainActivityMembersInjector(
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<WebServiceClient> webServiceManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<PreferencesDataStore> preferencesDataStoreProvider,
      Provider<ReservationViewModel> businessManagerProvider,
      Provider<ReservationsListManager> accountServiceProvider,
      Provider<ReservationFlow> reservationServiceProvider,
      Provider<WebServiceClient> webServiceManagerProvider2,
      Provider<PreferencesDataStore> persistenceProvider,
      Provider<BleManager> bleManagerProvider,
      Provider<MemberAccountManager> accountManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<BleManager> bleManagerProvider2) {
    this.serviceSessionManagerProvider = serviceSessionManagerProvider;

    this.webServiceManagerProvider = webServiceManagerProvider;

    this.locationManagerProvider = locationManagerProvider;

    this.analyticsManagerProvider = analyticsManagerProvider;

    this.dialogManagerProvider = dialogManagerProvider;

    this.preferencesDataStoreProvider = preferencesDataStoreProvider;

    this.businessManagerProvider = businessManagerProvider;

    this.accountServiceProvider = accountServiceProvider;

    this.reservationServiceProvider = reservationServiceProvider;

    this.webServiceManagerProvider2 = webServiceManagerProvider2;

    this.persistenceProvider = persistenceProvider;

    this.bleManagerProvider = bleManagerProvider;

    this.accountManagerProvider = accountManagerProvider;

    this.networkManagerProvider = networkManagerProvider;

    this.bleManagerProvider2 = bleManagerProvider2;
  }

  public static MembersInjector<MainActivity> create(
      Provider<OrganizationManager> serviceSessionManagerProvider,
      Provider<WebServiceClient> webServiceManagerProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<PreferencesDataStore> preferencesDataStoreProvider,
      Provider<ReservationViewModel> businessManagerProvider,
      Provider<ReservationsListManager> accountServiceProvider,
      Provider<ReservationFlow> reservationServiceProvider,
      Provider<WebServiceClient> webServiceManagerProvider2,
      Provider<PreferencesDataStore> persistenceProvider,
      Provider<BleManager> bleManagerProvider,
      Provider<MemberAccountManager> accountManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<BleManager> bleManagerProvider2) {
    // A new injector is built on every call; nothing is cached here.
    return new MainActivityMembersInjector(
        serviceSessionManagerProvider,
        webServiceManagerProvider,
        locationManagerProvider,
        analyticsManagerProvider,
        dialogManagerProvider,
        preferencesDataStoreProvider,
        businessManagerProvider,
        accountServiceProvider,
        reservationServiceProvider,
        webServiceManagerProvider2,
        persistenceProvider,
        bleManagerProvider,
        accountManagerProvider,
        networkManagerProvider,
        bleManagerProvider2);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Parent fields are written first, then the middle group, then MainActivity's own fields. Each
    // of the fifteen providers is asked exactly once per call.
    AbstractHODActivityMembersInjector.injectServiceSessionManager(
        instance, serviceSessionManagerProvider.get());
    AbstractHODActivityMembersInjector.injectWebServiceAsyncManager(
        instance, webServiceManagerProvider.get());
    AbstractHODActivityMembersInjector.injectLocationManager(
        instance, locationManagerProvider.get());
    AbstractHODActivityMembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    AbstractHODActivityMembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    AbstractHODActivityMembersInjector.injectPreferencesDataStore(
        instance, preferencesDataStoreProvider.get());
    // The middle group goes through AbstractBaseMemberActivityMembersInjector, whose setters
    // decide which fields receive these six values.
    AbstractBaseMemberActivityMembersInjector.injectMemberSessionManager(
        instance, businessManagerProvider.get());
    AbstractBaseMemberActivityMembersInjector.injectReservationsListManager(
        instance, accountServiceProvider.get());
    AbstractBaseMemberActivityMembersInjector.injectReservationManager(
        instance, reservationServiceProvider.get());
    AbstractBaseMemberActivityMembersInjector.injectWebserviceManager(
        instance, webServiceManagerProvider2.get());
    AbstractBaseMemberActivityMembersInjector.injectSharedPrefs(
        instance, persistenceProvider.get());
    AbstractBaseMemberActivityMembersInjector.injectBleManager(instance, bleManagerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    // This injectBleManager is this class's own setter, not the one from
    // AbstractBaseMemberActivityMembersInjector called above, even though both receive a
    // BleManager.
    injectBleManager(instance, bleManagerProvider2.get());
  }

  /**
   * Each setter here is public and static and stores its argument as given, null included.
   */
  @InjectedFieldSignature("com.lansara.hod.ui.common.MainActivity.accountBusiness")
  public static void injectAccountManager(
      MainActivity instance, MemberAccountManager accountManager) {
    instance.accountBusiness = accountManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.common.MainActivity.session")
  public static void injectNetworkManager(
      MainActivity instance, NetworkManager networkManager) {
    instance.session = networkManager;
  }

  @InjectedFieldSignature("com.lansara.hod.ui.common.MainActivity.bluetoothManager")
  public static void injectBleManager(MainActivity instance, BleManager bleManager) {
    instance.bluetoothManager = bleManager;
  }
}
